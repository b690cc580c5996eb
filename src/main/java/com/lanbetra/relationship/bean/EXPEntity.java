/*
 * Holds one question page and its list of answer options, and lets the page be passed between
 * Android components as a Parcelable. Values come in through the setters after the no-arg
 * constructor. writeToParcel flattens them into a fixed sequence of ints and strings, and CREATOR
 * rebuilds an object through the protected Parcel constructor, which reads that same sequence
 * back. The nested OptionsEntity uses the same pattern and is written inside the outer object's
 * stream, so both write orders and both read orders form one stream that must stay aligned.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EXPEntity implements Parcelable {
    /**
     * Android finds this static field by name when it unparcels. createFromParcel hands the Parcel
     * to the protected constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<EXPEntity> CREATOR = new Creator<EXPEntity>() {
        @Override
        public EXPEntity createFromParcel(Parcel in) {
            return new EXPEntity(in);
        }

        @Override
        public EXPEntity[] newArray(int size) {
            return new EXPEntity[size];
        }
    };
    private int rate;
    private int skip;
    private String question_img;
    private int result_association_type;
    /**
     * A null options list stays null after a parcel round trip, because writeTypedList marks a
     * null list with a length of -1 and createTypedArrayList returns null for it.
     */
    private List<OptionsEntity> options;
    private String subtitle;
    private int id;
    private int question_type;
    private String full_screen_img;
    private int question_id;
    private int page_style;
    private String highlight_title;
    private int page_type;
    private String title;

    public EXPEntity() {
    }

    public String getFull_screen_img() {
        return full_screen_img;
    }

    public void setFull_screen_img(String full_screen_img) {
        this.full_screen_img = full_screen_img;
    }

    public String getHighlight_title() {
        return highlight_title;
    }

    public void setHighlight_title(String highlight_title) {
        this.highlight_title = highlight_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<OptionsEntity> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsEntity> options) {
        this.options = options;
    }

    public int getPage_style() {
        return page_style;
    }

    public void setPage_style(int page_style) {
        this.page_style = page_style;
    }

    public int getPage_type() {
        return page_type;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_img() {
        return question_img;
    }

    public void setQuestion_img(String question_img) {
        this.question_img = question_img;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getResult_association_type() {
        return result_association_type;
    }

    public void setResult_association_type(int result_association_type) {
        this.result_association_type = result_association_type;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order, which differs from their declaration order. The
        // Parcel constructor must read them in the same order. A Parcel carries no field names, so
        // one mismatch shifts every later value into the wrong field or type.
        dest.writeInt(this.id);
        dest.writeInt(this.question_id);
        dest.writeInt(this.rate);
        dest.writeInt(this.question_type);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.question_img);
        dest.writeInt(this.page_style);
        dest.writeString(this.full_screen_img);
        dest.writeInt(this.page_type);
        dest.writeInt(this.skip);
        dest.writeInt(this.result_association_type);
        // Each option is written by its own writeToParcel, nested in this stream, so
        // highlight_title is written after all the option data. A new field must go at the same
        // position in both methods.
        dest.writeTypedList(this.options);
        dest.writeString(this.highlight_title);
    }

    /**
     * Called by CREATOR. Each read mirrors the matching write in writeToParcel, one for one.
     */
    protected EXPEntity(Parcel in) {
        this.id = in.readInt();
        this.question_id = in.readInt();
        this.rate = in.readInt();
        this.question_type = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.question_img = in.readString();
        this.page_style = in.readInt();
        this.full_screen_img = in.readString();
        this.page_type = in.readInt();
        this.skip = in.readInt();
        this.result_association_type = in.readInt();
        // OptionsEntity.CREATOR rebuilds each element. A list written with zero elements comes
        // back as an empty ArrayList, not null.
        this.options = in.createTypedArrayList(OptionsEntity.CREATOR);
        this.highlight_title = in.readString();
    }

    /**
     * One selectable answer. It is parcelled as an element of the outer options list, and it can
     * also be parcelled on its own through its own CREATOR.
     */
    public static class OptionsEntity implements Parcelable {
        public static final Creator<OptionsEntity> CREATOR = new Creator<OptionsEntity>() {
            @Override
            public OptionsEntity createFromParcel(Parcel in) {
                return new OptionsEntity(in);
            }

            @Override
            public OptionsEntity[] newArray(int size) {
                return new OptionsEntity[size];
            }
        };
        private int id;
        private String level;
        private String option_img;
        private String option_title;
        private int question_id;
        /**
         * The selection state is written to the parcel too, so a selection survives the round trip
         * along with the option data.
         */
        private boolean isSelected;

        public OptionsEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getOption_img() {
            return option_img;
        }

        public void setOption_img(String option_img) {
            this.option_img = option_img;
        }

        public String getOption_title() {
            return option_title;
        }

        public void setOption_title(String option_title) {
            this.option_title = option_title;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.question_id);
            dest.writeString(this.option_title);
            dest.writeString(this.option_img);
            dest.writeString(this.level);
            // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads in the same order as writeToParcel: two ints, three strings, then the selection
         * byte.
         */
        protected OptionsEntity(Parcel in) {
            this.id = in.readInt();
            this.question_id = in.readInt();
            this.option_title = in.readString();
            this.option_img = in.readString();
            this.level = in.readString();
            this.isSelected = in.readByte() != 0;
        }
    }
}
