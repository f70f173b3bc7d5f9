/*
 * Parcelable pair of strings, name and img, with getters, setters and a toString for logging. Its
 * only constructor takes a Parcel, so other code gets instances through unparcelling and can set
 * fields afterwards.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DyTimes implements Parcelable {
    private String name;
    private String img;

    public DyTimes(Parcel in) {
        // The name-then-img order must match writeToParcel. Because both fields are strings, a
        // swap would silently exchange the two values rather than fail.
        name = in.readString();
        img = in.readString();
    }

    /**
     * Used by the Parcel framework to recreate DyTimes objects and arrays of them.
     */
    public static final Creator<DyTimes> CREATOR = new Creator<DyTimes>() {
        @Override
        public DyTimes createFromParcel(Parcel in) {
            return new DyTimes(in);
        }

        @Override
        public DyTimes[] newArray(int size) {
            return new DyTimes[size];
        }
    };

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DyTimes{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(img);
    }
}
