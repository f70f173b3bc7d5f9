/*
 * Holds one author's live-room data: profile, fan count, commission rate, location, room id, plus
 * deep link, password and QR code.
 */
package com.selnelin.fdsh.entity.dy

data class DyLiveItemNogingBean (

    var author_level : Int? = 0,
    var author_name : String? = "",
     var author_openid : String? = "",
    var author_pic : String? = "",
    var headimgurl : String? = "",
    var average_commission_rate: String? ="",
    var city : String? = "",
    var fans_num : String? = "",
    var is_ecom : Boolean = false,
    var is_live : Boolean = false,
    var product_category :ArrayList<String>  = ArrayList(),
    var province : String? = "",
    var room_id : String? = "",
    var dy_deeplink: String? ="",
    var dy_password: String? ="",
    var qr_code: String? =""
)
