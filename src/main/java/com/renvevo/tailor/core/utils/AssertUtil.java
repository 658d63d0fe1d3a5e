/*
 * Guards for parameters and results that throw when their condition holds, meaning the flag is
 * true or the object is null, and return quietly otherwise, so callers pass the negation of what
 * they expect.
 */
package com.renvevo.tailor.core.utils;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;
import com.renvevo.tailor.core.exception.ParamException;
import com.renvevo.tailor.core.exception.ParamNullException;
import com.renvevo.tailor.core.exception.ResultNullException;
import com.renvevo.tailor.core.exception.TailorException;

import java.lang.reflect.InvocationTargetException;

import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * 提供断言表达式结果的方法。在检测到表达式为真时抛出指定的异常。通常用于检测参数合法性的情况，然后抛出非法的参数异常。
 * </p>
 */
@Slf4j
public final class AssertUtil {

    public static void check(boolean flag, String errMsg) {

        if (flag) {
            throw new TailorException(errMsg, ExceptionStatus.SYSTEM_FAIL);
        }
    }

    /**
     * A null exceptionClass falls back to the TailorException overload; otherwise the exception is
     * built by reflection through its public constructor taking one String, so the class must have
     * one.
     */
    public static <T extends TailorException> void check(boolean flag, String errMsg, Class<T> exceptionClass) {

        if (ObjectUtil.isNull(exceptionClass)) {
            check(flag, errMsg);
        }
        if (flag) {
            // 通过 exceptionClass 的 String 构造器创建异常并抛出
            try {
                // The built exception is a RuntimeException, not one of the caught reflective
                // types, so it is not caught here; a missing constructor, or one that throws,
                // gives a ParamException instead and errMsg is dropped.
                throw exceptionClass.getConstructor(String.class).newInstance(errMsg);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new ParamException("请检查 exceptionClass");
            }
        }
    }

    /**
     * <p>
     * 当 obj 为 null 时，抛出 ParamNullException。
     * </p>
     *
     * @param obj    对象。
     * @param errMsg 异常信息
     */
    public static void paramNullCheck(Object obj, String errMsg) {

        if (ObjectUtil.isNull(obj)) {
            throw new ParamNullException(errMsg);
        }
    }

    public static void resultNullCheck(Object obj, String errMsg) {

        if (ObjectUtil.isNull(obj)) {
            throw new ResultNullException(errMsg);
        }
    }

    private AssertUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
