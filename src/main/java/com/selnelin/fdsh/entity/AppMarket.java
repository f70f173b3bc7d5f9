/*
 * Carries a name and a version string between Android components as a Parcelable. The Parcel
 * constructor reads the two strings in the same order that writeToParcel writes them, name first
 * and then version. Changing one order without the other would swap the values. CREATOR is the
 * static factory the Parcelable contract uses to rebuild single instances and arrays.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMarket implements Parcelable {
    public static final Parcelable.Creator<AppMarket> CREATOR = new Parcelable.Creator<AppMarket>() {
            @Override
            public AppMarket createFromParcel(Parcel in) {
                return new AppMarket(in);
            }
            @Override
            public AppMarket[] newArray(int size) {
                return new AppMarket[size];
            }
    };
    private String name;
    private String version;

    public AppMarket(Parcel in) {
        name = in.readString();
        version = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
