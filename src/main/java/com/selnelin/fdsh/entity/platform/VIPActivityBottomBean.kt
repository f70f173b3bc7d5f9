/*
 * Describes one button of a VIP activity entry, with text, images, link and image size all as
 * strings, and an optional function model.
 */
package com.selnelin.fdsh.entity.platform

import com.selnelin.fdsh.entity.Function

class VIPActivityBottomBean(
    var function_type: String? = "",
    var copywriting: String? = "",
    var share_banner: String? = "",
    var button_icon: String? = "",
    var link: String? = "",
    var image_width: String? = "",
    var image_height: String? = "",
    var functionCode: String? = "",
    var functionModel: Function.FunctionModel? = null
)
