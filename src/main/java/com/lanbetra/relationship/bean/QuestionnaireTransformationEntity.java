/*
 * Holds one survey question and its answer choices, and passes both between Android components as
 * a Parcel. The outer writeToParcel writes its own fields and hands answer_list to writeTypedList,
 * which calls AnswerEntity.writeToParcel for each element. Reading goes the other way through the
 * two CREATOR objects, so the field order in each writeToParcel must match its Parcel constructor
 * exactly. Answers carry a selected flag and an expandStatus flag that a screen can change through
 * setters, but only selected is written to the parcel.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 问卷调查一级问题
 */

public class QuestionnaireTransformationEntity implements Parcelable{

    private int key;
    private int question_id;
    private String title;
    private String sub_title;
    private int answer_type;
    private String img;
    /**
     * May be null: writeTypedList then writes a -1 count, and createTypedArrayList reads that back
     * as null, so a null list survives a parcel round trip.
     */
    private List<AnswerEntity> answer_list;
    private int sequence;

    public List<AnswerEntity> getAnswer_list() {
        return answer_list;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public String getImg() {
        return img;
    }

    public int getKey() {
        return key;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer_list(List<AnswerEntity> answer_list) {
        this.answer_list = answer_list;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor below reads int, int, string,
        // string, int, string, list, int in the same order. Any change must be made in both
        // places, or every later field is read from the wrong place.
        dest.writeInt(this.key);
        dest.writeInt(this.question_id);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeInt(this.answer_type);
        dest.writeString(this.img);
        dest.writeTypedList(this.answer_list);
        dest.writeInt(this.sequence);
    }

    public QuestionnaireTransformationEntity() {
    }

    /**
     * Only CREATOR and subclasses call this; the Parcel must be positioned at data that
     * writeToParcel wrote.
     */
    protected QuestionnaireTransformationEntity(Parcel in) {
        this.key = in.readInt();
        this.question_id = in.readInt();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.answer_type = in.readInt();
        this.img = in.readString();
        // AnswerEntity.CREATOR rebuilds each element, so AnswerEntity's own read order must also
        // match its writeToParcel.
        this.answer_list = in.createTypedArrayList(AnswerEntity.CREATOR);
        this.sequence = in.readInt();
    }

    /**
     * The framework finds this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<QuestionnaireTransformationEntity> CREATOR = new Creator<QuestionnaireTransformationEntity>() {
        @Override
        public QuestionnaireTransformationEntity createFromParcel(Parcel source) {
            return new QuestionnaireTransformationEntity(source);
        }

        @Override
        public QuestionnaireTransformationEntity[] newArray(int size) {
            return new QuestionnaireTransformationEntity[size];
        }
    };

    /**
     * 问卷调查二级问题
     */

    public static class AnswerEntity implements Parcelable {

        private int answer_id;
        private String title;
        private String sub_title;
        private String img;
        /**
         * Both flags start false. selected is parceled but expandStatus is not, so after a parcel
         * round trip expandStatus is false again.
         */
        private boolean selected=false;
        private boolean expandStatus=false;

        public boolean isExpandStatus() {
            return expandStatus;
        }

        public void setExpandStatus(boolean expandStatus) {
            this.expandStatus = expandStatus;
        }

        public int getAnswer_id() {
            return answer_id;
        }

        public String getImg() {
            return img;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAnswer_id(int answer_id) {
            this.answer_id = answer_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.answer_id);
            dest.writeString(this.title);
            dest.writeString(this.sub_title);
            dest.writeString(this.img);
            // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public AnswerEntity() {
        }

        protected AnswerEntity(Parcel in) {
            this.answer_id = in.readInt();
            this.title = in.readString();
            this.sub_title = in.readString();
            this.img = in.readString();
            this.selected = in.readByte() != 0;
        }

        public static final Creator<AnswerEntity> CREATOR = new Creator<AnswerEntity>() {
            @Override
            public AnswerEntity createFromParcel(Parcel source) {
                return new AnswerEntity(source);
            }

            @Override
            public AnswerEntity[] newArray(int size) {
                return new AnswerEntity[size];
            }
        };
    }
}
