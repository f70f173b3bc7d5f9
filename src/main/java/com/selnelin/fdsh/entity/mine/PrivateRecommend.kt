/*
 * Plain class, so it has no generated equals or copy. Every property is nullable, and only id,
 * name and image are reassignable.
 */
package com.selnelin.fdsh.entity.mine

import com.selnelin.fdsh.entity.Function

class PrivateRecommend(
    var id : String? = "" ,
    var name : String? = "",
    var image : String? = "",
    val image_bgcolor : String? = "#C08E58" ,
    val functionCode : String? = "",
    val functionName : String? = "",
    val functionModel : Function.FunctionModel? = null ,
){
}
