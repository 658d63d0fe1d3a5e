/*
 * Builds Redis cache keys that start with a camel-case head taken from a validated enum constant.
 * Colon-separated segments are added after the head, and an optional expiry is kept. ofKeyHead
 * checks the enum name and seeds a shared buffer with the head. Each appendKey extends that buffer
 * and refreshes the stored key, and the setExpire overloads set the expiry.
 */
package com.renvevo.tailor.database.redis;

import com.renvevo.tailor.core.constant.DateTimeEnum;
import com.renvevo.tailor.core.exception.EnumException;
import com.renvevo.tailor.core.utils.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * redis 缓存 key 模型
 */
public class CacheKeyModel<V> {
    private static final Logger log = LoggerFactory.getLogger(CacheKeyModel.class);
    /**
     * key 头
     */
    private String keyHead;

    private String key;

    /**
     * Never reset, so segments build up across calls; the head is written in only once, by
     * ofKeyHead.
     */
    private final StringBuffer sb = new StringBuffer();

    /**
     * 缓存过期时间
     */
    private Long expire;

    /**
     * Throws EnumException when the enum name breaks the format rules. After success the key stays
     * null until appendKey is called at least once.
     */
    public static <T extends Enum<T>, V> CacheKeyModel<V> ofKeyHead(T enumValue) {
        if (!checkCacheKeyHead(enumValue)) {
            throw new EnumException("枚举参数不合法");
        }
        String head = convertToCamelCase(enumValue);
        CacheKeyModel<V> cacheKeyValue = new CacheKeyModel<>();
        cacheKeyValue.keyHead = head;
        cacheKeyValue.sb.append(head);
        return cacheKeyValue;
    }

    public CacheKeyModel<V> appendKey(String str) {
        // Each call adds to the earlier segments. For example, head userInfo followed by
        // appendKey("42") and appendKey("profile") gives "userInfo:42:profile".
        this.key = this.sb.append(":").append(str).toString();
        return this;
    }

    public CacheKeyModel<V> setExpire(Long expire) {
        this.expire = expire;
        return this;
    }

    public CacheKeyModel<V> setExpire(DateTimeEnum.SECOND second) {
        this.expire = second.getValue();
        return this;
    }

    public CacheKeyModel<V> setExpire(DateTimeEnum.SECOND second, int multiple) {
        // Multiplies the enum's value by the factor. For example, a value of 60 with multiple 5
        // sets expire to 300.
        this.expire = second.getValue() * multiple;
        return this;
    }

    private static <T extends Enum<T>> boolean checkCacheKeyHead(T enumValue) {
        if (ObjectUtil.isNull(enumValue)) {
            log.error("缓存 key 校验失败：keyHead enum is null");
            return false;
        }
        String name = enumValue.name();
        if (ObjectUtil.isEmptyOfString(name)) {
            log.error("缓存 key 校验失败：keyHead enum name is empty");
            return false;
        }
        // 是否以 _ 开头或者结尾
        if (name.startsWith("_") || name.endsWith("_")) {
            log.error("缓存 key 校验失败，非法枚举格式：不能以下划线开头或结尾");
            return false;
        }
        // 是否只包含大写字母和下划线
        if (!name.matches("^[A-Z_]+$")) {
            log.error("缓存 key 校验失败，非法枚举格式：只能包含大写字母和下划线");
            return false;
        }
        // 按下划线分割后的每个单词长度必须大于 1
        String[] parts = name.split("_");
        for (String part : parts) {
            if (part.length() <= 1) {
                log.error("缓存 key 校验失败，非法枚举格式：单词长度必须大于 1");
                return false;
            }
        }
        return true;
    }

    /**
     * Depends on checkCacheKeyHead having passed, so every part is non-empty and charAt(0) is
     * safe. For example, USER_LOGIN_TOKEN becomes userLoginToken.
     */
    private static <T extends Enum<T>> String convertToCamelCase(T enumValue) {
        String name = enumValue.name();
        // 按下划线分割成多个单词
        String[] parts = name.split("_");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].toLowerCase();
            // 根据下标选择是首个单词还是非首个单词
            if (i == 0) {
                result.append(part);
            } else {
                // 将非首个单词的首字母转换为大写
                result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return result.toString();
    }

    private CacheKeyModel() {}

    public String getKey() {
        return key;
    }

    public Long getExpire() {
        return expire;
    }

    @Override
    public String toString() {
        return "CacheKeyModel(" +
                "keyHead=" + keyHead +
                ", key=" + getKey() +
                ", expire=" + getExpire() +
                ')';
    }

}
