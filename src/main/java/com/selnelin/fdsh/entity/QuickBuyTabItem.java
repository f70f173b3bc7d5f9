/*
 * Holds four strings, read from JSON through SerializedName and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, position, time, state, timeStamp, because a Parcel is read back strictly in sequence.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuickBuyTabItem implements Parcelable {
    @SerializedName("hour_type")
    private String position;

    @SerializedName("time_text")
    private String time;

    @SerializedName("status_text")
    private String state;

    /**
     * time_stamp is kept as text, not a number.
     */
    @SerializedName("time_stamp")
    private String timeStamp;

    /**
     * Reads in writeToParcel's order; swapping two reads would put, for example, the time text
     * into position without any error.
     */
    public QuickBuyTabItem(Parcel in) {
        position = in.readString();
        time = in.readString();
        state = in.readString();
        timeStamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(time);
        dest.writeString(state);
        dest.writeString(timeStamp);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray sizes arrays of
     * them.
     */
    public static final Creator<QuickBuyTabItem> CREATOR = new Creator<QuickBuyTabItem>() {
        @Override
        public QuickBuyTabItem createFromParcel(Parcel in) {
            return new QuickBuyTabItem(in);
        }

        @Override
        public QuickBuyTabItem[] newArray(int size) {
            return new QuickBuyTabItem[size];
        }
    };

    public String getPosition() {
        return position;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "QuickBuyTabItem{" +
                "position='" + position + '\'' +
                ", time='" + time + '\'' +
                ", state='" + state + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                '}';
    }
}
