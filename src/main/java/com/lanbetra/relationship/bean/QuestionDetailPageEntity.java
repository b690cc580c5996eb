/*
 * Describes a whole question-set page: set texts and flags, answer and question counts, scores and
 * correct-guess counts for two sides, and a list of QuestionDetailEntity items. It is Parcelable
 * in the same pattern as the question bean: writeToParcel writes the parcelled fields in one fixed
 * order, and the protected Parcel constructor, called from CREATOR, reads them back in that order.
 * Nested questions are parcelled by QuestionDetailEntity's own writeToParcel and CREATOR, and the
 * two booleans travel as single bytes.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionDetailPageEntity implements Parcelable {

    private int id;
    private String title;
    private String sub_title;
    private String describe;
    private String image;
    private String tips;
    private String target_desc;
    private String target_title;
    /**
     * question_ids stays a single String as delivered; this class does not parse it into a list.
     */
    private String question_ids;
    private int is_free;
    private int is_new;
    private int answer_total; //完成答题的人数
    private int question_type;
    /**
     * total_question is stored independently of question_list's size, and nothing in this class
     * keeps the two in step.
     */
    private int total_question;
    private List<QuestionThemeType> type_name;
    /**
     * Each element is written and read by QuestionDetailEntity, so any change to that class's
     * parcel layout changes this class's parcel content too.
     */
    private List<QuestionDetailEntity> question_list;
    /**
     * The boolean fields get is-prefixed getters, such as isPartner_answer_status, instead of
     * get-prefixed ones.
     */
    private boolean partner_answer_status;
    private int master_score; //主审成绩
    private int partner_score; //配对人成绩
    private boolean show_result_status; //true,显示结果页，false:不显示结果页
    private int master_guess_correct_number; //我猜对
    private int partner_guess_correct_number;
    private String question_im_group_id;

    private QuestionShareInfoEntity share_info;


    public int getAnswer_total() {
        return answer_total;
    }

    public String getDescribe() {
        return describe;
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

    public int getMaster_guess_correct_number() {
        return master_guess_correct_number;
    }

    public int getMaster_score() {
        return master_score;
    }

    public int getPartner_guess_correct_number() {
        return partner_guess_correct_number;
    }
    public int getPartner_score() {
        return partner_score;
    }

    public String getQuestion_ids() {
        return question_ids;
    }

    public String getQuestion_im_group_id() {
        return question_im_group_id;
    }

    public List<QuestionDetailEntity> getQuestion_list() {
        return question_list;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public QuestionShareInfoEntity getShare_info() {
        return share_info;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTarget_desc() {
        return target_desc;
    }

    public String getTarget_title() {
        return target_title;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_question() {
        return total_question;
    }

    public List<QuestionThemeType> getType_name() {
        return type_name;
    }


    public boolean isPartner_answer_status() {
        return partner_answer_status;
    }

    public boolean isShow_result_status() {
        return show_result_status;
    }

    public void setAnswer_total(int answer_total) {
        this.answer_total = answer_total;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public void setMaster_guess_correct_number(int master_guess_correct_number) {
        this.master_guess_correct_number = master_guess_correct_number;
    }

    public void setMaster_score(int master_score) {
        this.master_score = master_score;
    }

    public void setPartner_answer_status(boolean partner_answer_status) {
        this.partner_answer_status = partner_answer_status;
    }

    public void setPartner_guess_correct_number(int partner_guess_correct_number) {
        this.partner_guess_correct_number = partner_guess_correct_number;
    }

    public void setPartner_score(int partner_score) {
        this.partner_score = partner_score;
    }

    public void setQuestion_ids(String question_ids) {
        this.question_ids = question_ids;
    }

    public void setQuestion_im_group_id(String question_im_group_id) {
        this.question_im_group_id = question_im_group_id;
    }

    public void setQuestion_list(List<QuestionDetailEntity> question_list) {
        this.question_list = question_list;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setShare_info(QuestionShareInfoEntity share_info) {
        this.share_info = share_info;
    }

    public void setShow_result_status(boolean show_result_status) {
        this.show_result_status = show_result_status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTarget_desc(String target_desc) {
        this.target_desc = target_desc;
    }

    public void setTarget_title(String target_title) {
        this.target_title = target_title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question(int total_question) {
        this.total_question = total_question;
    }

    public void setType_name(List<QuestionThemeType> type_name) {
        this.type_name = type_name;
    }

    /**
     * The no-arg constructor is used for setter and JSON binding; counts and scores start at 0 and
     * both flags start false.
     */
    public QuestionDetailPageEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the read at the same position in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeString(this.describe);
        dest.writeString(this.image);
        dest.writeString(this.tips);
        dest.writeString(this.target_desc);
        dest.writeString(this.target_title);
        dest.writeString(this.question_ids);
        dest.writeInt(this.is_free);
        dest.writeInt(this.is_new);
        dest.writeInt(this.answer_total);
        dest.writeInt(this.question_type);
        dest.writeInt(this.total_question);
        // type_name is written before question_list. Reversing only one side would feed question
        // data into QuestionThemeType.CREATOR.
        dest.writeTypedList(this.type_name);
        dest.writeTypedList(this.question_list);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte(this.partner_answer_status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.master_score);
        dest.writeInt(this.partner_score);
        dest.writeByte(this.show_result_status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.master_guess_correct_number);
        dest.writeInt(this.partner_guess_correct_number);
        dest.writeString(this.question_im_group_id);
    }

    protected QuestionDetailPageEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.describe = in.readString();
        this.image = in.readString();
        this.tips = in.readString();
        this.target_desc = in.readString();
        this.target_title = in.readString();
        this.question_ids = in.readString();
        this.is_free = in.readInt();
        this.is_new = in.readInt();
        this.answer_total = in.readInt();
        this.question_type = in.readInt();
        this.total_question = in.readInt();
        this.type_name = in.createTypedArrayList(QuestionThemeType.CREATOR);
        this.question_list = in.createTypedArrayList(QuestionDetailEntity.CREATOR);
        // Any non-zero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        this.partner_answer_status = in.readByte() != 0;
        this.master_score = in.readInt();
        this.partner_score = in.readInt();
        this.show_result_status = in.readByte() != 0;
        this.master_guess_correct_number = in.readInt();
        this.partner_guess_correct_number = in.readInt();
        this.question_im_group_id = in.readString();
    }

    /**
     * The parcel entry point for this class, used wherever a QuestionDetailPageEntity is read from
     * a Parcel or Bundle.
     */
    public static final Parcelable.Creator<QuestionDetailPageEntity> CREATOR = new Parcelable.Creator<QuestionDetailPageEntity>() {
        @Override
        public QuestionDetailPageEntity createFromParcel(Parcel source) {
            return new QuestionDetailPageEntity(source);
        }

        @Override
        public QuestionDetailPageEntity[] newArray(int size) {
            return new QuestionDetailPageEntity[size];
        }
    };
}
