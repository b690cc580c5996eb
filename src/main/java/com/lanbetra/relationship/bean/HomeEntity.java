/*
 * Holds one block of home-screen data: a layout tag, titles, and a set of optional payloads typed
 * by the nested classes, which cover a plan card, a daily moment, question cards, share and invite
 * data, and an ad background. The class and each nested class implement Serializable, so a whole
 * block can be written with Java serialization. For that to succeed, every non-null referenced
 * object must be serializable too, including the CourseInfo and PackQuestionEntity list elements.
 * equals and hashCode build value equality from the fields and delegate to each nested type's own
 * equals, so the result depends on which nested types override it.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

public class HomeEntity implements Serializable {

    /**
     * The three strings and every payload below may be null. The null-safe checks in equals treat
     * two nulls as equal, and a null adds 0 in hashCode.
     */
    private String layout_tag;
    private String title;
    private String show_more_title;
    /**
     * free_game, free_test and free_day share one type. QuestionAnswerEntity does not override
     * equals or hashCode, so HomeEntity.equals compares these three by object identity, and
     * hashCode uses their identity hashes.
     */
    private QuestionAnswerEntity free_game;
    private QuestionAnswerEntity free_test;
    private UserPlanEntity user_plan;
    private MomentDayEntity moment_day;
    private QuestionAnswerEntity free_day;
    /**
     * The three lists are compared with List.equals, element by element and in order. The element
     * types' equals therefore decides the result, and the same elements in a different order
     * compare unequal.
     */
    private List<CourseInfo> course;
    private List<PackQuestionEntity> hot_question;
    private List<PackQuestionEntity> question_collect;
    /**
     * share_info, invite_source and share_resource share ShareInviteEntity, which keeps Object's
     * equals. Two separately deserialized copies of the same share data therefore compare unequal.
     */
    private ShareInviteEntity share_info;
    private ShareInviteEntity invite_source;
    private AdSourceEntity ad_source;
    /**
     * share_resource takes no part in equals or hashCode. Two blocks that differ only here compare
     * equal and hash alike.
     */
    private ShareInviteEntity share_resource;

    public ShareInviteEntity getShare_resource() {
        return share_resource;
    }

    public void setShare_resource(ShareInviteEntity share_resource) {
        this.share_resource = share_resource;
    }

    public ShareInviteEntity getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInviteEntity share_info) {
        this.share_info = share_info;
    }

    public ShareInviteEntity getInvite_source() {
        return invite_source;
    }

    public void setInvite_source(ShareInviteEntity invite_source) {
        this.invite_source = invite_source;
    }

    public AdSourceEntity getAd_source() {
        return ad_source;
    }

    public void setAd_source(AdSourceEntity ad_source) {
        this.ad_source = ad_source;
    }

    public String getShow_more_title() {
        return show_more_title;
    }

    public void setShow_more_title(String show_more_title) {
        this.show_more_title = show_more_title;
    }

    public QuestionAnswerEntity getFree_day() {
        return free_day;
    }

    public void setFree_day(QuestionAnswerEntity free_day) {
        this.free_day = free_day;
    }

    public QuestionAnswerEntity getFree_game() {
        return free_game;
    }

    public void setFree_game(QuestionAnswerEntity free_game) {
        this.free_game = free_game;
    }

    public QuestionAnswerEntity getFree_test() {
        return free_test;
    }

    public void setFree_test(QuestionAnswerEntity free_test) {
        this.free_test = free_test;
    }

    public UserPlanEntity getUser_plan() {
        return user_plan;
    }

    public void setUser_plan(UserPlanEntity user_plan) {
        this.user_plan = user_plan;
    }

    public MomentDayEntity getMoment_day() {
        return moment_day;
    }

    public void setMoment_day(MomentDayEntity moment_day) {
        this.moment_day = moment_day;
    }

    public List<CourseInfo> getCourse() {
        return course;
    }

    public void setCourse(List<CourseInfo> course) {
        this.course = course;
    }

    public List<PackQuestionEntity> getHot_question() {
        return hot_question;
    }

    public void setHot_question(List<PackQuestionEntity> hot_question) {
        this.hot_question = hot_question;
    }

    public List<PackQuestionEntity> getQuestion_collect() {
        return question_collect;
    }

    public void setQuestion_collect(List<PackQuestionEntity> question_collect) {
        this.question_collect = question_collect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLayout_tag() {
        return layout_tag;
    }

    public void setLayout_tag(String layout_tag) {
        this.layout_tag = layout_tag;
    }

    /**
     * Returns true only when all fourteen compared fields match. The order of the checks only
     * decides how soon a mismatch returns. Each check uses the same null-safe pattern: both null
     * passes, exactly one null fails, and otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and other types but accepts subclasses. A subclass that adds
        // fields would still be judged only on these.
        if (!(o instanceof HomeEntity)) return false;

        HomeEntity that = (HomeEntity) o;

        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getLayout_tag() != null ? !getLayout_tag().equals(that.getLayout_tag()) : that.getLayout_tag() != null)
            return false;
        if (getShow_more_title() != null ? !getShow_more_title().equals(that.getShow_more_title()) : that.getShow_more_title() != null)
            return false;
        // user_plan is compared by value through UserPlanEntity.equals, which covers all six of
        // its fields.
        if (getUser_plan() != null ? !getUser_plan().equals(that.getUser_plan()) : that.getUser_plan() != null)
            return false;
        if (getFree_day() != null ? !getFree_day().equals(that.getFree_day()) : that.getFree_day() != null)
            return false;
        if (getFree_game() != null ? !getFree_game().equals(that.getFree_game()) : that.getFree_game() != null)
            return false;
        if (getFree_test() != null ? !getFree_test().equals(that.getFree_test()) : that.getFree_test() != null)
            return false;
        // moment_day is compared by value through MomentDayEntity.equals, which covers all eight
        // of its fields.
        if (getMoment_day() != null ? !getMoment_day().equals(that.getMoment_day()) : that.getMoment_day() != null)
            return false;
        if (getHot_question() != null ? !getHot_question().equals(that.getHot_question()) : that.getHot_question() != null)
            return false;
        if (getCourse() != null ? !getCourse().equals(that.getCourse()) : that.getCourse() != null)
            return false;
        if (getQuestion_collect() != null ? !getQuestion_collect().equals(that.getQuestion_collect()) : that.getQuestion_collect() != null)
            return false;
        if (getShare_info() != null ? !getShare_info().equals(that.getShare_info()) : that.getShare_info() != null)
            return false;
        if (getInvite_source() != null ? !getInvite_source().equals(that.getInvite_source()) : that.getInvite_source() != null)
            return false;
        // The last check returns its result directly. AdSourceEntity.equals compares only its
        // background image string.
        return getAd_source() != null ? getAd_source().equals(that.getAd_source()) : that.getAd_source() == null;
    }

    /**
     * Folds the same fourteen fields as equals with the multiply-by-31 scheme, a null field adding
     * 0, so objects that compare equal get the same hash. For example, with only title set to "a"
     * (hash 97), the thirteen later steps each multiply by 31, giving 97 × 31^13, which wraps
     * around silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = getTitle() != null ? getTitle().hashCode() : 0;
        result = 31 * result + (getLayout_tag() != null ? getLayout_tag().hashCode() : 0);
        result = 31 * result + (getShow_more_title() != null ? getShow_more_title().hashCode() : 0);
        // The nested hashCode overrides on UserPlanEntity, MomentDayEntity and AdSourceEntity keep
        // these steps consistent with their equals. The QuestionAnswerEntity and ShareInviteEntity
        // fields contribute identity hashes.
        result = 31 * result + (getUser_plan() != null ? getUser_plan().hashCode() : 0);
        result = 31 * result + (getFree_day() != null ? getFree_day().hashCode() : 0);
        result = 31 * result + (getFree_game() != null ? getFree_game().hashCode() : 0);
        result = 31 * result + (getFree_test() != null ? getFree_test().hashCode() : 0);
        result = 31 * result + (getMoment_day() != null ? getMoment_day().hashCode() : 0);
        result = 31 * result + (getHot_question() != null ? getHot_question().hashCode() : 0);
        result = 31 * result + (getCourse() != null ? getCourse().hashCode() : 0);
        result = 31 * result + (getQuestion_collect() != null ? getQuestion_collect().hashCode() : 0);
        result = 31 * result + (getShare_info() != null ? getShare_info().hashCode() : 0);
        result = 31 * result + (getInvite_source() != null ? getInvite_source().hashCode() : 0);
        result = 31 * result + (getAd_source() != null ? getAd_source().hashCode() : 0);
        return result;
    }

    /**
     * Plan card data. total_days is held as a string, so equals and hashCode treat it as text, and
     * "7" and "07" differ.
     */
    public static class UserPlanEntity implements Serializable {
        private String sub_title;
        private String title;
        private String image;
        private String total_days;

        /**
         * Both ints default to 0 until set. join_status is compared and hashed like plan_id, as a
         * raw value.
         */
        private int plan_id;
        private int join_status;

        public int getJoin_status() {
            return join_status;
        }

        public void setJoin_status(int join_status) {
            this.join_status = join_status;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTotal_days() {
            return total_days;
        }

        public void setTotal_days(String total_days) {
            this.total_days = total_days;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        /**
         * Value equality over all six fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserPlanEntity)) return false;

            UserPlanEntity that = (UserPlanEntity) o;

            // The two int fields are checked first with plain !=, before the null-safe string
            // comparisons.
            if (getPlan_id() != that.getPlan_id()) return false;
            if (getJoin_status() != that.getJoin_status()) return false;
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null)
                return false;
            if (getTotal_days() != null ? !getTotal_days().equals(that.getTotal_days()) : that.getTotal_days() != null)
                return false;
            return getImage() != null ? getImage().equals(that.getImage()) : that.getImage() == null;
        }

        @Override
        public int hashCode() {
            // Starts from plan_id and ends with join_status. For example, plan_id 3, join_status 1
            // and all strings null give 3, 93, 2883, 89373 and 2770563, then 31 × 2770563 + 1 =
            // 85887454.
            int result = getPlan_id();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
            result = 31 * result + (getTotal_days() != null ? getTotal_days().hashCode() : 0);
            result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
            result = 31 * result + getJoin_status();
            return result;
        }
    }

    /**
     * Daily moment card. equals and hashCode both cover all eight fields, so any difference,
     * including vip_free, makes two instances unequal.
     */
    public static class MomentDayEntity implements Serializable {
        private String sub_title;
        private String title;
        private int id;
        private String poster_image;
        private String thumb_image;
        private String author;
        private String celebrated;
        /**
         * Defaults to false. As the last step of hashCode it adds 1 when true and 0 when false.
         */
        private boolean vip_free;

        public boolean isVip_free() {
            return vip_free;
        }

        public void setVip_free(boolean vip_free) {
            this.vip_free = vip_free;
        }

        public String getCelebrated() {
            return celebrated;
        }

        public void setCelebrated(String celebrated) {
            this.celebrated = celebrated;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPoster_image() {
            return poster_image;
        }

        public void setPoster_image(String poster_image) {
            this.poster_image = poster_image;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public void setThumb_image(String thumb_image) {
            this.thumb_image = thumb_image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MomentDayEntity)) return false;

            MomentDayEntity that = (MomentDayEntity) o;

            // The primitives id and vip_free are checked before the six strings, each of which
            // uses the null-safe pattern.
            if (getId() != that.getId()) return false;
            if (isVip_free() != that.isVip_free()) return false;
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null)
                return false;
            if (getPoster_image() != null ? !getPoster_image().equals(that.getPoster_image()) : that.getPoster_image() != null)
                return false;
            if (getThumb_image() != null ? !getThumb_image().equals(that.getThumb_image()) : that.getThumb_image() != null)
                return false;
            if (getAuthor() != null ? !getAuthor().equals(that.getAuthor()) : that.getAuthor() != null)
                return false;
            return getCelebrated() != null ? getCelebrated().equals(that.getCelebrated()) : that.getCelebrated() == null;
        }

        @Override
        public int hashCode() {
            // Uses the same field set as equals in a different order. The order changes the hash
            // value but not its agreement with equals. For example, id 2 with all strings null and
            // vip_free true gives 2 × 31^6 × 31 + 1.
            int result = getId();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
            result = 31 * result + (getPoster_image() != null ? getPoster_image().hashCode() : 0);
            result = 31 * result + (getThumb_image() != null ? getThumb_image().hashCode() : 0);
            result = 31 * result + (getAuthor() != null ? getAuthor().hashCode() : 0);
            result = 31 * result + (getCelebrated() != null ? getCelebrated().hashCode() : 0);
            result = 31 * result + (isVip_free() ? 1 : 0);
            return result;
        }
    }

    /**
     * Payload shared by free_game, free_test and free_day. It has no equals or hashCode override,
     * so two instances are equal only if they are the same object.
     */
    public static class QuestionAnswerEntity implements Serializable {
        private String describe;
        private int id;
        private int question_num;
        private String title;
        private String image;
        private String all_answer;
        private String question_im_group_id;
        /**
         * Null until set, because no default empty list is created. A list set from outside is
         * stored as given.
         */
        private List<String> group_image;
        private String target_desc;
        private String tips;
        /**
         * These four status and type ints default to 0. Their allowed values are not checked in
         * this class.
         */
        private int is_new;
        private int finish_status;
        private String sub_title;
        private boolean vip_free;
        private int answer_status;
        private int question_type;
        /**
         * Both booleans default to false. isShowView is read and written through isShowView and
         * setShowView.
         */
        private boolean isShowView;
        private boolean game_partner_status;

        public boolean isShowView() {
            return isShowView;
        }

        public void setShowView(boolean showView) {
            this.isShowView = showView;
        }

        public boolean isGame_partner_status() {
            return game_partner_status;
        }

        public void setGame_partner_status(boolean game_partner_status) {
            this.game_partner_status = game_partner_status;
        }

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public int getAnswer_status() {
            return answer_status;
        }

        public void setAnswer_status(int answer_status) {
            this.answer_status = answer_status;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public boolean isVip_free() {
            return vip_free;
        }

        public void setVip_free(boolean vip_free) {
            this.vip_free = vip_free;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getGroup_image() {
            return group_image;
        }

        public void setGroup_image(List<String> group_image) {
            this.group_image = group_image;
        }

        public String getQuestion_im_group_id() {
            return question_im_group_id;
        }

        public void setQuestion_im_group_id(String question_im_group_id) {
            this.question_im_group_id = question_im_group_id;
        }

        public String getAll_answer() {
            return all_answer;
        }

        public void setAll_answer(String all_answer) {
            this.all_answer = all_answer;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget_desc() {
            return target_desc;
        }

        public void setTarget_desc(String target_desc) {
            this.target_desc = target_desc;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Holds two groups of strings: an icon, background image and title, and a share-prefixed group
     * with a title, sub-title, icon, background image and URL. It keeps Object's equality, so
     * comparison is by identity.
     */
    public static class ShareInviteEntity implements Serializable {
        private String icon;
        private String background_image;
        private String title;

        private String share_icon;
        private String share_background_image;
        private String share_title;
        private String share_sub_title;
        private String share_url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_background_image() {
            return share_background_image;
        }

        public void setShare_background_image(String share_background_image) {
            this.share_background_image = share_background_image;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_sub_title() {
            return share_sub_title;
        }

        public void setShare_sub_title(String share_sub_title) {
            this.share_sub_title = share_sub_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * Wraps a single background image string. Its equality and hash depend on that string alone.
     */
    public static class AdSourceEntity implements Serializable {
        private String background_image;

        public String getBackground_image() {
            return background_image;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdSourceEntity)) return false;

            AdSourceEntity that = (AdSourceEntity) o;

            // Two instances with null images are equal. A null image on only one side makes them
            // unequal.
            return getBackground_image() != null ? getBackground_image().equals(that.getBackground_image()) : that.getBackground_image() == null;
        }

        @Override
        public int hashCode() {
            // Returns the string's hash, or 0 for null, which agrees with the null handling in
            // equals.
            return getBackground_image() != null ? getBackground_image().hashCode() : 0;
        }
    }
}
