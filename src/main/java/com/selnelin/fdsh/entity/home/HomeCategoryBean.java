/*
 * Gson-mapped category entry with six string fields that can be parcelled; it is the element type
 * of HomeCategoryContainer's class_arr list. Getters and setters are plain field access. The
 * Parcel constructor reads back exactly the order that writeToParcel writes, and CREATOR rebuilds
 * instances, including inside typed lists.
 */
package com.selnelin.fdsh.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeCategoryBean implements Parcelable {

    private String cid;
    private String id;
    private String image;
    private String name;
    /**
     * JSON key second_category maps here; every other field uses its own name as its key.
     */
    @SerializedName("second_category")
    private String secondCategory;
    private String type;

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSecondCategory() {
        return secondCategory;
    }

    public String getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints the fields in the same order they are parcelled.
     */
    @Override
    public String toString() {
        return "HomeCategoryBean{" +
                "id='" + id + '\'' +
                ", cid='" + cid + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", secondCategory='" + secondCategory + '\'' +
                '}';
    }
    /**
     * Explicit no-arg constructor, needed because the Parcel constructor would otherwise hide the
     * default one; Gson uses it when building instances.
     */
    public HomeCategoryBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, cid, name, type, image, secondCategory differs from the field declaration
        // order. Changing it here without the same change in the Parcel constructor would shift
        // every value into the wrong field.
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeString(secondCategory);
    }

    public HomeCategoryBean(Parcel in) {
        id = in.readString();
        cid = in.readString();
        name = in.readString();
        type = in.readString();
        image = in.readString();
        secondCategory = in.readString();
    }

    public static final Creator<HomeCategoryBean> CREATOR = new Creator<HomeCategoryBean>() {
        @Override
        public HomeCategoryBean createFromParcel(Parcel in) {
            return new HomeCategoryBean(in);
        }

        @Override
        public HomeCategoryBean[] newArray(int size) {
            return new HomeCategoryBean[size];
        }
    };
}
