/*
 * Wraps the time-tab list as a Parcelable. writeToParcel writes data as a typed list, and the
 * Parcel constructor reads it back in the same order through QuickBuyTabItem.CREATOR.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The quick-buy time tabs (no Base wrapper).
 */
public class QuickBuyTime implements Parcelable {
    private List<QuickBuyTabItem> data;

    public QuickBuyTime() {
    }

    protected QuickBuyTime(Parcel in) {
        data = in.createTypedArrayList(QuickBuyTabItem.CREATOR);
    }

    public List<QuickBuyTabItem> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so createTypedArrayList reads null back.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuickBuyTime> CREATOR = new Creator<QuickBuyTime>() {
        @Override
        public QuickBuyTime createFromParcel(Parcel in) {
            return new QuickBuyTime(in);
        }

        @Override
        public QuickBuyTime[] newArray(int size) {
            return new QuickBuyTime[size];
        }
    };
}
