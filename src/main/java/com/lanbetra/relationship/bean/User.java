/*
 * Holds a user's account profile as a serializable bean, with three nested serializable holders:
 * JourneyInfo for paired counters, ActiveInfo for activity details and GroupInfo for a group the
 * user shares with a partner. Nearly every member is a plain getter or setter, and the fields stay
 * at Java defaults (0, false or null) until their setters run. getUserPhone is the only derived
 * value. It reads username and login_type together and returns a masked phone string, or null.
 */
package com.lanbetra.relationship.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the whole object graph, so the nested types also implement it. A non-null
 * field whose type is not serializable would make writing the object throw
 * NotSerializableException.
 */
public class User implements Serializable {
    private int id;
    private String username;
    private String nickname;
    private String token;
    /**
     * getUserPhone reads this value and only reacts to "phone" or "one_key". Any other value,
     * including null, makes that method return null.
     */
    private String login_type;
    private String gender;
    private String birthday;
    private String avatar;
    private boolean binding_mobile;
    private JourneyInfo our_journey;
    private ActiveInfo active_info;
    /**
     * Kept as raw text with no parsing here, and nothing in this class compares it with is_vip;
     * the two fields are set independently.
     */
    private String expiration_time;
    private boolean is_vip;
    private String invite_code;
    /**
     * Held as a String, while GroupInfo.together_days is an int, so callers that compare the two
     * must convert one of them.
     */
    private String reg_days;
    private String range_age;
    private String created_at;
    private String default_group_banner;

    /**
     * Unlike the other fields this one is public, so code can change it without going through
     * setIs_question. It is an int, so its allowed values are not limited here.
     */
    public int is_question;

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    /**
     * Declared below its accessors, which Java allows; it reads 0 until set.
     */
    private int group_status;
    /**
     * Stays null unless setGroup_info runs, so callers must check for null before reading partner
     * details.
     */
    private GroupInfo group_info;

    public String getDefault_group_banner() {
        return default_group_banner;
    }

    public void setDefault_group_banner(String default_group_banner) {
        this.default_group_banner = default_group_banner;
    }

    public int getIs_question() {
        return is_question;
    }

    public void setIs_question(int is_question) {
        this.is_question = is_question;
    }

    public ActiveInfo getActive_info() {
        return active_info;
    }

    public void setActive_info(ActiveInfo active_info) {
        this.active_info = active_info;
    }

    public String getReg_days() {
        return reg_days;
    }

    public void setReg_days(String reg_days) {
        this.reg_days = reg_days;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public GroupInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfo group_info) {
        this.group_info = group_info;
    }

    public String getRange_age() {
        return range_age;
    }

