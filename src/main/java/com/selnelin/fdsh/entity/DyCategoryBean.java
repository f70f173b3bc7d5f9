/*
 * Carries a category id and name across Android Parcels, with getters and setters for both fields.
 * The Parcel constructor and writeToParcel must stay in step with each other.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DyCategoryBean implements Parcelable {
    private int cat_id;
    private String cat_name;

    public DyCategoryBean(Parcel in) {
        // Reads in the same order writeToParcel writes, int first and then string. Changing the
        // order or adding a field on only one side would misread every later value.
        cat_id = in.readInt();
        cat_name = in.readString();
    }

    /**
     * The Parcel framework uses this to rebuild instances and to allocate typed arrays when
     * unparcelling.
     */
    public static final Creator<DyCategoryBean> CREATOR = new Creator<DyCategoryBean>() {
        @Override
        public DyCategoryBean createFromParcel(Parcel in) {
            return new DyCategoryBean(in);
        }

        @Override
        public DyCategoryBean[] newArray(int size) {
            return new DyCategoryBean[size];
        }
    };

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    @Override
    public int describeContents() {
        // Zero means none of the parcelled contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cat_id);
        dest.writeString(cat_name);
    }
}
