/*
 * Holds one coupon entry for the brand main page, with every field nullable and defaulted so it
 * can be built without arguments.
 */
package com.selnelin.fdsh.entity.brand

import com.selnelin.fdsh.entity.Function

/**
 * Money amounts, counts and times are all kept as strings, so any arithmetic or date comparison
 * must parse them first; functionModel defaults to null.
 */
data class BrandMainCouponChildBean(var id:String?="",
                                    var name:String?="",
                                    var brand:String?="",
                                    var live_id:String?="",
                                    var coupon_desc:String?="",
                                    var amount:String?="",
                                    var threshold_amount:String?="",
                                    var start_time:String?="",
                                    var end_time:String?="",
                                    var current_num:String?="",
                                    var restrict_num:String?="",
                                    var created_at:String?="",
                                    var updated_at:String?="",
                                    var functionCode:String?="",
                                    var functionModel: Function.FunctionModel?=null)
