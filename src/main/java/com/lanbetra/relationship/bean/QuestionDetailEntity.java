/*
 * Holds one question as a bean filled by setters or JSON binding: its texts, int flags, option
 * list, four answer records that share the MasterAnswerEntity shape, and a list of theme types. It
 * also flattens itself into an Android Parcel so the whole object can travel in an Intent or
 * Bundle. writeToParcel writes fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence, so the two must always change
 * together. The nested OptionsEntity and MasterAnswerEntity keep the same write/read pairing on
 * their own and are embedded through writeTypedList and writeParcelable.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class QuestionDetailEntity implements Parcelable {

    private int id;
    private String title;
    private String sub_title;
    private String type_id;
    private int type;
    private int status;
    private String image;
    private String describe;
    private String tips;
    private String target_desc;
    private String target_title;
    private int is_free;
    private int is_new;
    private int sequence;
    private int is_show;
    /**
     * Each element is written by OptionsEntity.writeToParcel. A null list comes back from the
     * parcel as null, while an empty list comes back as an empty ArrayList.
     */
    private List<OptionsEntity> options;
    /**
     * The four answer/guess fields all use MasterAnswerEntity and each may be null:
     * writeParcelable records a null marker and readParcelable returns null for it.
     */
    private MasterAnswerEntity master_answer;
    private MasterAnswerEntity master_guess;
    private MasterAnswerEntity slave_answer;
    private MasterAnswerEntity slave_guess;
    /**
     * The element type must expose a Parcelable CREATOR, because the Parcel constructor rebuilds
     * this list through QuestionThemeType.CREATOR.
     */
    private List<QuestionThemeType> type_name;
    private String question_im_group_id;

    private QuestionShareInfoEntity share_info;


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

    public int getIs_show() {
        return is_show;
    }

    public MasterAnswerEntity getMaster_answer() {
        return master_answer;
    }

    public MasterAnswerEntity getMaster_guess() {
        return master_guess;
    }

    public List<OptionsEntity> getOptions() {
        return options;
    }

    public String getQuestion_im_group_id() {
        return question_im_group_id;
    }

    public int getSequence() {
        return sequence;
    }

    public QuestionShareInfoEntity getShare_info() {
        return share_info;
    }

    public MasterAnswerEntity getSlave_answer() {
        return slave_answer;
    }

    public MasterAnswerEntity getSlave_guess() {
        return slave_guess;
    }

    public int getStatus() {
        return status;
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

    public int getType() {
        return type;
    }

    public String getType_id() {
        return type_id;
    }

    public List<QuestionThemeType> getType_name() {
        return type_name;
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

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMaster_answer(MasterAnswerEntity master_answer) {
        this.master_answer = master_answer;
    }

    public void setMaster_guess(MasterAnswerEntity master_guess) {
        this.master_guess = master_guess;
    }

    public void setOptions(List<OptionsEntity> options) {
        this.options = options;
    }

    public void setQuestion_im_group_id(String question_im_group_id) {
        this.question_im_group_id = question_im_group_id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setShare_info(QuestionShareInfoEntity share_info) {
        this.share_info = share_info;
    }

    public void setSlave_answer(MasterAnswerEntity slave_answer) {
        this.slave_answer = slave_answer;
    }

    public void setSlave_guess(MasterAnswerEntity slave_guess) {
        this.slave_guess = slave_guess;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(List<QuestionThemeType> type_name) {
        this.type_name = type_name;
    }

    /**
     * The no-arg constructor leaves ints at 0 and references at null; fastjson and callers fill
     * the object through the setters.
     */
    public QuestionDetailEntity() {
    }

    /**
     * One selectable option of a question, with its avatars and int selection/pairing state. It is
     * Parcelable on its own, so it can be sent alone or inside a question's options list.
     */
    public static class OptionsEntity implements Parcelable{

        /**
         * fastjson maps the JSON key "id" onto option_id, so the wire name differs from the field
         * name.
         */
        @JSONField(name = "id")
        private int option_id;

        /**
         * fastjson likewise maps the JSON key "title" onto option_content.
         */
        @JSONField(name = "title")
        private String option_content;
        private String avatar;

        private int question_id;
        /**
         * isSelected and pairStatus are plain ints rather than booleans; this class passes their
         * values through unchanged.
         */
        private int isSelected;
        private int pairStatus;
        private String master_avatar; //主审的头像
        private String slave_avatar; //配对人的头像
        private int game_type;

        public String getAvatar() {
            return avatar;
        }

        public int getGame_type() {
            return game_type;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public String getMaster_avatar() {
            return master_avatar;
        }

        public String getOption_content() {
            return option_content;
        }

        public int getOption_id() {
            return option_id;
        }

        public int getPairStatus() {
            return pairStatus;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getSlave_avatar() {
            return slave_avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public void setMaster_avatar(String master_avatar) {
            this.master_avatar = master_avatar;
        }

        public void setOption_content(String option_content) {
            this.option_content = option_content;
        }

        public void setOption_id(int option_id) {
            this.option_id = option_id;
        }

        public void setPairStatus(int pairStatus) {
            this.pairStatus = pairStatus;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setSlave_avatar(String slave_avatar) {
            this.slave_avatar = slave_avatar;
        }

        public OptionsEntity() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is option_id, question_id, option_content, avatar, isSelected,
            // pairStatus, master_avatar, slave_avatar, game_type. This differs from the
            // declaration order, and the Parcel constructor must read in this same order or values
            // land in the wrong fields.
            dest.writeInt(this.option_id);
            dest.writeInt(this.question_id);
            dest.writeString(this.option_content);
            dest.writeString(this.avatar);
            dest.writeInt(this.isSelected);
            dest.writeInt(this.pairStatus);
            dest.writeString(this.master_avatar);
            dest.writeString(this.slave_avatar);
            dest.writeInt(this.game_type);
        }

        /**
         * Reads in writeToParcel's order. For example, the first readInt yields option_id and the
         * second yields question_id, even though question_id is declared after avatar.
         */
        protected OptionsEntity(Parcel in) {
            this.option_id = in.readInt();
            this.question_id = in.readInt();
            this.option_content = in.readString();
            this.avatar = in.readString();
            this.isSelected = in.readInt();
            this.pairStatus = in.readInt();
            this.master_avatar = in.readString();
            this.slave_avatar = in.readString();
            this.game_type = in.readInt();
        }

        /**
         * Android looks up this static field by name to rebuild instances, and the outer class
         * passes it directly to createTypedArrayList.
         */
        public static final Parcelable.Creator<OptionsEntity> CREATOR = new Parcelable.Creator<OptionsEntity>() {
            @Override
            public OptionsEntity createFromParcel(Parcel source) {
                return new OptionsEntity(source);
            }

            @Override
            public OptionsEntity[] newArray(int size) {
                // newArray only allocates the array; its entries stay null until the caller fills
                // them.
                return new OptionsEntity[size];
            }
        };
    }

    /**
     * A chosen answer: question id, option id, option text and an avatar. The outer class uses
     * this type for all four answer/guess slots.
     */
    public static class MasterAnswerEntity implements Parcelable{
        private int question_id;
        private int option_id;
        private String option_content;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getOption_content() {
            return option_content;
        }

        public int getOption_id() {
            return option_id;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setOption_content(String option_content) {
            this.option_content = option_content;
        }

        public void setOption_id(int option_id) {
            this.option_id = option_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public MasterAnswerEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is question_id, option_id, option_content, avatar, and the Parcel
            // constructor below must read in exactly this order.
            dest.writeInt(this.question_id);
            dest.writeInt(this.option_id);
            dest.writeString(this.option_content);
            dest.writeString(this.avatar);
        }

        protected MasterAnswerEntity(Parcel in) {
            this.question_id = in.readInt();
            this.option_id = in.readInt();
            this.option_content = in.readString();
            this.avatar = in.readString();
        }

        /**
         * The outer class never names this CREATOR directly. writeParcelable records the class
         * name, and readParcelable uses that name with the given class loader to find this field.
         */
        public static final Parcelable.Creator<MasterAnswerEntity> CREATOR = new Parcelable.Creator<MasterAnswerEntity>() {
            @Override
            public MasterAnswerEntity createFromParcel(Parcel source) {
                return new MasterAnswerEntity(source);
            }

            @Override
            public MasterAnswerEntity[] newArray(int size) {
                return new MasterAnswerEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalar fields are written first, then the options list, the four answer slots, type_name
        // and the group id string; the Parcel constructor mirrors this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeString(this.type_id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.image);
        dest.writeString(this.describe);
        dest.writeString(this.tips);
        dest.writeString(this.target_desc);
        dest.writeString(this.target_title);
        dest.writeInt(this.is_free);
        dest.writeInt(this.is_new);
        dest.writeInt(this.sequence);
        dest.writeInt(this.is_show);
        // writeTypedList writes the size, or -1 for null, and then each element without its class
        // name, so the reader must supply OptionsEntity.CREATOR itself.
        dest.writeTypedList(this.options);
        // writeParcelable stores the class name ahead of the contents, so the reader only needs a
        // class loader. The slots must stay in the order master_answer, master_guess,
        // slave_answer, slave_guess on both sides.
        dest.writeParcelable(this.master_answer, flags);
        dest.writeParcelable(this.master_guess, flags);
        dest.writeParcelable(this.slave_answer, flags);
        dest.writeParcelable(this.slave_guess, flags);
        dest.writeTypedList(this.type_name);
        dest.writeString(this.question_im_group_id);
    }

    protected QuestionDetailEntity(Parcel in) {
        // Reads back in writeToParcel's order. Swapping two reads of the same type, such as title
        // and sub_title, would not fail but would silently exchange their values.
        this.id = in.readInt();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.type_id = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.image = in.readString();
        this.describe = in.readString();
        this.tips = in.readString();
        this.target_desc = in.readString();
        this.target_title = in.readString();
        this.is_free = in.readInt();
        this.is_new = in.readInt();
        this.sequence = in.readInt();
        this.is_show = in.readInt();
        // createTypedArrayList returns null when a null list was written and an ArrayList
        // otherwise.
        this.options = in.createTypedArrayList(OptionsEntity.CREATOR);
        // The class loader of MasterAnswerEntity lets the class name recorded by writeParcelable
        // resolve to this app class.
        this.master_answer = in.readParcelable(MasterAnswerEntity.class.getClassLoader());
        this.master_guess = in.readParcelable(MasterAnswerEntity.class.getClassLoader());
        this.slave_answer = in.readParcelable(MasterAnswerEntity.class.getClassLoader());
        this.slave_guess = in.readParcelable(MasterAnswerEntity.class.getClassLoader());
        this.type_name = in.createTypedArrayList(QuestionThemeType.CREATOR);
        this.question_im_group_id = in.readString();
    }

    /**
     * Android uses this entry point to rebuild a QuestionDetailEntity from a Parcel.
     * QuestionDetailPageEntity's Parcel constructor also uses it to rebuild its question list.
     */
    public static final Parcelable.Creator<QuestionDetailEntity> CREATOR = new Parcelable.Creator<QuestionDetailEntity>() {
        @Override
        public QuestionDetailEntity createFromParcel(Parcel source) {
            return new QuestionDetailEntity(source);
        }

        @Override
        public QuestionDetailEntity[] newArray(int size) {
            return new QuestionDetailEntity[size];
        }
    };
}
