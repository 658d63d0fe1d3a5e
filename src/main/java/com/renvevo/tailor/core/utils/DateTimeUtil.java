/*
 * Adds conversions on top of hutool's DateUtil: epoch milliseconds become java.time values, a Date
 * or a formatted string, and text becomes LocalTime, LocalDate or LocalDateTime. Text parsing
 * first runs getDateFormat, which picks one of four fixed patterns by trial. The check methods
 * compare that pick with the patterns each target type accepts. The get methods assert the check
 * and then parse the text with the picked pattern.
 */
package com.renvevo.tailor.core.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.renvevo.tailor.core.exception.ParamException;
import com.renvevo.tailor.core.exception.ParamNullException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * <p>
 * 时间工具类
 * </p>
 */
public final class DateTimeUtil extends DateUtil {

    public static LocalDateTime getLocalDateTimeByMillisecond(long millisecond) {
        return LocalDateTimeUtil.of(millisecond);
    }

    public static LocalDate getLocalDateByMillisecond(long millisecond) {
        return LocalDateTimeUtil.of(millisecond).toLocalDate();
    }

    public static LocalTime getLocalTimeByMillisecond(long millisecond) {
        return LocalDateTimeUtil.of(millisecond).toLocalTime();
    }

    public static Date getDateByMillisecond(long millisecond) {
        return new Date(millisecond);
    }

    public static String getDateStrByNow() {
        return getDateStrByMillisecond(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateStrByMillisecond(long millisecond) {
        return getDateStrByMillisecond(millisecond, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The pattern is a java.time DateTimeFormatter pattern, and an invalid one makes ofPattern
     * throw IllegalArgumentException.
     */
    public static String getDateStrByMillisecond(long millisecond, String pattern) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return formatter.format(getLocalDateTimeByMillisecond(millisecond));
    }

    public static LocalTime getLocalTime(String dateTimeStr) {
        // Example: "12:30:45" fails the three patterns that contain a date, so getDateFormat
        // returns HH:mm:ss, the check passes and the result is 12:30:45; on a mismatch a
        // ParamException is thrown whose message starts with the INVALID_PARAM description.
        AssertUtil.check(!checkLocalTimeFormat(dateTimeStr), dateTimeStr + " 不能用于转换 LocalTime", ParamException.class);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getDateFormat(dateTimeStr));
        return LocalTime.parse(dateTimeStr, formatter);
    }

    public static LocalDate getLocalDate(String dateTimeStr) {
        AssertUtil.check(!checkLocalDateFormat(dateTimeStr), dateTimeStr + " 不能用于转换 LocalDate", ParamException.class);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getDateFormat(dateTimeStr));
        return LocalDate.parse(dateTimeStr, formatter);
    }

    public static LocalDateTime getLocalDateTime(String dateTimeStr) {
        // getDateFormat runs again here after already running inside the check, so a valid string
        // is trial-parsed at least twice.
        AssertUtil.check(!checkLocalDateTimeFormat(dateTimeStr), dateTimeStr + " 不能用于转换 LocalDateTime", ParamException.class);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getDateFormat(dateTimeStr));
        return LocalDateTime.parse(dateTimeStr, formatter);
    }

    /**
     * 依次尝试各格式解析，返回第一个能解析 dateStr 的格式，均失败时抛出异常
     */
    public static String getDateFormat(String dateStr) {
        // Patterns are tried from longest to shortest, and the first one that hutool parses
        // without throwing is returned.
        try {
            DateUtil.parse(dateStr, "yyyy-MM-dd HH:mm:ss.SSS");
            return "yyyy-MM-dd HH:mm:ss.SSS";
        } catch (Exception e) {
            try {
                DateUtil.parse(dateStr, "yyyy-MM-dd HH:mm:ss");
                return "yyyy-MM-dd HH:mm:ss";
            } catch (Exception ex) {
                try {
                    DateUtil.parse(dateStr, "yyyy-MM-dd");
                    return "yyyy-MM-dd";
                } catch (Exception exc) {
                    try {
                        DateUtil.parse(dateStr, "HH:mm:ss");
                        return "HH:mm:ss";
                    } catch (Exception ex2) {
                        // Any string that no pattern parses, empty or not, ends here with a
                        // ParamNullException.
                        throw new ParamNullException("dateStr is empty");
                    }
                }
            }
        }
    }

    public static boolean checkLocalDateTimeFormat(String dateStr) {

        // Empty input returns false without calling getDateFormat, while non-empty text that no
        // pattern parses throws ParamNullException instead of returning false; getDateFormat runs
        // a second time when the first comparison fails.
        return ObjectUtil.isNotEmptyOfString(dateStr)
                && (ObjectUtil.equalsOfString(getDateFormat(dateStr), "yyyy-MM-dd HH:mm:ss.SSS")
                || ObjectUtil.equalsOfString(getDateFormat(dateStr), "yyyy-MM-dd HH:mm:ss")
        );
    }

    public static boolean checkLocalTimeFormat(String dateStr) {

        // The same short-circuit applies here, and only a HH:mm:ss pick passes.
        return ObjectUtil.isNotEmptyOfString(dateStr)
                && ObjectUtil.equalsOfString(getDateFormat(dateStr), "HH:mm:ss");
    }

    public static boolean checkLocalDateFormat(String dateStr) {

        return ObjectUtil.isNotEmptyOfString(dateStr)
                && ObjectUtil.equalsOfString(getDateFormat(dateStr), "yyyy-MM-dd");
    }

    private DateTimeUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
