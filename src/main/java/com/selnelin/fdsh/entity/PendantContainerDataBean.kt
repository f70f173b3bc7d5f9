/*
 * Groups pendant options under a title; the image list holds child beans, not URLs.
 */
package com.selnelin.fdsh.entity

data class PendantContainerDataBean (
    var title : String? = "",
    //图片
    var image : ArrayList<PendantChildDataBean>? = ArrayList())
