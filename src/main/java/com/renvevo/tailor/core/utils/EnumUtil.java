/*
 * Narrows ObjectUtil.getObjectToString to enum arguments and passes the value through to it
 * unchanged.
 */
package com.renvevo.tailor.core.utils;

/**
 * <p>
 * 枚举处理类
 * </p>
 */
public final class EnumUtil {

    public static String getObjectToString(Enum<?> o) {
        return ObjectUtil.getObjectToString(o);
    }

    private EnumUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
