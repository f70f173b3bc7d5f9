/*
 * Holds an advertisement record that Gson fills from JSON, with start_time and end_time mapped by
 * SerializedName, and that can be passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor use the same order: image, function, startTime, endTime. The two must be
 * changed together.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Advertisement implements Parcelable {

    public String image;
    public Function function;

    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;

    @Override
    public String toString() {
        return "Advertisement{" +
                "image='" + image + '\'' +
                ", function=" + function +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        // Function is written as a nested Parcelable; a null function is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.function, flags);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public Advertisement() {
    }

    public Advertisement(Parcel in) {
        this.image = in.readString();
        // Function's class loader lets readParcelable find its CREATOR.
        this.function = in.readParcelable(Function.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };
}
