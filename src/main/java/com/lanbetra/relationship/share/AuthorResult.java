/*
 * Carries one third-party login's user profile from ThirdPartyLogin to a LoginCallback. Platform
 * logins fill it from the platform's stored account data, while the Alipay path sets only openId.
 * It implements Serializable, so instances can be written with Java serialization.
 */
package com.lanbetra.relationship.share;

import java.io.Serializable;

public class AuthorResult implements Serializable {

    private String platform;
    /**
     * Set to "qq" or "wechat" by buildAuthorResult; it stays null for Alipay and any other
     * platform.
     */
    private String platType;
    /**
     * On the Alipay path this holds the returned auth_code, not a platform user id.
     */
    private String openId;
    private String sessionId;
    /**
     * Filled only for WeChat logins, from the platform data key "unionid".
     */
    private String unionid;
    private String nickname;
    private String gender;
    private String headImageUrl;
    private String phone;// 手机号


    public String getGender() {
        return gender;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPlatType() {
        return platType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    @Override
    public String toString() {
        // Prints gender under the label "sex" and leaves out sessionId and phone.
        return "LoginResult{" +
                "platform='" + platform + '\'' +
                ", platType='" + platType + '\'' +
                ", openId='" + openId + '\'' +
                ", unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex='" + gender + '\'' +
                ", headImageUrl='" + headImageUrl + '\'' +
                '}';
    }
}
