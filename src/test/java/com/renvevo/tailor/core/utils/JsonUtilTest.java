/*
 * Checks that JsonUtil writes LocalDateTime values in a fixed text pattern and keeps null-valued
 * entries, once at second precision and once with milliseconds.
 */
package com.renvevo.tailor.core.utils;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * json 工具测试
 */
class JsonUtilTest {

    @Test
    void formatsDatesAndKeepsNulls() {
        // A LinkedHashMap keeps insertion order, so the key order in the expected JSON strings is
        // fixed.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("time", LocalDateTime.of(2024, 2, 3, 10, 11, 12, 345_000_000));
        map.put("empty", null);
        assertEquals("{\"time\":\"2024-02-03 10:11:12\",\"empty\":null}", JsonUtil.toJsonStr(map));
        // toJsonStrMs differs from toJsonStr only in adding ".345" to the time.
        assertEquals("{\"time\":\"2024-02-03 10:11:12.345\",\"empty\":null}", JsonUtil.toJsonStrMs(map));
    }
}
