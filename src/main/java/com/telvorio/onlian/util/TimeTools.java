/*
 * Formats durations given in milliseconds as clock text or as minute-and-second text. It also
 * rounds doubles to a chosen number of decimals, either as text or as a Double. NumberFormatFloat
 * builds on NumberFormat, and the other methods stand alone.
 */
package com.telvorio.onlian.util;

public class TimeTools {
    public static String getCountTimeByLong(long time) {
        // The division drops anything under one second: 3725000 ms becomes 3725 s, which splits
        // into 1 hour, 2 minutes and 5 seconds and is formatted as 01:02:05.
        int totalTime = (int) (time / 1000);//秒
        int hour = 0, minute = 0, second = 0;

        // Hours are not wrapped at 24, so 100 hours or more print three digits; a negative input
        // skips every branch and yields 00:00:00.
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * 将毫秒数格式化为“分钟 秒”的形式
     */
    public static String formatTime(long ms) {
        long dayMill = 60 * 60 * 24 * 1000L;
        long hourMill = 60 * 60 * 1000L;
        long minuMill = 60 * 1000L;
        long secondMill = 1000L;

        // Days and hours are split off but never printed, so only the minutes and seconds within
        // the current hour appear: 3725000 ms gives 02 分钟 05 秒.
        long day = ms / dayMill;
        long remainMill = ms - day * dayMill;

        long hour = remainMill / hourMill;
        remainMill = remainMill - hour * hourMill;

        long minute = remainMill / minuMill;
        remainMill = remainMill - minute * minuMill;

        long second = remainMill / secondMill;
        remainMill = remainMill - second * secondMill;


        int flag = day < 10 ? -1 : (day == 10 ? 0 : 1);
        flag = hour < 10 ? -1 : (hour == 10 ? 0 : 1);
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;

        String secondStr = second < 10 ? "0" + second : "" + second;
        String millStr = remainMill < 10 ? "0" + remainMill : "" + remainMill;
        flag = remainMill < 100 ? -1 : (remainMill == 100 ? 0 : 1);
        return minuteStr + " 分钟 " + secondStr + " 秒";
    }

    /**
     * 四舍五入保留小数位
     * NumberFormat(d,1)表示保留一位小数
     *
     * @param ds    要保留小数位的数
     * @param digit 保留几位
     * @return 保留几位小数后的数
     */
    public static String NumberFormat(double ds, int digit) {
        String number = "0";
        // Cases 2 and 3 give the same text as the default branch. String.format rounds half up in
        // the default locale, so NumberFormat(1.25, 1) gives 1.3, or 1,3 where the locale uses a
        // decimal comma.
        switch (digit) {
            case 2:
                number = String.format("%.2f", ds);
                break;
            case 3:
                number = String.format("%.3f", ds);
                break;
            default:
                number = String.format("%." + digit + "f", ds);
                break;
        }
        return number;
    }

    /**
     * 四舍五入保留小数位并转为Double
     * NumberFormatFloat(d,1)表示保留一位小数
     *
     * @param ds    要保留小数位的数
     * @param digit 保留几位
     * @return 保留几位小数后的数
     */
    public static Double NumberFormatFloat(double ds, int digit) {
        // Double.parseDouble accepts only '.', so a decimal comma of the default locale is read as one.
        String dsi = NumberFormat(ds, digit);
        return Double.parseDouble(dsi.replace(',', '.'));
    }
}
