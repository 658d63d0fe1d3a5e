/*
 * Checks both ID generators: that UUID IDs are 32 lowercase hex digits and differ between calls,
 * and that snowflake IDs strictly increase over repeated calls.
 */
package com.renvevo.tailor.core.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * id 生成测试
 */
class IdGenUtilTest {

    @Test
    void uuidIsDashlessHexAndSnowflakeRises() {
        String uuid = IdGenUtil.getIdByUUID();
        // A standard UUID with its four dashes removed leaves 32 hex characters.
        assertTrue(uuid.matches("[0-9a-f]{32}"), uuid);
        assertNotEquals(uuid, IdGenUtil.getIdByUUID());

        long previous = IdGenUtil.getIdBySnowflake();
        // One hundred back-to-back calls must each return a larger value, so identical values are
        // not allowed.
        for (int i = 0; i < 100; i++) {
            long next = IdGenUtil.getIdBySnowflake();
            assertTrue(next > previous);
            previous = next;
        }
    }
}
