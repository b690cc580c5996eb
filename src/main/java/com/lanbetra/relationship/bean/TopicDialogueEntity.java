/*
 * Holds the data for one topic entry: ids, titles, images, avatars, a chat group id, counters and
 * several status values, with a getter and setter for each field and no other logic. Nothing in
 * this class ties the fields together, and values such as status, answer_status and question_type
 * are stored as raw ints with no range check. It declares no equals or hashCode, so two instances
 * are equal only when they are the same object.
 */
package com.lanbetra.relationship.bean;

import java.util.List;

public class TopicDialogueEntity {


    private int id;
    /**
     * The getter returns this list reference itself and the setter stores the caller's list as
     * given, so changes made on either side show up in this object.
     */
    private List<String> group_image;
    private String image;
    private int type_id;
    private int status;
    private String title;
    private String subtitle;
    private int question_type;
    private String master_avatar;
    private String slave_avatar;
    private int answer_status;
    private int user_answer_status;
    /**
     * Plain String; nothing here checks that it is non-null or non-empty.
     */
    private String question_im_group_id;
    /**
     * is_show, is_new and is_free are ints while vip_free and game_partner_status are booleans;
     * code reading the int flags has to compare numbers, and a fresh instance reports 0 for each.
     */
    private int is_show;
    private int sequence;
    /**
     * Starts at 0; setChat_unread_count overwrites it and does not clamp negative values.
     */
    private int chat_unread_count;
    private boolean vip_free;
    private boolean game_partner_status;
    private int is_new;
    private int is_free;
    /**
     * type and type_id are separate ints; setting one does not touch the other.
     */
    private int type;
    /**
     * Holds QuestionThemeType entries whatever the field name suggests; like group_image, the list
     * reference is shared with callers, and it stays null until set.
     */
    private List<QuestionThemeType> type_name;

    public int getAnswer_status() {
        return answer_status;
    }

    public int getChat_unread_count() {
        return chat_unread_count;
    }

    public List<String> getGroup_image() {
        return group_image;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getMaster_avatar() {
        return master_avatar;
    }

    public String getQuestion_im_group_id() {
        return question_im_group_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSlave_avatar() {
        return slave_avatar;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public List<QuestionThemeType> getType_name() {
        return type_name;
    }

    public int getUser_answer_status() {
        return user_answer_status;
    }

    public boolean isGame_partner_status() {
        return game_partner_status;
    }

    public boolean isVip_free() {
        return vip_free;
    }

    public void setAnswer_status(int answer_status) {
        this.answer_status = answer_status;
    }

    public void setChat_unread_count(int chat_unread_count) {
        this.chat_unread_count = chat_unread_count;
    }

    public void setGame_partner_status(boolean game_partner_status) {
        this.game_partner_status = game_partner_status;
    }

    public void setGroup_image(List<String> group_image) {
        this.group_image = group_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMaster_avatar(String master_avatar) {
        this.master_avatar = master_avatar;
    }

    public void setQuestion_im_group_id(String question_im_group_id) {
        this.question_im_group_id = question_im_group_id;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSlave_avatar(String slave_avatar) {
        this.slave_avatar = slave_avatar;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(List<QuestionThemeType> type_name) {
        this.type_name = type_name;
    }

    public void setUser_answer_status(int user_answer_status) {
        this.user_answer_status = user_answer_status;
    }

    public void setVip_free(boolean vip_free) {
        this.vip_free = vip_free;
    }
}
