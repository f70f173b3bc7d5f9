/*
 * Wraps a list of strings so it can travel through an Android Parcel. writeToParcel writes the
 * list, and the Parcel constructor, reached through CREATOR, reads it back from a parcel with the
 * same layout.
 */
package com.selnelin.fdsh;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageStrings implements Parcelable {
    /**
     * Null until setString is called. writeStringList and createStringArrayList carry a null list
     * through the parcel as null.
     */
    private List<String> string;

    public ImageStrings() {
    }

    public List<String> getString() {
        return string;
    }

    public void setString(List<String> string) {
        this.string = string;
    }

    @Override
    public String toString() {
        return "ImageStrings{" +
                "string=" + string +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.string);
    }

    public ImageStrings(Parcel in) {
        // Builds a new ArrayList from the parcel, so the restored list is a different object from
        // the one written.
        this.string = in.createStringArrayList();
    }

    public static final Creator<ImageStrings> CREATOR = new Creator<ImageStrings>() {
        @Override
        public ImageStrings createFromParcel(Parcel source) {
            return new ImageStrings(source);
        }

        @Override
        public ImageStrings[] newArray(int size) {
            return new ImageStrings[size];
        }
    };
}
