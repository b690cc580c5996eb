/*
 * Carries a single title and makes it Parcelable, so themes can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor handle only the title, in the same order, so any new
 * field must be written and read at the same position in both.
 */
package com.lanbetra.relationship.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question's theme tag; screens show the first one's title as the subtitle.
 */
public class QuestionThemeType implements Parcelable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public QuestionThemeType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    protected QuestionThemeType(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public static final Parcelable.Creator<QuestionThemeType> CREATOR = new Parcelable.Creator<QuestionThemeType>() {
        @Override
        public QuestionThemeType createFromParcel(Parcel source) {
            return new QuestionThemeType(source);
        }

        @Override
        public QuestionThemeType[] newArray(int size) {
            return new QuestionThemeType[size];
        }
    };
}
