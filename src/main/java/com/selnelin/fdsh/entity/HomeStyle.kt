/*
 * Models one section of a home screen layout as it arrives in JSON and is passed between Android
 * components. Gson fills the properties. @SerializedName maps snake_case keys such as banner_data
 * or fudai_image onto camelCase names, and unannotated properties read the key matching their own
 * name. @Parcelize generates Parcel writing and reading from the primary constructor, so a parsed
 * instance can be put into an Intent or Bundle. The type nests: activityData holds further
 * HomeStyle entries, so one section can carry sub-sections of the same shape.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import com.selnelin.fdsh.entity.home.DailyFirstOrderBean
import com.selnelin.fdsh.entity.home.FuDaiAreaBean
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.entity.home.HomePlatformClass
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean
import com.selnelin.fdsh.entity.tool.ActivityAreaOneBean
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor: keys
 * missing from the JSON leave the lists empty, most strings null and bgColor at its default. Each
 * property type must be something Parcelize can write, or this class fails to compile. That
 * includes the element types of the lists and the nested List<List<Function>> in advertDataArray.
 * Values such as styleHeight, buy_number, cur_time and end_time stay strings, so callers must
 * parse them themselves.
 */
@Parcelize
data class HomeStyle(
    var cid: String? = null,
    var type: String? = null,
    var name: String? = null,
    var image: String? = null,
    @SerializedName("image_type")
    var imageType: String? = null,
    @SerializedName("styleName_CH")
    var styleNameCH: String? = null,
    @SerializedName("styleName_EN")
    var styleNameEN: String? = null,
    var styleCode: String? = null,
    var styleImageNormal: String? = null,
    var styleImageSelect: String? = null,
    var styleDataUrl: String? = null,
    var styleHeight: String? = null,
    @SerializedName("title_array")
    var titleArray: List<ValroRiaTitleBean> = listOf(),
    var key: String? = null,
    var time: String? = null,
    @SerializedName("banner_data")
    var bannerData: List<Function> = listOf(),
    @SerializedName("nav_data")
    var navData: List<HomeNavBean> = listOf(),
    @SerializedName("talent_data")
    var talentData: List<Talent> = listOf(),
    @SerializedName("talent_image")
    var talentImage: String? = null,
    @SerializedName("activity_data")
    var activityData: List<HomeStyle>? = null,
    var data: List<Function> = listOf(),
    @SerializedName("first_order_data")
    var firstOrderData: List<DailyFirstOrderBean>? = null,
    @SerializedName("signin_redpaper_data")
    var siginRedpaperData: List<DailyFirstOrderBean>? = null,
    var click: Function? = null,
    @SerializedName("first_order_image")
    var firstOrderImage: String? = null,
    @SerializedName("fudai_data")
    var fuDaiAreaData: List<FuDaiAreaBean> = listOf(),
    @SerializedName("fudai_image")
    var fudaiImage: String? = null,
    @SerializedName("worth_buy_data")
    var valroRiaData: List<GoodsItem>? = null,
    @SerializedName("worth_buy_image")
    var valroRiaImage: String? = null,
    @SerializedName("cur_time")
    var curTime: String? = null,
    @SerializedName("end_time")
    var endtime: String? = null,
    @SerializedName("douyin_data")
    var shakeGoodsData: List<GoodsItem> = listOf(),
    @SerializedName("buy_img")
    var buyPersonImages: List<String> = listOf(),
    @SerializedName("douyin_image")
    var tiktopLogo: String? = null,
    @SerializedName("buy_number")
    var shakeSale: String? = null,
    @SerializedName("more_image")
    var shakeMoreImage: String? = null,
    @SerializedName("advert_data_array")
    var advertDataArray: List<List<Function>>? = null,
    @SerializedName("left_zone")
    var leftZoneData: List<Function>? = null,
    @SerializedName("right_zone")
    var rightZoneData: List<Function>? = null,
    var homeFeedsData: List<HomePlatformClass> = listOf(),
    var bgColor: String = "",
    var subtitle: String? = null,
    var title: String? = null,
    @SerializedName("user_welfare_data")
    var userWelfareData: ActivityAreaOneBean? = null,
    @SerializedName("ceramic_data")
    var ceramicData: List<Function>? = null
) : Parcelable
