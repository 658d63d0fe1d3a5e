/*
 * Serializes objects through hutool JSONUtil with a new config on each call that keeps null fields
 * and formats dates to seconds, or to milliseconds in the Ms variant.
 */
package com.renvevo.tailor.core.utils;

import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONUtil;

/**
 * <p>
 * json 工具类
 * </p>
 */
public final class JsonUtil extends JSONUtil {

    /**
     * Hides JSONUtil's one-argument toJsonStr, so calls made through this class use the config
     * below instead of hutool's defaults.
     */
    public static String toJsonStr(Object object) {
        return toJsonStr(object, getJsonConfig(false));
    }

    public static String toJsonStrMs(Object object) {
        return toJsonStr(object, getJsonConfig(true));
    }

    private static JSONConfig getJsonConfig(boolean ms) {
        // 配置
        JSONConfig jsonConfig = new JSONConfig();
        // 是否忽略 null
        jsonConfig.setIgnoreNullValue(false);
        if (ms) {
            // 自定义日期格式
            jsonConfig.setDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        } else {
            // 自定义日期格式
            jsonConfig.setDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        return jsonConfig;
    }

    private JsonUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
