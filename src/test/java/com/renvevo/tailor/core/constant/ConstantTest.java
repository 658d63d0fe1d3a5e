/*
 * Checks the constant enums: that the yes/no values match names exactly, and that the second and
 * millisecond duration tables stay in step.
 */
package com.renvevo.tailor.core.constant;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 常量测试
 */
class ConstantTest {

    @Test
    void yesOrNoChecksTheName() {
        assertTrue(BusinessEnum.YesOrNo.Y.checkYes("Y"));
        // The match is case-sensitive and null-tolerant, so lowercase "y" and null are both
        // rejected rather than thrown on.
        assertFalse(BusinessEnum.YesOrNo.Y.checkYes("y"));
        assertFalse(BusinessEnum.YesOrNo.Y.checkYes(null));
        assertTrue(BusinessEnum.YesOrNo.N.checkNo("N"));
        assertFalse(BusinessEnum.YesOrNo.N.checkNo("Y"));
    }

    @Test
    void millisecondsAndSecondsAgree() {
        assertEquals(8, DateTimeEnum.UNIT.values().length);
        for (DateTimeEnum.SECOND second : DateTimeEnum.SECOND.values()) {
            // valueOf throws if a SECOND name has no MILLISECOND twin, so this loop also requires
            // the two enums to share every name.
            assertEquals(second.getValue() * 1000, DateTimeEnum.MILLISECOND.valueOf(second.name()).getValue());
        }
        assertEquals(86_400_000L, DateTimeEnum.MILLISECOND.ONE_DAY.getValue());
        // One month is taken as 30 days: 30 × 86,400 = 2,592,000 seconds.
        assertEquals(30 * 86_400L, DateTimeEnum.SECOND.ONE_MONTH.getValue());
    }
}