    public void setRange_age(String range_age) {
        this.range_age = range_age;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isBinding_mobile() {
        return binding_mobile;
    }

    public void setBinding_mobile(boolean binding_mobile) {
        this.binding_mobile = binding_mobile;
    }

    public JourneyInfo getOur_journey() {
        return our_journey;
    }

    public void setOur_journey(JourneyInfo our_journey) {
        this.our_journey = our_journey;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    /**
     * The doubled "is" comes from the bean naming rule: the boolean accessor prefix "is" is added
     * to the property name Is_vip.
     */
    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Stores mine and partner counters side by side as plain ints that default to 0. No totals or
     * differences are computed here, so any consistency between the counters depends on whatever
     * fills them.
     */
    public static class JourneyInfo implements Serializable {
        private int mine_id;
        private int partner_id;
        private int mine_question_num;
        private int partner_question_num;
        private int mine_team_victory_num;
        private int partner_team_victory_num;
        private int mine_total_num;
        private int partner_total_num;

        public int getMine_id() {
            return mine_id;
        }

        public void setMine_id(int mine_id) {
            this.mine_id = mine_id;
        }

        public int getPartner_id() {
            return partner_id;
        }

        public void setPartner_id(int partner_id) {
            this.partner_id = partner_id;
        }

        public int getMine_question_num() {
            return mine_question_num;
        }

        public void setMine_question_num(int mine_question_num) {
            this.mine_question_num = mine_question_num;
        }

        public int getPartner_question_num() {
            return partner_question_num;
        }

        public void setPartner_question_num(int partner_question_num) {
            this.partner_question_num = partner_question_num;
        }

        public int getMine_team_victory_num() {
            return mine_team_victory_num;
        }

        public void setMine_team_victory_num(int mine_team_victory_num) {
            this.mine_team_victory_num = mine_team_victory_num;
        }

        public int getPartner_team_victory_num() {
            return partner_team_victory_num;
        }

        public void setPartner_team_victory_num(int partner_team_victory_num) {
            this.partner_team_victory_num = partner_team_victory_num;
        }

        public int getMine_total_num() {
            return mine_total_num;
        }

        public void setMine_total_num(int mine_total_num) {
            this.mine_total_num = mine_total_num;
        }

        public int getPartner_total_num() {
            return partner_total_num;
        }

        public void setPartner_total_num(int partner_total_num) {
            this.partner_total_num = partner_total_num;
        }
    }

    /**
     * Pairs a day count with an icon reference; the count is not range-checked.
     */
    public static class ActiveInfo implements Serializable {
        private int active_days;
        private String active_icon;

        public int getActive_days() {
            return active_days;
        }

        public void setActive_days(int active_days) {
            this.active_days = active_days;
        }

        public String getActive_icon() {
            return active_icon;
        }

        public void setActive_icon(String active_icon) {
            this.active_icon = active_icon;
        }
    }

    /**
     * Here partner_id is a String, while JourneyInfo stores partner_id as an int, so matching ids
     * across the two needs a conversion.
     */
    public static class GroupInfo implements Serializable {
        private int group_id;
        private String group_banner;
        private String together_at;

        private String partner_id;
        /**
         * These three fields have no access modifier, so other classes in this package can read or
         * write them without the accessors.
         */
        String partner_nickname;
        String partner_avatar;
        List<MarkDateBean> group_event;
        /**
         * Defaults to 0, and it is left out of toString below.
         */
        private int together_days;

        public int getTogether_days() {
            return together_days;
        }

        public void setTogether_days(int together_days) {
            this.together_days = together_days;
        }

        public void setPartner_id(String partner_id) {
            this.partner_id = partner_id;
        }

        /**
         * This explicit no-arg constructor is the only constructor, so it behaves the same as the
         * default one.
         */
        public GroupInfo() {
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_banner() {
            return group_banner;
        }

        public void setGroup_banner(String group_banner) {
            this.group_banner = group_banner;
        }

        public String getTogether_at() {
            return together_at;
        }

        public void setTogether_at(String together_at) {
            this.together_at = together_at;
        }

        public String getPartner_nickname() {
            return partner_nickname;
        }

        public void setPartner_nickname(String partner_nickname) {
            this.partner_nickname = partner_nickname;
        }

        public String getPartner_avatar() {
            return partner_avatar;
        }

        public void setPartner_avatar(String partner_avatar) {
            this.partner_avatar = partner_avatar;
        }

        public List<MarkDateBean> getGroup_event() {
            return group_event;
        }

        public void setGroup_event(List<MarkDateBean> group_event) {
            this.group_event = group_event;
        }

        public String getPartner_id() {
            return partner_id;
        }

        /**
         * Joins the fields into one line such as GroupInfo{group_id=5, group_banner='x', ...}. A
         * null string prints as 'null', and group_event prints through its list's own toString.
         */
        @Override
        public String toString() {
            return "GroupInfo{" +
                    "group_id=" + group_id +
                    ", group_banner='" + group_banner + '\'' +
                    ", together_at='" + together_at + '\'' +
                    ", partner_id='" + partner_id + '\'' +
                    ", partner_nickname='" + partner_nickname + '\'' +
                    ", partner_avatar='" + partner_avatar + '\'' +
                    ", group_event=" + group_event +
                    '}';
        }
    }

    /**
     * Returns null for an empty username or for any login type other than phone or one_key. An
     * 11-character username has its middle four digits masked, and any other length comes back
     * unchanged.
     */
    public String getUserPhone() {
        // TextUtils.isEmpty is true for both null and "", so the length check further down never
        // sees null.
        if (TextUtils.isEmpty(username)) {
            return null;
        }
        // Calling equals on the literal keeps this check from throwing when login_type is null.
        if ("phone".equals(login_type) || "one_key".equals(login_type)) {
            if (username.length() == 11) {
                // The pattern needs exactly 3+4+4 digits, which is the full 11 characters, so
                // "13812345678" becomes "138****5678". An 11-character value that is not all
                // digits does not match and is returned unchanged.
                return username.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } else {
                // Usernames of any length other than 11 are returned as they are, with no masking.
                return username;
            }
        }
        return null;
    }
}
