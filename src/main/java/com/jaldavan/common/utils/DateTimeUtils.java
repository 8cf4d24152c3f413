/*
 * Static helpers that turn millisecond timestamps and second counts into Chinese display strings:
 * fixed patterns, countdowns, relative "ago" text and time left until an end moment. The relative
 * results are measured against System.currentTimeMillis() at the moment of the call.
 */
package com.jaldavan.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * The 1000L keeps the whole chain in long arithmetic, so 30 * DAY (2,592,000,000) does not
     * overflow int.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 毫秒时间按 pattern 格式化
     */
    public static String format(long millis, String pattern) {
        // A new formatter is created on every call because SimpleDateFormat instances are not
        // thread-safe; the default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 倒计时（秒）转 HH:mm:ss，小时可超过24
     */
    public static String countdownTime(long seconds) {
        // Hours do not wrap at 24: 90061 seconds gives "25:01:01".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 倒计时（秒）转 X天X时X分X秒，省略前面为0的单位
     */
    public static String countdownTime2(long seconds) {
        // Example: 3605 seconds gives "1时0分5秒" and 65 gives "1分5秒". Once a larger unit is shown,
        // every smaller one is printed too, even when it is zero.
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            sb.append(hour).append("时");
        }
        if (day > 0 || hour > 0 || minute > 0) {
            sb.append(minute).append("分");
        }
        sb.append(second).append("秒");
        return sb.toString();
    }

    /**
     * 与当前时间比较（毫秒）：刚刚、X分钟前、X小时前、X天前，超过30天显示日期
     */
    public static String getTimeCompare(long millis) {
        // A millis in the future gives a negative diff, which lands in the first branch as "刚刚".
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            // The division truncates, so 29.9 days shows "29天前"; from exactly 30 days on, the date
            // is shown instead.
            return diff / DAY + "天前";
        }
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * 毫秒时间是否是今天
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // Both calendars use the default time zone, so "today" follows the device's local day.
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 距结束时间（毫秒）的剩余时长：已过期返回空串，不足1小时返回"即将过期"，否则 X天X小时 / X小时
     */
    public static String dateDiff(long endMillis) {
        long diff = endMillis - System.currentTimeMillis();
        if (diff <= 0) {
            return "";
        }
        if (diff < HOUR) {
            return "即将过期";
        }
        long day = diff / DAY;
        // With 25 hours left the result is "1天1小时". Exactly one hour is not below HOUR and gives
        // "1小时".
        long hour = diff % DAY / HOUR;
        return day > 0 ? day + "天" + hour + "小时" : hour + "小时";
    }

    /**
     * 毫秒时间的日期，yyyyMMdd（用作上传目录）
     */
    public static String getCurrentTimeDate(long millis) {
        return format(millis, "yyyyMMdd");
    }
}
