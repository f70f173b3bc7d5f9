/*
 * Mutable address record pairing a code with a name for province, city and area.
 */
package com.selnelin.fdsh.entity.brand

data class AKCAddress(
    var provinceCode: String = "",
    var provinceName: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var areaCode: String = "",
    var areaName: String = ""
)
