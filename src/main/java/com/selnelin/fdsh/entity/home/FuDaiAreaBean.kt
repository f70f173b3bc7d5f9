package com.selnelin.fdsh.entity.home

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 福袋区
 */
@Parcelize
data class FuDaiAreaBean(
        var title: String? = null, //主标题
        var subtitle: String? = null, //副标题
        @SerializedName("title_image")
        var titleImage: String? = null, //主标题图片
        @SerializedName("subtitle_image")
        var subtitleImage: String? = null, //副标题图片
        var icon: String? = null,
        var click: Function?= null,
        @SerializedName("goods_list")
        var goodsList: List<GoodsItem> = listOf()
): Parcelable
