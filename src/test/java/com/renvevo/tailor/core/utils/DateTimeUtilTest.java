/*
 * Checks DateTimeUtil in two directions: converting epoch milliseconds into java.time values, Date
 * and formatted text, and parsing text by the pattern it is detected to match. It also checks that
 * text of the wrong kind is refused with ParamException.
 */
package com.renvevo.tailor.core.utils;

import com.renvevo.tailor.core.exception.ParamException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 时间工具测试
 */
class DateTimeUtilTest {

    /**
     * The 345 ms fraction lets the tests tell apart the formats that keep milliseconds from those
     * that drop them.
     */
    private static final LocalDateTime TIME = LocalDateTime.of(2024, 2, 3, 10, 11, 12, 345_000_000);

    /**
     * The epoch value is computed in the JVM default zone, so the round trips below only hold if
     * the utility converts using that same zone.
     */
    private static final long MILLIS = TIME.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    @Test
    void convertsFromMilliseconds() {
        assertEquals(TIME, DateTimeUtil.getLocalDateTimeByMillisecond(MILLIS));
        assertEquals(TIME.toLocalDate(), DateTimeUtil.getLocalDateByMillisecond(MILLIS));
        assertEquals(TIME.toLocalTime(), DateTimeUtil.getLocalTimeByMillisecond(MILLIS));
        assertEquals(Instant.ofEpochMilli(MILLIS), DateTimeUtil.getDateByMillisecond(MILLIS).toInstant());
        // The default pattern is yyyy-MM-dd HH:mm:ss, so the 345 ms are dropped from the text.
        assertEquals("2024-02-03 10:11:12", DateTimeUtil.getDateStrByMillisecond(MILLIS));
        assertEquals("2024/02/03", DateTimeUtil.getDateStrByMillisecond(MILLIS, "yyyy/MM/dd"));
        // Only the length is checked because the current time changes; 19 characters is the length
        // of "yyyy-MM-dd HH:mm:ss".
        assertEquals(19, DateTimeUtil.getDateStrByNow().length());
    }

    @Test
    void parsesTextByTheFormatFound() {
        // Format detection tells the four patterns apart by their shape, from the full timestamp
        // with milliseconds down to a bare time.
        assertEquals("yyyy-MM-dd HH:mm:ss.SSS", DateTimeUtil.getDateFormat("2024-02-03 10:11:12.345"));
        assertEquals("yyyy-MM-dd HH:mm:ss", DateTimeUtil.getDateFormat("2024-02-03 10:11:12"));
        assertEquals("yyyy-MM-dd", DateTimeUtil.getDateFormat("2024-02-03"));
        assertEquals("HH:mm:ss", DateTimeUtil.getDateFormat("10:11:12"));

        assertEquals(LocalDate.of(2024, 2, 3), DateTimeUtil.getLocalDate("2024-02-03"));
        assertEquals(LocalTime.of(10, 11, 12), DateTimeUtil.getLocalTime("10:11:12"));
        // Text without milliseconds parses to the fixed time with its nanoseconds cleared, while
        // text with ".345" restores TIME exactly.
        assertEquals(TIME.withNano(0), DateTimeUtil.getLocalDateTime("2024-02-03 10:11:12"));
        assertEquals(TIME, DateTimeUtil.getLocalDateTime("2024-02-03 10:11:12.345"));
        assertTrue(DateTimeUtil.checkLocalDateTimeFormat("2024-02-03 10:11:12"));
        // The format check answers false on empty text instead of throwing, whereas
        // getLocalDate("") below throws ParamException.
        assertFalse(DateTimeUtil.checkLocalDateFormat(""));
    }

    @Test
    void refusesTheWrongKindOfText() {
        // Text that matches a different kind is refused: a time passed as a date, a date passed as
        // a time, or a date alone passed as a date-time.
        assertThrows(ParamException.class, () -> DateTimeUtil.getLocalDate("10:11:12"));
        assertThrows(ParamException.class, () -> DateTimeUtil.getLocalTime("2024-02-03"));
        assertThrows(ParamException.class, () -> DateTimeUtil.getLocalDateTime("2024-02-03"));
        assertThrows(ParamException.class, () -> DateTimeUtil.getLocalDate(""));
        assertThrows(ParamException.class, () -> DateTimeUtil.getDateFormat("not a date"));
    }
}
