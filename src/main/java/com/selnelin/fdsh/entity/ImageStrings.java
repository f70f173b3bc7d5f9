/*
 * Wraps one list of strings and parcels it as a single string list, written with writeStringList
 * and rebuilt with createStringArrayList. A null list comes back as null, and any other list comes
 * back as a new ArrayList. CREATOR uses the Parcel constructor, while the other two constructors
 * build instances directly.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageStrings implements Parcelable {
    private List<String> string;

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

    /**
     * Stores the caller's list by reference, so later changes to that list show through getString.
     */
    public ImageStrings(List<String> string) {
        this.string = string;
    }

    public static final Parcelable.Creator<ImageStrings> CREATOR = new Parcelable.Creator<ImageStrings>() {
        @Override
        public ImageStrings createFromParcel(Parcel source) {
            return new ImageStrings(source);
        }

        @Override
        public ImageStrings[] newArray(int size) {
            return new ImageStrings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.string);
    }

    public ImageStrings() {
    }

    public ImageStrings(Parcel in) {
        this.string = in.createStringArrayList();
    }
}
