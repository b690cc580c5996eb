/*
 * Carries a list of questions with their answers, plus a plan object holding its own questions and
 * a list of strings, across Android Parcels. The classes nest: ObEntity writes its
 * QuestionListEntity items and its CreatePlanEntity, CreatePlanEntity writes more
 * QuestionListEntity items, and each QuestionListEntity writes its AnswerListEntity items, so one
 * writeToParcel call serialises the whole tree. Each class's Parcel constructor reads values in
 * exactly the order its writeToParcel writes them, and its static CREATOR is what Parcel reading
 * code calls to rebuild it.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable holder of question_list and create_plan. Both go into the parcel, question_list
 * first and then create_plan, in writeToParcel and the parcel constructor alike.
 */
public class ObEntity implements Parcelable {
       /**
        * create_plan may be null; writeParcelable then records a null marker, and readParcelable
        * returns null for it.
        */
       private CreatePlanEntity create_plan;

       /**
        * Required by the Parcelable contract; createFromParcel delegates to the Parcel
        * constructor, and newArray returns an array whose slots are all null.
        */
       public static final Creator<ObEntity> CREATOR = new Creator<ObEntity>() {
           public ObEntity createFromParcel(Parcel in) { return new ObEntity(in); }

           public ObEntity[] newArray(int size) { return new ObEntity[size]; }
       };
       /**
        * A null list survives a round trip as null, because writeTypedList writes a negative count
        * that createTypedArrayList turns back into null; a non-null list comes back as a new
        * ArrayList.
        */
       private List<QuestionListEntity> question_list;

       /**
        * A Parcel carries no field names, so the two reads must stay in this order; swapping them
        * would misread every byte that follows.
        */
       protected ObEntity(Parcel in) {
           this.question_list = in.createTypedArrayList(QuestionListEntity.CREATOR);
           // The class loader of CreatePlanEntity is passed so that the class name stored by
           // writeParcelable can be resolved to this nested class.
           this.create_plan = in.readParcelable(CreatePlanEntity.class.getClassLoader());
       }

       public CreatePlanEntity getCreate_plan() { return this.create_plan; }

       public List<QuestionListEntity> getQuestion_list() { return this.question_list; }

       public void setCreate_plan(CreatePlanEntity create_plan) { this.create_plan = create_plan; }

       public void setQuestion_list(List<QuestionListEntity> question_list) { this.question_list = question_list; }

       public void writeToParcel(Parcel dest, int flags) {
           dest.writeTypedList(this.question_list);
           // writeParcelable stores the class name before the contents, unlike writeTypedList,
           // which writes items without it and relies on the reader supplying the CREATOR.
           dest.writeParcelable(this.create_plan, flags);
       }

       /**
        * 0 means none of the contents are file descriptors; the nested classes return the same.
        */
       public int describeContents() { return 0; }

       /**
        * Nested plan holding its own QuestionListEntity items and a list of strings, parcelled as
        * question first, then bg_mg.
        */
       public static class CreatePlanEntity implements Parcelable {
           public static final Creator<CreatePlanEntity> CREATOR = new Creator<CreatePlanEntity>() {
                public CreatePlanEntity createFromParcel(Parcel in) { return new CreatePlanEntity(in); }

                public CreatePlanEntity[] newArray(int size) { return new CreatePlanEntity[size]; }
            };
           private List<String> bg_mg;
           private List<QuestionListEntity> question;

           protected CreatePlanEntity(Parcel in) {
               this.question = in.createTypedArrayList(QuestionListEntity.CREATOR);
               // createStringArrayList mirrors writeStringList, including returning null when a
               // null list was written.
               this.bg_mg = in.createStringArrayList();
           }

           public List<String> getBg_mg() { return this.bg_mg; }

           public List<QuestionListEntity> getQuestion() { return this.question; }

           public void setBg_mg(List<String> bg_mg) { this.bg_mg = bg_mg; }

           public void setQuestion(List<QuestionListEntity> question) { this.question = question; }

           public void writeToParcel(Parcel dest, int flags) {
               dest.writeTypedList(this.question);
               dest.writeStringList(this.bg_mg);
           }

           public int describeContents() { return 0; }
       }

       /**
        * One question with sixteen fields; the parcel layout follows the write order in
        * writeToParcel, not the declaration order here, so a new field must go in at the same
        * position in both the write and the read.
        */
       public static class QuestionListEntity implements Parcelable {
           public static final Creator<QuestionListEntity> CREATOR = new Creator<QuestionListEntity>() {
                public QuestionListEntity createFromParcel(Parcel in) { return new QuestionListEntity(in); }

                public QuestionListEntity[] newArray(int size) { return new QuestionListEntity[size]; }
            };
           private String bottom_tips;
           private List<AnswerListEntity> answer_list;
           private int group;
           private int page_type;
           private int question_id;
           private float rate;
           private int result_association_type;
           private int sequence;
           private int type;
           private String title;
           private String subtitle;
           private String img;
           private String img_bottom;
           private String img_bg;
           private String highlight_title;
           private boolean skip;

           /**
            * Each read must match the write at the same position: for instance rate is read with
            * readFloat right after group and before answer_list, and reading it as an int would
            * shift every later value.
            */
           protected QuestionListEntity(Parcel in) {
               this.question_id = in.readInt();
               this.title = in.readString();
               this.subtitle = in.readString();
               this.sequence = in.readInt();
               this.bottom_tips = in.readString();
               this.type = in.readInt();
               this.img = in.readString();
               this.group = in.readInt();
               this.rate = in.readFloat();
               this.answer_list = in.createTypedArrayList(AnswerListEntity.CREATOR);
               // skip travels as one byte, 1 for true and 0 for false; any non-zero byte reads
               // back as true.
               this.skip = in.readByte() != 0;
               this.img_bg = in.readString();
               this.img_bottom = in.readString();
               this.result_association_type = in.readInt();
               this.page_type = in.readInt();
               this.highlight_title = in.readString();

           }

