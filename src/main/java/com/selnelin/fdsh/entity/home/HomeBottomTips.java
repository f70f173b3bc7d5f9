/*
 * Gson-mapped model that can also travel between Android components as a Parcelable. JSON keys
 * with underscores map through SerializedName. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, which is not the declaration order. CREATOR ties the
 * two together for the framework.
 */
package com.selnelin.fdsh.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnelin.fdsh.entity.Function;
import com.google.gson.annotations.SerializedName;

public class HomeBottomTips implements android.os.Parcelable {
    public String id;
    public String type;
    public String content;
    public String image;

    @SerializedName("button_text")
    public String buttonText;
    public long countdown;
    @SerializedName("now_time")
    public long nowTime;

    /**
     * Filled from the JSON key show_type, despite the field name.
     */
    @SerializedName("show_type")
    public String showType2;
    public Function function;
    /**
     * Has no SerializedName, so Gson matches the JSON key imageType exactly.
     */
    public String imageType;

    public HomeBottomTips(Parcel in) {
        id = in.readString();
        content = in.readString();
        image = in.readString();
        buttonText = in.readString();
        countdown = in.readLong();
        nowTime = in.readLong();
        showType2 = in.readString();
        // Function's class loader resolves the class name that writeParcelable stored; a null
        // function round-trips as null.
        function = in.readParcelable(Function.class.getClassLoader());
        type = in.readString();
        imageType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(buttonText);
        dest.writeLong(countdown);
        dest.writeLong(nowTime);
        dest.writeString(showType2);
        dest.writeParcelable(function, flags);
        dest.writeString(type);
        dest.writeString(imageType);
    }

    public static final Creator<HomeBottomTips> CREATOR = new Creator<HomeBottomTips>() {
        @Override
        public HomeBottomTips createFromParcel(Parcel in) {
            return new HomeBottomTips(in);
        }

        @Override
        public HomeBottomTips[] newArray(int size) {
            return new HomeBottomTips[size];
        }
    };
}
