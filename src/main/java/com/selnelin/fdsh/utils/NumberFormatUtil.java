/*
 * Shortens counts to 亿 (10^8) or 万/w (10^4) units with at most two decimals, rounding half-even as
 * DecimalFormat does by default.
 */
package com.selnelin.fdsh.utils;

import java.text.DecimalFormat;

public class NumberFormatUtil {
    public static String formatLargeNumber(long number) {
        // These thresholds are strict: 10000 stays "10000" while formatLargeNumberString gives
        // "1万"; 123456 gives "12.35w".
        if (number > 100000000) {
            return new DecimalFormat("#.##").format((number * 1.0) / 100000000.0) + "亿";
        } else if (number > 10000) {
            return new DecimalFormat("#.##").format((number * 1.0) / 10000.0) + "w";
        }
        return number + "";
    }

    public static String formatLargeNumberString(String number) {

        long value;
        try {
            value = Long.parseLong(number);
        } catch (Exception ex) {
            // Input that is not a decimal long, such as "1.5" or null, is returned unchanged.
            return number;
        }
        if (value >= 100000000) {
            return new DecimalFormat("#.##").format((value * 1.0) / 100000000.0) + "亿";
        } else if (value >= 10000) {
            return new DecimalFormat("#.##").format((value * 1.0) / 10000.0) + "万";
        }
        return value + "";

    }
}
