/*
 * Wraps a single Function read from the JSON key "Advertisement" and parcels it as one nested
 * Parcelable, so the whole Function, including its FunctionModel, travels with it. The Parcel
 * constructor uses Function's class loader to resolve the class name that writeParcelable records,
 * and a null ad comes back as null.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeOpenImage implements Parcelable {
    @SerializedName("Advertisement")
    private Function ad;

    public Function getAd() {
        return ad;
    }

    public void setAd(Function ad) {
        this.ad = ad;
    }

    public static final Parcelable.Creator<HomeOpenImage> CREATOR = new Parcelable.Creator<HomeOpenImage>() {
        @Override
        public HomeOpenImage createFromParcel(Parcel source) {
            return new HomeOpenImage(source);
        }

        @Override
        public HomeOpenImage[] newArray(int size) {
            return new HomeOpenImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ad, flags);
    }

    public HomeOpenImage() {
    }

    public HomeOpenImage(Parcel in) {
        this.ad = in.readParcelable(Function.class.getClassLoader());
    }
}
