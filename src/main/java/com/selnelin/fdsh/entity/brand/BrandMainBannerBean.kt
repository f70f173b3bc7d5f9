/*
 * Holds one banner entry for a brand main page; text fields default to empty strings and
 * functionModel to null.
 */
package com.selnelin.fdsh.entity.brand

import com.selnelin.fdsh.entity.Function

data class BrandMainBannerBean(var id:String?="",
                             var name:String?="",
                             var image:String?="",
                               var image_bgcolor:String?="",
                             var functionCode:String?="",
                             var functionModel: Function.FunctionModel?=null)
