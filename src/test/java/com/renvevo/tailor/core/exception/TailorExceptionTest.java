/*
 * Checks that each exception type carries its expected ExceptionStatus and message, and that
 * handler and utility classes cannot be instantiated. The utilities are tested through reflection,
 * so the guard has to sit inside the constructor itself rather than rely on private access.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;
import com.renvevo.tailor.core.handler.DocHandler;
import com.renvevo.tailor.core.handler.UtilHandler;
import com.renvevo.tailor.core.utils.AssertUtil;
import com.renvevo.tailor.core.utils.DateTimeUtil;
import com.renvevo.tailor.core.utils.EnumUtil;
import com.renvevo.tailor.core.utils.IdGenUtil;
import com.renvevo.tailor.core.utils.JsonUtil;
import com.renvevo.tailor.core.utils.JwtUtil;
import com.renvevo.tailor.core.utils.ObjectUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * 异常族与禁止实例化测试
 */
class TailorExceptionTest {

    @Test
    void exceptionsCarryTheirStatus() {
        // The no-argument constructors choose their status from the exception type. The
        // constructors that take a status keep the one passed in, even one that belongs to another
        // type, such as ENUM_NULL on a ParamException.
        assertEquals(ExceptionStatus.INVALID_ENUM, new EnumException().getStatus());
        assertEquals(ExceptionStatus.INVALID_PARAM, new ParamException().getStatus());
        assertEquals(ExceptionStatus.PARAM_NULL, new ParamNullException().getStatus());
        assertEquals(ExceptionStatus.ENUM_NULL, new ParamException(ExceptionStatus.ENUM_NULL).getStatus());
        assertEquals(ExceptionStatus.RESULT_NULL, new TailorException(ExceptionStatus.RESULT_NULL).getStatus());
        assertEquals("无效枚举", new EnumException().getMessage());

        EnumException withMsg = new EnumException("bad");
        // A message argument is appended to the status text after a full-width colon, so "bad"
        // becomes the fixed prefix followed by "：bad".
        assertEquals("无效枚举：bad", withMsg.getMessage());
        assertEquals(50003, withMsg.getStatus().getCode());
        assertEquals(ExceptionStatus.NO_NEW_INSTANCE, new InstanceException("x").getStatus());
        assertEquals(ExceptionStatus.RESULT_NULL, new ResultNullException().getStatus());
        // A TailorException built from a plain string falls back to SYSTEM_FAIL.
        assertEquals(ExceptionStatus.SYSTEM_FAIL, new TailorException("plain").getStatus());
    }

    @Test
    void handlersRefuseInstantiation() {
        // DocHandler reports its own DocException and NO_NEW_INSTANCE_DOC status, unlike
        // UtilHandler's InstanceException and NO_NEW_INSTANCE.
        assertEquals(ExceptionStatus.NO_NEW_INSTANCE_DOC, assertThrows(DocException.class, DocHandler::new).getStatus());
        InstanceException e = assertThrows(InstanceException.class, UtilHandler::new);
        assertEquals(ExceptionStatus.NO_NEW_INSTANCE, e.getStatus());
    }

    @Test
    void utilitiesRefuseInstantiationEvenByReflection() throws Exception {
        for (Class<?> util : new Class<?>[]{AssertUtil.class, ObjectUtil.class, EnumUtil.class, DateTimeUtil.class,
                IdGenUtil.class, JsonUtil.class, JwtUtil.class}) {
            Constructor<?> constructor = util.getDeclaredConstructor();
            // setAccessible bypasses the private modifier, so only an explicit throw inside the
            // constructor body can make this call fail.
            constructor.setAccessible(true);
            // Constructor.newInstance wraps whatever the constructor throws in
            // InvocationTargetException, so the real exception is read from getCause.
            InvocationTargetException e = assertThrows(InvocationTargetException.class, constructor::newInstance);
            assertInstanceOf(UnsupportedOperationException.class, e.getCause());
        }
    }
}
