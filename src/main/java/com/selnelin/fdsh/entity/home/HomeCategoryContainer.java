/*
 * Wraps the class_arr list of HomeCategoryBean and a single hot_goods GoodsItem parsed by Gson,
 * and flattens both into a Parcel, list first and then item.
 */
package com.selnelin.fdsh.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnelin.fdsh.entity.GoodsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCategoryContainer implements Parcelable{


    @SerializedName("class_arr")
    private List<HomeCategoryBean> classDatas;

    @SerializedName("hot_goods")
    private GoodsItem hotGoods;

    public List<HomeCategoryBean> getClassDatas() {
        return classDatas;
    }

    public GoodsItem getHotGoods() {
        return hotGoods;
    }

    public void setClassDatas(List<HomeCategoryBean> classDatas) {
        this.classDatas = classDatas;
    }

    public void setHotGoods(GoodsItem hotGoods) {
        this.hotGoods = hotGoods;
    }

    @Override
    public String toString() {
        return "HomeCategoryContainer{" +
                "classDatas=" + classDatas +
                ", hotGoods=" + hotGoods +
                '}';
    }
    /**
     * No-arg constructor kept alongside the Parcel one, for Gson and for direct construction.
     */
    public HomeCategoryContainer() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the size and then each element; a null list is written as -1,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(classDatas);
        // writeParcelable also records the class name, so the reader needs a class loader that can
        // find GoodsItem.
        dest.writeParcelable(hotGoods, flags);
    }

    public HomeCategoryContainer(Parcel in) {
        // Must stay first to match writeToParcel, and uses HomeCategoryBean.CREATOR to rebuild
        // each element.
        classDatas = in.createTypedArrayList(HomeCategoryBean.CREATOR);
        hotGoods = in.readParcelable(GoodsItem.class.getClassLoader());
    }

    public static final Creator<HomeCategoryContainer> CREATOR = new Creator<HomeCategoryContainer>() {
        @Override
        public HomeCategoryContainer createFromParcel(Parcel in) {
            return new HomeCategoryContainer(in);
        }

        @Override
        public HomeCategoryContainer[] newArray(int size) {
            return new HomeCategoryContainer[size];
        }
    };
}
