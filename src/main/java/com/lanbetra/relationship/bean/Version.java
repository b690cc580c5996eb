/*
 * Describes an app update record as a serializable bean. It holds numeric codes, prompt texts and
 * flags. The only logic is isForce, which turns the isUpdateNow text into a boolean; every other
 * member just reads or writes one field.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class Version implements Serializable {

    /**
     * These fields have no access modifier, so code in the same package can reach them without the
     * accessors.
     */
    int id;
    String platform;
    int code;
    String update_apk_action;
    /**
     * Stored as text rather than a boolean. isForce is the place that decides what counts as true.
     */
    String isUpdateNow;
    String hintTitleText;
    String hintMessageText;
    /**
     * Held as a String, while code and upgrade_version are ints, so comparing them needs a
     * conversion first.
     */
    String nowApkVersionCode;
    String updated_at;
    String created_at;
    String language;
    String appname;
    int upgrade_version;

    public String getAppname() {
        return appname;
    }

    /**
     * True only for the exact, case-sensitive text "yes". Values such as "YES", "true" or null all
     * give false.
     */
    public boolean isForce() {
        return "yes".equals(isUpdateNow);
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUpdate_apk_action() {
        return update_apk_action;
    }

    public void setUpdate_apk_action(String update_apk_action) {
        this.update_apk_action = update_apk_action;
    }

    public String getIsUpdateNow() {
        return isUpdateNow;
    }

    public void setIsUpdateNow(String isUpdateNow) {
        this.isUpdateNow = isUpdateNow;
    }

    public String getHintTitleText() {
        return hintTitleText;
    }

    public void setHintTitleText(String hintTitleText) {
        this.hintTitleText = hintTitleText;
    }

    public String getHintMessageText() {
        return hintMessageText;
    }

    public void setHintMessageText(String hintMessageText) {
        this.hintMessageText = hintMessageText;
    }

    public String getNowApkVersionCode() {
        return nowApkVersionCode;
    }

    public void setNowApkVersionCode(String nowApkVersionCode) {
        this.nowApkVersionCode = nowApkVersionCode;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getUpgrade_version() {
        return upgrade_version;
    }

    public void setUpgrade_version(int upgrade_version) {
        this.upgrade_version = upgrade_version;
    }
}
