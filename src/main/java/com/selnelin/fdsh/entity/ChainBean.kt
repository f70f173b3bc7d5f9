/*
 * Carries a product's link, share text, rebate details, authorization flags and routing, read with
 * Gson and passed on as a Parcelable. Fields with SerializedName map snake_case keys, while
 * estimate, platformType, word and route bind by their own names.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so CommonAuth and Function must be types it can
 * write. platformType is the only var, so callers can set the platform after parsing.
 */
@Parcelize
data class ChainBean(
        //商品的链接
        @SerializedName("goods_link")
        val goodsLink: String?,

        //商品分享文案
        @SerializedName("share_template")
        val shareTemplate: String?,

        //唤醒app使用的deeplinkurl
        @SerializedName("deeplinkurl")
        val deepLinkUrl: String?,

        //大额返类型
        @SerializedName("compare_status")
        val compareStatus: String?,

        //大额返标题
        @SerializedName("compare_title")
        val compareTitle: String?,

        //大额返详情
        @SerializedName("compare_content")
        val compareContent: String?,

        //拼多多授权状态
        @SerializedName("pdd_auth_status")
        val pddAuthStatus: String?,

        //物料返现名称
        val estimate: String?,

        //商品的平台
        var platformType: String?,

        //分享二维码缩略图
        @SerializedName("qr_code")
        val qrCode: String?,

        //权益文案word
        val word: String?,

        //是否需要二次授权
        @SerializedName("need_extra_sync")
        val needExtraSync: String?,

        //需要二次授权的提示
        @SerializedName("need_extra_sync_tips")
        val needExtraSyncTips: String?,

        //公共授权入口信息
        @SerializedName("auth_info")
        val authInfo: CommonAuth?,

        //路由
        val route: Function?
) : Parcelable
