/*
 * Holds a user's receiving address as a Parcelable value: the contact, mobile number, province,
 * city, area and street with their region codes, and a flag for the default address.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandAddress(
    val id:Int,
    /**
     * 用户id
     */
    @SerializedName("user_id")
    val userId:Int? = 0,
    /**
     * 联系人
     */
    val name:String? = "",
    val mobile:String? = "",
    val province:String? = "",
    val city:String? = "",
    val area:String? = "",
    val street:String? = "",
    @SerializedName("province_code")
    val provinceCode:String? = "",
    @SerializedName("city_code")
    val cityCode:String? = "",
    @SerializedName("area_code")
    val areaCode:String? = "",
    /**
     *是否默认收货地址
     */
    @SerializedName("is_default")
    val isDefault:Int? = 0,
):Parcelable
