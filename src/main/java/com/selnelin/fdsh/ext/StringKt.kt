/*
 * Provides null-tolerant checks and conversions on strings. Each format check returns false for
 * null and otherwise needs the whole string to match a regular expression. The blank checks come
 * in several call forms that all treat null as blank. The numeric conversions fall back to zero,
 * and toJson serialises through the shared Gson instance.
 */
@file:JvmName("StringKt")

package com.selnelin.fdsh.ext

import android.text.TextUtils
import com.selnelin.fdsh.helper.GsonHolder
import java.util.regex.Pattern

/**
 * 验证邮箱
 */
fun String?.isEmail(): Boolean =
    this?.let { Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", it) } ?: false

/**
 * 验证手机号码
 */
fun String?.isMobilePhone(): Boolean =
    this?.let { Pattern.matches("0?(13|14|15|16|17|18|19)[0-9]{9}", it) } ?: false

/**
 * 验证固话号码
 */
fun String?.isLandlinePhone(): Boolean {
    if (this == null) {
        return false
    }
    // Matches a 0 followed by the area part (10, a 2x code or a three-digit code starting 3 to 9)
    // and then 7 or 8 digits. For example, 01012345678 passes.
    val landline =
        Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$", this)
    val landlineWithHyphen =
        Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$", this)
    val number400 = Pattern.matches("^400\\d{7,8}$", this)
    val number400WithHyphen = Pattern.matches("^400-\\d{7,8}$", this)
    val number800 = Pattern.matches("^800\\d{7,8}$", this)
    val number800WithHyphen = Pattern.matches("^800-\\d{7,8}$", this)
    // A number is accepted if it matches any one of the six forms; the hyphen variants allow only
    // one hyphen, placed after the prefix.
    return landline ||
            landlineWithHyphen ||
            number400 ||
            number400WithHyphen ||
            number800 ||
            number800WithHyphen
}

val String?.isNotBlank: Boolean
    get() = isBlank.not()

/**
 * A string is blank when it is null, empty or only whitespace. For example, "  " trims to length
 * 0, so it counts as blank.
 */
val String?.isBlank: Boolean
    get() = this == null || length == 0 || trim().length == 0

/** The same checks in the call forms the screens use: `s.isNotBlank()` on a nullable text and `isNotBlank(s)`. */
@JvmName("isNotBlankText")
fun CharSequence?.isNotBlank(): Boolean = !isNullOrBlank()

@JvmName("isBlankText")
fun CharSequence?.isBlank(): Boolean = isNullOrBlank()

/**
 * The JvmName keeps this from clashing with the isNotBlank property's getter, which compiles to
 * the same JVM signature.
 */
@JvmName("isNotBlankOf")
fun isNotBlank(s: String?): Boolean = s.isNotBlank

@JvmName("isBlankOf")
fun isBlank(s: String?): Boolean = s.isBlank

/**
 * 将字符串转换为float类型，若字符串为空，返回0
 */
fun String?.toFloatOrZero(): Float {
    // Null or empty input gives 0f, and so does text that does not parse, such as "1.2.3".
    return if (TextUtils.isEmpty(this) || this == null) 0f else toFloatOrNull() ?: 0f
}

/**
 * 将字符串转换为 int类型，若字符串为空，返回 0
 */
fun String?.toIntOrZero(): Int {
    // Decimal text gives 0 rather than a truncated value, because "12.5" fails toIntOrNull.
    return if (TextUtils.isEmpty(this) || this == null) 0 else toIntOrNull() ?: 0
}

/**
 * Gson writes a null receiver as "null".
 */
fun Any?.toJson(): String = GsonHolder.getGson().toJson(this)
