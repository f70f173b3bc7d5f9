/*
 * Mutable holder for a title, a background, banner items and categories.
 */
package com.selnelin.fdsh.entity.mine

data class PrivilegeData(
    var title: String? = "",
    var background: String? = "",
    var banner: List<PrivateRecommend>? = null,
    var classify: List<PrivilegeClassify>? = null
)
