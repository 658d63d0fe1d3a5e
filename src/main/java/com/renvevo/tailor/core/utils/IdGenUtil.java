/*
 * Thin wrappers over hutool IdUtil that return either a 32-character UUID string without hyphens
 * or the next id from hutool's shared Snowflake generator.
 */
package com.renvevo.tailor.core.utils;

import cn.hutool.core.util.IdUtil;

/**
 * <p>
 * id 生成器
 * </p>
 */
public final class IdGenUtil {

    public static String getIdByUUID() {

        return IdUtil.fastSimpleUUID();
    }

    public static Long getIdBySnowflake() {

        return IdUtil.getSnowflakeNextId();
    }

    private IdGenUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
