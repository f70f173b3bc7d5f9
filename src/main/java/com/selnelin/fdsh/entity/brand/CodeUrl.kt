/*
 * Gson maps the JSON key qr_code onto the codeUrl property through SerializedName.
 */
package com.selnelin.fdsh.entity.brand

import com.google.gson.annotations.SerializedName

data class CodeUrl(@SerializedName("qr_code") val codeUrl: String? = "")
