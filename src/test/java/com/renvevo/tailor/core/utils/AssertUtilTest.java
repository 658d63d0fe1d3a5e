/*
 * Checks AssertUtil's guards. check throws when its flag is true; the exception is either a plain
 * TailorException or one built from a given class. The null checks each throw their own dedicated
 * type.
 */
package com.renvevo.tailor.core.utils;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;
import com.renvevo.tailor.core.exception.ParamNullException;
import com.renvevo.tailor.core.exception.ResultNullException;
import com.renvevo.tailor.core.exception.TailorException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * 断言工具测试
 */
class AssertUtilTest {

    @Test
    void checkThrowsSystemFailOnlyWhenFlagIsTrue() {
        assertDoesNotThrow(() -> AssertUtil.check(false, "ok"));
        TailorException e = assertThrows(TailorException.class, () -> AssertUtil.check(true, "boom"));
        // assertSame on the class makes sure check throws exactly TailorException, not a subclass,
        // when no exception class is given.
        assertSame(TailorException.class, e.getClass());
        assertEquals("boom", e.getMessage());
        // The raw message is kept unchanged, and the status falls back to SYSTEM_FAIL.
        assertEquals(ExceptionStatus.SYSTEM_FAIL, e.getStatus());
    }

    @Test
    void checkBuildsTheGivenClassFromItsStringConstructor() {
        assertDoesNotThrow(() -> AssertUtil.check(false, "ok", ParamNullException.class));
        ParamNullException e = assertThrows(ParamNullException.class,
                () -> AssertUtil.check(true, "name", ParamNullException.class));
        assertEquals(ExceptionStatus.PARAM_NULL, e.getStatus());
        // The formatting comes from ParamNullException: its status text, a full-width colon, then
        // "name".
        assertEquals("参数为空：name", e.getMessage());
        // 无异常类时退回到 SYSTEM_FAIL
        TailorException fallback = assertThrows(TailorException.class, () -> AssertUtil.check(true, "x", null));
        assertEquals(ExceptionStatus.SYSTEM_FAIL, fallback.getStatus());
    }

    @Test
    void nullChecksThrowTheirOwnExceptions() {
        assertDoesNotThrow(() -> AssertUtil.paramNullCheck("v", "p"));
        assertDoesNotThrow(() -> AssertUtil.resultNullCheck("v", "r"));
        // A non-null value passes silently. A null parameter gives ParamNullException and
        // PARAM_NULL, while a null result gives ResultNullException and RESULT_NULL.
        assertEquals(ExceptionStatus.PARAM_NULL,
                assertThrows(ParamNullException.class, () -> AssertUtil.paramNullCheck(null, "p")).getStatus());
        assertEquals(ExceptionStatus.RESULT_NULL,
                assertThrows(ResultNullException.class, () -> AssertUtil.resultNullCheck(null, "r")).getStatus());
    }
}
