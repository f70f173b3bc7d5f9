/*
 * Carries five label strings through an Android Parcel: the Parcel constructor reads them in the
 * same order that writeToParcel writes them, and CREATOR lets the framework rebuild instances and
 * arrays from a parcel.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelList implements Parcelable {
    public String label_short_name;
    public String label_name;
    public String text_color;
    public String background_color;
    public String border_color;

    /**
     * The read order must match the write order in writeToParcel exactly; swapping two lines would
     * swap those fields on the receiving side.
     */
    public LabelList(Parcel in) {
        label_short_name = in.readString();
        label_name = in.readString();
        text_color = in.readString();
        background_color = in.readString();
        border_color = in.readString();
    }

    public static final Creator<LabelList> CREATOR = new Creator<LabelList>() {
        @Override
        public LabelList createFromParcel(Parcel in) {
            return new LabelList(in);
        }

        @Override
        public LabelList[] newArray(int size) {
            return new LabelList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label_short_name);
        dest.writeString(label_name);
        dest.writeString(text_color);
        dest.writeString(background_color);
        dest.writeString(border_color);
    }
}
