package com.core.util

import android.annotation.SuppressLint
import android.util.Log
import com.core.util.ConstUtil.TimeUnit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * A single shared instance. SimpleDateFormat keeps mutable state, so concurrent callers need
     * their own synchronization.
     */
    val defaultFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * date默认格式
     *
     * @param date 时间
     * @return 时间字符串
     */
    @JvmStatic
    fun formatDateDefault(date: Date?): String {
        return formatDateWithFormat(date, defaultFormat)
    }

    /**
     * 时间默认展示格式
     *
     * @param time 时间
     * @return 时间字符串
     */
    @JvmStatic
    fun formatDateWithFormat(time: Date?, format: SimpleDateFormat = defaultFormat): String {
        return format.format(time)
    }

    /**
     * 判断是否为闰年
     *
     * @param year 年份
     * @return boolean
     */
    @JvmStatic
    fun isLeapYear(year: Int): Boolean {
        // Century years are leap only when divisible by 400, so 1900 is not a leap year and 2000
        // is.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    /**
     * 根据年月 获取对应的月份 天数
     */
    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        // The month argument is 1-based, and Calendar months start at 0.
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DATE, 1)
        // From day 1, roll wraps to the last day of the same month without changing month, unlike
        // add. For example, year 2024 with month 2 gives 29.
        cal.roll(Calendar.DATE, -1)
        val maxDate: Int = cal.get(Calendar.DATE)
        return maxDate
    }


    /**
     * 当前时间展示格式
     *
     * @return 当前时间格式
     */
    @JvmStatic
    val nowString: String
        get() = formatDateWithFormat(Date())

    /**
     * 当前时间展示格式 SimpleDateFormat
     *
     * @param format SimpleDateFormat
     * @return 当前时间格式
     */
    @JvmStatic
    fun getNowWithFormat(format: SimpleDateFormat): String {
        return formatDateWithFormat(Date(), format)
    }

    /**
     * 当前时间展示格式
     *
     * @param format 时间格式
     * @return 当前时间格式
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun nowString(format: String?): String {
        return formatDateWithPattern(format, now())
    }

    /**
     * 获取当前时间毫秒数
     *
     * @return long
     */
    fun getCurrentMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 获取当前时间date
     *
     * @return date
     */
    fun now(): Date {
        return Date()
    }

    /**
     * 格式化时间戳
     *
     * @param times  秒数时间
     * @param format 时间格式
     * @return String
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(times: String?, format: String?): String {
        // The input is in seconds, so "90" becomes 90000 ms. A null string throws.
        val timestamp: Long = ConvertUtil.toLong(times!!) * 1000L
        return formatDateWithPattern(format, Date(timestamp))
    }

    /**
     * 将字符串转时间戳
     *
     * @param format 时间格式
     * @param datess 时间字符串
     * @return 时间戳
     */
    @JvmStatic
    fun parseToTimestamp(format: String?, datess: String?): String {
        return toTimestampString(parseDate(format, datess))
    }

    @JvmStatic
    fun parseDateDefault(time: String?): Date {
        return parseDateWithFormat(time, defaultFormat)
    }

    /**
     * date时间添加显示格式
     *
     * @param time   时间字符串
     * @param format 时间格式
     * @return date
     */
    @JvmStatic
    fun parseDateWithFormat(time: String?, format: SimpleDateFormat = defaultFormat): Date {
        return Date(stringToMillis(time, format))
    }

    /**
     * 时间格式字符串 转 毫秒数
     *
     * @param time   时间字符串
     * @param format 时间格式
     * @return 毫秒数
     */

    @JvmStatic
    fun stringToMillis(time: String?, format: SimpleDateFormat = defaultFormat): Long {
        try {
            val date = format.parse(time)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Returns -1 when the text does not match the format.
        return -1L
    }

    @JvmStatic
    fun stringToMillisDefault(time: String?): Long {
        return stringToMillis(time, defaultFormat)
    }

    /**
     * date时间添加时间显示格式
     *
     * @param format   时间格式
     * @param datess   时间字符串
     * @return 时间date
     */
    @JvmStatic
    fun parseDate(format: String?, datess: String?): Date? {
        val simpleDateFormat = SimpleDateFormat(format)
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(datess)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Returns null when the text does not match the pattern.
        return date
    }

    /**
     * 时间戳 转 时间字符串
     *
     * @param milliseconds 时间戳
     * @param format       格式
     * @return 时间字符串
     */
    @JvmStatic
    fun formatMillis(milliseconds: Long, format: SimpleDateFormat = defaultFormat): String {
        return format.format(Date(milliseconds))
    }

    @JvmStatic
    fun formatMillisDefault(milliseconds: Long): String {
        return formatMillis(milliseconds, defaultFormat)
    }

    /**
     * date类型转时间戳
     *
     * @param mDate 时间date
     * @return 时间戳
     */
    @JvmStatic
    fun toTimestampString(mDate: Date?): String {
        // A null date, as parseDate returns on a parse failure, gives an empty string.
        val longDate = mDate?.time ?: return ""
        // 毫秒数转为秒数
        val timestamp = (longDate / 1000).toString()
        return timestamp
    }


    @JvmStatic
    fun millisToDate(milliseconds: Long): Date {
        return Date(milliseconds)
    }

    @JvmStatic
    fun getMillis(time: Date): Long {
        return time.time
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getDayOfWeek(strDate: String?): Int {
        // A string not in yyyy-MM-dd form throws ParseException to the caller.
        val dateFmt = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = dateFmt.parse(strDate)
        // Calendar counts Sunday as 1 through Saturday as 7. This remaps it so Monday is 1 and
        // Sunday is 7.
        return if (calendar[Calendar.DAY_OF_WEEK] == 1) {
            7
        } else calendar[Calendar.DAY_OF_WEEK] - 1
    }


    @JvmStatic
    @Throws(Exception::class)
    fun getDayOfWeekWithFormat(strDate: String?, simpleDateFormat: SimpleDateFormat): Int {
        val calendar = Calendar.getInstance()
        calendar.time = simpleDateFormat.parse(strDate)
        // Same Monday=1 to Sunday=7 remapping as getDayOfWeek.
        return if (calendar[Calendar.DAY_OF_WEEK] == 1) {
            7
        } else calendar[Calendar.DAY_OF_WEEK] - 1
    }

    /**
     * 毫秒数转为枚举单位时间
     *
     * @param milliseconds 毫秒数
     * @param unit         枚举类
     * @return long
     */
    @JvmStatic
    fun convertMillis(milliseconds: Long, unit: TimeUnit?): Long {
        return when (unit) {
            TimeUnit.MSEC -> milliseconds
            // Integer division truncates toward zero, so 5999 ms gives 5 s.
            TimeUnit.SEC -> milliseconds / 1000
            TimeUnit.MIN -> milliseconds / 60000
            TimeUnit.HOUR -> milliseconds / 3600000
            TimeUnit.DAY -> milliseconds / 86400000
            else -> -1
        }
    }

    /**
     * 和现在相差多少枚举单位时间
     *
     * @param time 时间
     * @param unit 枚举
     * @return long
     */
    @JvmStatic
    fun getIntervalFromNow(time: String?, unit: TimeUnit?): Long {
        return getIntervalFromNowWithFormat(time, unit, defaultFormat)
    }

    /**
     * 和现在相差多少枚举单位时间
     *
     * @param time   时间
     * @param unit   枚举
     * @param format 时间格式
     * @return long
     */
    @JvmStatic
    fun getIntervalFromNowWithFormat(time: String?, unit: TimeUnit?, format: SimpleDateFormat): Long {
        // The current time is formatted and then parsed with the given format, so the now side
        // loses whatever precision that format does not keep.
        return getIntervalBetweenWithFormat(getNowWithFormat(format), time, unit, format)
    }

    /**
     * 相差枚举单位时间
     *
     * @param time 时间
     * @param unit 枚举
     * @return long
     */
    @JvmStatic
    fun getIntervalFromNowDate(time: Date, unit: TimeUnit?): Long {
        return getIntervalBetweenDates(now(), time, unit)
    }

    /**
     * 相差枚举单位时间
     *
     * @param time0  时间0
     * @param time1  时间1
     * @param unit   枚举
     * @return 时长
     */
    @JvmStatic
    fun getIntervalBetween(time0: String?, time1: String?, unit: TimeUnit?): Long {
        return getIntervalBetweenWithFormat(time0, time1, unit, defaultFormat)
    }

    /**
     * 相差枚举单位时间
     *
     * @param time0  时间
     * @param time1  时间
     * @param unit   枚举
     * @param format 时间格式
     * @return 时长
     */
    @JvmStatic
    fun getIntervalBetweenWithFormat(time0: String?, time1: String?, unit: TimeUnit?, format: SimpleDateFormat): Long {
        // An unparseable string counts as -1 ms. The result is absolute, so argument order does
        // not matter.
        val delta = stringToMillis(time0, format) - stringToMillis(time1, format)
        return Math.abs(convertMillis(delta, unit))
    }

    /**
     * 相差枚举单位时间
     *
     * @param time1  时间1
     * @param time2  时间2
     * @param unit   枚举
     * @return 时长
     */
    @JvmStatic
    fun getIntervalBetweenDates(time1: Date, time2: Date, unit: TimeUnit?): Long {
        val delta = getMillis(time2) - getMillis(time1)
        return Math.abs(convertMillis(delta, unit))
    }


    /**
     * 解析分:秒 表示的时间
     *
     * @param time 时间
     * @return 时长
     */
    @JvmStatic
    fun parseMinuteSecond(time: String?): Long {
        val simpleDateFormat = SimpleDateFormat("mm:ss")
        // GMT+0 keeps the local zone offset out of the result, so "01:30" parses to 90000 ms. A
        // parse failure leaves the result at 0.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
        var timestamp: Long = 0
        try {
            timestamp = simpleDateFormat.parse(time).getTime()
            Log.d("时间戳", "" + timestamp.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timestamp
    }

    /**
     * 展示分秒
     *
     * @param milliseconds  时长 毫秒
     * @return  分秒
     */
    @JvmStatic
    fun formatMinuteSecond(milliseconds: Long): String {
        val simpleDateFormat = SimpleDateFormat("mm:ss")
        // GMT+0 makes the value format as a duration. Only minutes and seconds are shown, so whole
        // hours drop off: 3661000 ms gives "01:01".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
        return simpleDateFormat.format(milliseconds)
    }

    /**
     * 获取当前时间前一天
     *
     * @return 前一天时间
     */
    @JvmStatic
    fun getYesterday(format: String?): String {
        val cal = Calendar.getInstance()
        // Unlike roll, add carries into month and year, so on the 1st this gives the last day of
        // the previous month.
        cal.add(Calendar.DATE, -1)
        return formatDateWithPattern(format, cal.time)
    }

    @JvmStatic
    fun formatDateWithPattern(format: String?, date: Date?): String {
        var pattern = format
        // A null or empty pattern falls back to the default pattern plus milliseconds.
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss SSS"
        }
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(date)
    }
}
