/*
 * Holds one start-up survey question, its answer options and three screen flags (skip,
 * isNotShowBack, isEnableBack), and passes them between Android components as a Parcel. The outer
 * writeToParcel writes its scalars, hands answer_list to writeTypedList (which calls
 * AnswerListEntity.writeToParcel for each element), and then writes the three flags as bytes. An
 * object can be rebuilt through CREATOR into the protected constructor, or an existing object can
 * be refilled through readFromParcel. Both follow writeToParcel's order, so all three must change
 * together.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 启动页问卷调查一级问题
 */

public class StartUpQuestionnaireEntity implements Parcelable {

    private int rate;
    private int question_id;
    private String title;

    public boolean isNotShowBack() {
        return isNotShowBack;
    }

    public void setNotShowBack(boolean notShowBack) {
        isNotShowBack = notShowBack;
    }

    private String sub_title;
    private int answer_type;
    private List<AnswerListEntity> answer_list;
    private boolean skip;
    /**
     * Both back flags default to false and travel as the last two bytes of the parcel, after skip.
     */
    private boolean isNotShowBack;
    private boolean isEnableBack;

    public boolean isEnableBack() {
        return isEnableBack;
    }

    public void setEnableBack(boolean enableBack) {
        isEnableBack = enableBack;
    }

    public List<AnswerListEntity> getAnswer_list() {
        return answer_list;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getRate() {
        return rate;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setAnswer_list(List<AnswerListEntity> answer_list) {
        this.answer_list = answer_list;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: int rate, int question_id, two strings, int answer_type, the typed list,
        // then three flag bytes. The constructor and readFromParcel read in exactly this order, so
        // reordering one without the others shifts every later field.
        dest.writeInt(this.rate);
        dest.writeInt(this.question_id);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeInt(this.answer_type);
        // A null answer_list is written as a -1 count, and createTypedArrayList reads it back as
        // null.
        dest.writeTypedList(this.answer_list);
        dest.writeByte(this.skip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNotShowBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnableBack ? (byte) 1 : (byte) 0);
    }

    public StartUpQuestionnaireEntity() {
    }

    /**
     * Makes the same reads in the same order as readFromParcel; CREATOR calls this one to build a
     * fresh object.
     */
    protected StartUpQuestionnaireEntity(Parcel in) {
        this.rate = in.readInt();
        this.question_id = in.readInt();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.answer_type = in.readInt();
        this.answer_list = in.createTypedArrayList(AnswerListEntity.CREATOR);
        this.skip = in.readByte() != 0;
        this.isNotShowBack = in.readByte() != 0;
        this.isEnableBack = in.readByte() != 0;
    }

    /**
     * Overwrites every field of this existing object, reading from the Parcel's current position,
     * so the caller must position the Parcel at data from writeToParcel. Any old answer_list is
     * replaced, not merged.
     */
    public void readFromParcel(Parcel source) {
        this.rate = source.readInt();
        this.question_id = source.readInt();
        this.title = source.readString();
        this.sub_title = source.readString();
        this.answer_type = source.readInt();
        this.answer_list = source.createTypedArrayList(AnswerListEntity.CREATOR);
        this.skip = source.readByte() != 0;
        this.isNotShowBack = source.readByte() != 0;
        this.isEnableBack = source.readByte() != 0;
    }

    /**
     * The framework looks up this public static CREATOR field when unparcelling; newArray only
     * sizes an array, whose slots stay null.
     */
    public static final Creator<StartUpQuestionnaireEntity> CREATOR = new Creator<StartUpQuestionnaireEntity>() {
        @Override
        public StartUpQuestionnaireEntity createFromParcel(Parcel source) {
            return new StartUpQuestionnaireEntity(source);
        }

        @Override
        public StartUpQuestionnaireEntity[] newArray(int size) {
            return new StartUpQuestionnaireEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class AnswerListEntity implements Parcelable {

        private int answer_id;
        private String title;
        private String bg_img;
        /**
         * selected starts false and is parceled as one byte, 1 or 0, so a selection made on a
         * screen survives a parcel round trip.
         */
        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getAnswer_id() {
            return answer_id;
        }

        public String getBg_img() {
            return bg_img;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer_id(int answer_id) {
            this.answer_id = answer_id;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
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
            dest.writeString(this.bg_img);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public AnswerListEntity() {
        }

        protected AnswerListEntity(Parcel in) {
            this.answer_id = in.readInt();
            this.title = in.readString();
            this.bg_img = in.readString();
            this.selected = in.readByte() != 0;
        }

        /**
         * Reads the same four fields in the same order as the protected constructor and
         * writeToParcel; a change to any one of the three must be made in all of them.
         */
        public void readFromParcel(Parcel source) {
            this.answer_id = source.readInt();
            this.title = source.readString();
            this.bg_img = source.readString();
            this.selected = source.readByte() != 0;
        }

        public static final Creator<AnswerListEntity> CREATOR = new Creator<AnswerListEntity>() {
            @Override
            public AnswerListEntity createFromParcel(Parcel source) {
                return new AnswerListEntity(source);
            }

            @Override
            public AnswerListEntity[] newArray(int size) {
                return new AnswerListEntity[size];
            }
        };
    }
}