           public List<AnswerListEntity> getAnswer_list() { return this.answer_list; }

           public String getBottom_tips() { return this.bottom_tips; }

           public int getGroup() { return this.group; }

           public String getHighlight_title() { return this.highlight_title; }

           public String getImg() { return this.img; }

           public String getImg_bg() { return this.img_bg; }

           public String getImg_bottom() { return this.img_bottom; }

           public int getPage_type() { return this.page_type; }

           public int getQuestion_id() { return this.question_id; }

           public float getRate() { return this.rate; }

           public int getResult_association_type() { return this.result_association_type; }

           public int getSequence() { return this.sequence; }

           public String getSubtitle() { return this.subtitle; }

           public String getTitle() { return this.title; }

           public int getType() { return this.type; }

           public boolean isSkip() { return this.skip; }

           public void setAnswer_list(List<AnswerListEntity> answer_list) { this.answer_list = answer_list; }

           public void setBottom_tips(String bottom_tips) { this.bottom_tips = bottom_tips; }

           public void setGroup(int group) { this.group = group; }

           public void setHighlight_title(String highlight_title) { this.highlight_title = highlight_title; }

           public void setImg(String img) { this.img = img; }

           public void setImg_bg(String img_bg) { this.img_bg = img_bg; }

           public void setImg_bottom(String img_bottom) { this.img_bottom = img_bottom; }

           public void setPage_type(int page_type) { this.page_type = page_type; }

           public void setQuestion_id(int question_id) { this.question_id = question_id; }

           public void setRate(float rate) { this.rate = rate; }

           public void setResult_association_type(int result_association_type) { this.result_association_type = result_association_type; }

           public void setSequence(int sequence) { this.sequence = sequence; }

           public void setSkip(boolean skip) { this.skip = skip; }

           public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

           public void setTitle(String title) { this.title = title; }

           public void setType(int type) { this.type = type; }

           public void writeToParcel(Parcel dest, int flags) {
               dest.writeInt(this.question_id);
               dest.writeString(this.title);
               dest.writeString(this.subtitle);
               dest.writeInt(this.sequence);
               dest.writeString(this.bottom_tips);
               dest.writeInt(this.type);
               dest.writeString(this.img);
               dest.writeInt(this.group);
               dest.writeFloat(this.rate);
               // answer_list goes in as a typed list, so a null list is restored as null and each
               // element is written by AnswerListEntity.writeToParcel.
               dest.writeTypedList(this.answer_list);
               dest.writeByte((byte) (this.skip ? 1 : 0));
               dest.writeString(this.img_bg);
               dest.writeString(this.img_bottom);
               dest.writeInt(this.result_association_type);
               dest.writeInt(this.page_type);
               dest.writeString(this.highlight_title);

           }

           public int describeContents() { return 0; }

           /**
            * One answer option; its selected flag is parcelled along with the other fields, so a
            * selection made on this object survives being passed through a Parcel.
            */
           public static class AnswerListEntity implements Parcelable {

               public static final Creator<AnswerListEntity> CREATOR = new Creator<AnswerListEntity>() {
                    public AnswerListEntity createFromParcel(Parcel in) { return new AnswerListEntity(in); }

                    public AnswerListEntity[] newArray(int size) { return new AnswerListEntity[size]; }
                };
               private String subtitle;
               private int answer_id;
               private String title;
               private String img_name;
               private boolean whole_line;
               /**
                * Starts false, but the Parcel constructor overwrites it with the stored byte.
                */
               private boolean selected = false;
               private String level;

               /**
                * Reads answer_id, title, subtitle, img_name, whole_line, level and selected in
                * that order, the same seven steps writeToParcel performs; both booleans decode as
                * true for any non-zero byte.
                */
               protected AnswerListEntity(Parcel in) {
                   this.answer_id = in.readInt();
                   this.title = in.readString();
                   this.subtitle = in.readString();
                   this.img_name = in.readString();
                   this.whole_line = in.readByte() != 0;
                   this.level = in.readString();
                   this.selected = in.readByte() != 0;

               }

               public int getAnswer_id() { return this.answer_id; }

               public String getImg_name() { return this.img_name; }

               public String getLevel() { return this.level; }

               public String getSubtitle() { return this.subtitle; }

               public String getTitle() { return this.title; }

               public boolean isSelected() { return this.selected; }

               public boolean isWhole_line() { return this.whole_line; }

               public void setAnswer_id(int answer_id) { this.answer_id = answer_id; }

               public void setImg_name(String img_name) { this.img_name = img_name; }

               public void setLevel(String level) { this.level = level; }

               public void setSelected(boolean selected) { this.selected = selected; }

               public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

               public void setTitle(String title) { this.title = title; }

               public void setWhole_line(boolean whole_line) { this.whole_line = whole_line; }

               public void writeToParcel(Parcel dest, int flags) {
                   dest.writeInt(this.answer_id);
                   dest.writeString(this.title);
                   dest.writeString(this.subtitle);
                   dest.writeString(this.img_name);
                   dest.writeByte((byte) (this.whole_line ? 1 : 0));
                   dest.writeString(this.level);
                   dest.writeByte((byte) (this.selected ? 1 : 0));
               }

               public int describeContents() { return 0; }
           }
       }
   }
