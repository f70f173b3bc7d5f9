package com.selnelin.fdsh.entity

/**
 * 描述：分享页的实体模型  将第二页即底部列表右侧的分类实体和顶部的分享功能拼接起来
 * 分享页：第一个顶部，第二个底部，底部右侧的分类列表
 */
data class ShareAppClassify(
    /**
     * 分享页顶部的提示文字
     */
    var shareword: String? = null,
    /**
     * 分享的app的顶部分类
     */
    val shareapp: InviteFriendBean.ShareappBean? = null,
    /**
     * 顶部视频信息
     */
    val video: InviteFriendBean.VideoBean? = null,
    /**
     * 底部右侧的分类列表
     */
    val classify: List<ShareAppNewBean>? = arrayListOf()
) {
}
