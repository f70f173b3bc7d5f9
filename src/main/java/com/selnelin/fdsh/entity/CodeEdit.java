/*
 * A Parcelable pair of a show string and a Function, where Gson reads show from the JSON key
 * switch. The Parcel constructor must read in writeToParcel's order, show first and then function.
 * It reads the Function with Function's class loader so the nested Parcelable can be rebuilt.
 * Because writeParcelable accepts it, Function is itself Parcelable.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CodeEdit implements Parcelable {

    public static final Creator<CodeEdit> CREATOR = new Creator<CodeEdit>() {
        @Override
        public CodeEdit createFromParcel(Parcel in) {
            return new CodeEdit(in);
        }

        @Override
        public CodeEdit[] newArray(int size) {
            return new CodeEdit[size];
        }
    };
    /**
     * switch is a Java keyword and cannot name a field, so the annotation maps that key onto show.
     */
    @SerializedName("switch")
    private String show;
    private Function function;

    public CodeEdit(Parcel in) {
        show = in.readString();
        // If writeToParcel wrote a null function, readParcelable returns null, so an absent
        // function stays null after the round trip.
        function = in.readParcelable(Function.class.getClassLoader());
    }

    public Function getFunction() {
        return function;
    }

    public String getShow() {
        return show;
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    public void setShow(String show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(show);
        dest.writeParcelable(function, flags);
    }
}
