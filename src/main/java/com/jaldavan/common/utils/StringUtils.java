/*
 * Null and blank checks, plus small display formatters for strings and numbers.
 */
package com.jaldavan.common.utils;

import android.text.TextUtils;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * null、空串或只有空白
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * null、空串、只有空白或字符串 "null"
     */
    public static boolean isNullString(String str) {
        // str.trim() is reached only when isNull is false, so str is non-null there; " NULL " also
        // counts.
        return isNull(str) || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 账号脱敏：保留前3位和后4位，中间用 **** 代替，如 138****1234
     */
    public static String phoneAddPrivate(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        // Keeps 3 leading and 4 trailing characters: "13812341234" becomes "138****1234". Strings
        // shorter than 8, and null, are returned unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 小数转百分比，如 0.05 -> 5%
     */
    public static String decimalToPercentage(double decimal) {
        NumberFormat format = NumberFormat.getPercentInstance();
        // Uses the default locale's percent format: 0.1234 gives "12.34%".
        format.setMaximumFractionDigits(2);
        return format.format(decimal);
    }
}
