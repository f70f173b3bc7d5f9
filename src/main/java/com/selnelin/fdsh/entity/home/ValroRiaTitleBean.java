/*
 * Parcelable group of id, title, icon and a GoodsItem list, parcelled in declaration order.
 */
package com.selnelin.fdsh.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnelin.fdsh.entity.GoodsItem;

import java.util.List;

public class ValroRiaTitleBean implements Parcelable {

    public String id;
    public String title;
    public String icon;

    public List<GoodsItem> data;

    /**
     * Empty constructor for building instances field by field, including when Gson fills
     * WorthContainer's cat list.
     */
    public ValroRiaTitleBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        // Written last so the Parcel constructor can read the three strings first; a null list
        // round-trips as null.
        dest.writeTypedList(this.data);
    }

    public ValroRiaTitleBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        // Relies on GoodsItem.CREATOR to rebuild each element of the typed list.
        this.data = in.createTypedArrayList(GoodsItem.CREATOR);
    }

    public static final Creator<ValroRiaTitleBean> CREATOR = new Creator<ValroRiaTitleBean>() {
        @Override
        public ValroRiaTitleBean createFromParcel(Parcel source) {
            return new ValroRiaTitleBean(source);
        }

        @Override
        public ValroRiaTitleBean[] newArray(int size) {
            return new ValroRiaTitleBean[size];
        }
    };
}
