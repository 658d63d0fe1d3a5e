package com.renvevo.tailor.core.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * <p>对象工具类</p>
*/
public final class ObjectUtil {

    /**
     * 判断对象是否为 null
     *
     * @param obj 要判断的对象
     * @return 如果对象为 null，则返回 true；否则返回 false
     */
    public static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    /**
     * 判断对象是否不为 null
     *
     * @param obj 要判断的对象
     * @return 如果对象不为 null，则返回 true；否则返回 false
     */
    public static boolean isNotNull(Object obj) {
        return Objects.nonNull(obj);
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 要判断的字符串
     * @return 如果字符串为 null 或空字符串，则返回 true；否则返回 false
     */
    public static boolean isEmptyOfString(String str) {
        return StrUtil.isEmpty(str);
    }

    /**
     * 判断字符串是否不为空
     *
     * @param str 要判断的字符串
     * @return 如果字符串不为 null 并且不是空字符串，则返回 true；否则返回 false
     */
    public static boolean isNotEmptyOfString(String str) {
        return StrUtil.isNotEmpty(str);
    }

    /**
     * 判断集合是否为空
     *
     * @param c 要判断的集合
     * @return 如果集合为 null 或集合大小为0，则返回 true；否则返回 false
     */
    public static boolean isEmptyOfCollection(Collection<?> c) {
        return CollectionUtil.isEmpty(c);
    }

    /**
     * 判断集合是否不为空
     *
     * @param c 要判断的集合
     * @return 如果集合不为 null 并且集合大小不为0，则返回 true；否则返回 false
     */
    public static boolean isNotEmptyOfCollection(Collection<?> c) {
        return CollectionUtil.isNotEmpty(c);
    }

    /**
     * 判断 Map 是否为空
     *
     * @param map 要判断的 Map
     * @return 如果 Map 为 null 或 Map 的大小为0，则返回 true；否则返回 false
     */
    public static boolean isEmptyOfMap(Map<?, ?> map) {
        return MapUtil.isEmpty(map);
    }

    /**
     * 判断 Map 是否不为空
     *
     * @param map 要判断的 Map
     * @return 如果 Map 不为 null 并且 Map 的大小不为0，则返回 true；否则返回 false
     */
    public static boolean isNotEmptyOfMap(Map<?, ?> map) {
        return MapUtil.isNotEmpty(map);
    }

    /**
     * 判断数组是否为空
     *
     * @param array 要判断的数组
     * @return 如果数组为 null 或数组长度为0，则返回 true；否则返回 false
     */
    public static boolean isEmptyOfArray(Object array) {
        return ArrayUtil.isEmpty(array);
    }

    /**
     * 判断数组是否不为空
     *
     * @param array 要判断的数组
     * @return 如果数组不为 null 并且数组长度不为0，则返回 true；否则返回 false
     */
    public static boolean isNotEmptyOfArray(Object array) {
        return ArrayUtil.isNotEmpty(array);
    }

    /**
     * 判断多个对象是否都为空
     *
     * @param objs 要判断的对象数组
     * @return 如果所有对象都为空，则返回 true；否则返回 false
     */
    public static boolean allEmpty(Object... objs) {
        // A null array, such as (Object[]) null, counts as all empty. An empty argument list also
        // returns true, because the loop never runs.
        if(ObjectUtil.isNull(objs)){
            return true;
        }
        for (Object obj : objs) {
            // Each value is judged by its runtime type in this order: strings, collections and
            // maps by size, arrays by length, and anything else only by null. A string of spaces
            // or an array holding only nulls counts as non-empty.
            if(ObjectUtil.isString(obj)){
                if(isNotEmptyOfString((String) obj)){
                    return false;
                }
            }else if(ObjectUtil.isCollection(obj)){
                if(isNotEmptyOfCollection((Collection<?>) obj)){
                    return false;
                }
            }else if(ObjectUtil.isMap(obj)){
                if(isNotEmptyOfMap((Map<?, ?>) obj)){
                    return false;
                }
            }else if(ObjectUtil.isArray(obj)){
                if(isNotEmptyOfArray(obj)){
                    return false;
                }
            }else {
                // Null values land in this branch because instanceof and isArray are both false
                // for null.
                if(ObjectUtil.isNotNull(obj)){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断多个对象是否都不为空
     *
     * @param objs 要判断的对象数组
     * @return 如果所有对象都不为空，则返回 true；否则返回 false
     */
    public static boolean allNotEmpty(Object... objs) {
        // Unlike allEmpty, a null array gives false here, yet an empty argument list still returns
        // true. The first empty value found ends the loop.
        if(ObjectUtil.isNull(objs)){
            return false;
        }
        for (Object obj : objs) {
            if(ObjectUtil.isString(obj)){
                if(isEmptyOfString((String) obj)){
                    return false;
                }
            }else if(ObjectUtil.isCollection(obj)){
                if(isEmptyOfCollection((Collection<?>) obj)){
                    return false;
                }
            }else if(ObjectUtil.isMap(obj)){
                if(isEmptyOfMap((Map<?, ?>) obj)){
                    return false;
                }
            }else if(ObjectUtil.isArray(obj)){
                if(isEmptyOfArray(obj)){
                    return false;
                }
            }else {
                if(ObjectUtil.isNull(obj)){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断两个对象是否相等
     *
     * @param obj1 第一个对象
     * @param obj2 第二个对象
     * @return 如果两个对象相等，则返回 true；否则返回 false
     */
    public static boolean equals(Object obj1, Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    /**
     * 判断两个字符串是否相等
     *
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 如果两个字符串相等，则返回 true；否则返回 false
     */
    public static boolean equalsOfString(String str1, String str2) {
        // Case-sensitive; two null strings are equal.
        return StrUtil.equals(str1, str2);
    }

    /**
     * 将给定对象转换为指定的类型
     *
     * @param value  要转换的对象
     * @param clazz  目标类型
     * @param <T>    目标类型的泛型
     * @return  转换后的对象
     */
    public static <T> T convert(Object value, Class<T> clazz) {
        // The argument order is reversed compared with Convert.convert, which takes the target
        // type first.
        return Convert.convert(clazz, value);
    }

    /**
     * 获取对象的字符串形式
     *
     * @param obj 要转换为字符串形式的对象
     * @return  对象的字符串形式
     */
    public static String getObjectToString(Object obj) {
        // Always builds the default Object.toString form and ignores any override. For example,
        // the string "a" has hash 97 and yields "java.lang.String@61". A null argument throws
        // NullPointerException.
        return obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
    }

    /**
     * 复制给定对象的属性到指定类型，并返回新对象
     *
     * @param source            原始对象
     * @param clazz             目标类型
     * @param ignoreProperties  忽略的属性列表
     * @param <T>               目标类型的泛型
     * @return  复制后的新对象
     */
    public static <T> T copy(Object source, Class<T> clazz, String... ignoreProperties) {
        // Properties named in ignoreProperties keep the new instance's default values.
        return BeanUtil.copyProperties(source, clazz, ignoreProperties);
    }

    /**
     * 判断给定对象是否为数组类型
     *
     * @param obj 要判断的对象
     * @return  如果对象为数组类型返回 true，否则返回 false
     */
    public static boolean isArray(Object obj) {
        // The null check must come first because getClass on null throws. Primitive arrays such as
        // int[] also count as arrays.
        return isNotNull(obj) && obj.getClass().isArray();
    }

    /**
     * 判断给定对象是否为字符串类型
     *
     * @param obj 要判断的对象
     * @return  如果对象为字符串类型返回 true，否则返回 false
     */
    public static boolean isString(Object obj) {
        return obj instanceof String;
    }

    /**
     * 判断给定对象是否为数字类型
     *
     * @param obj 要判断的对象
     * @return  如果对象为数字类型返回 true，否则返回 false
     */
    public static boolean isNumber(Object obj) {
        return obj instanceof Number;
    }

    /**
     * 判断给定对象是否为集合类型
     *
     * @param obj 要判断的对象
     * @return  如果对象为集合类型返回 true，否则返回 false
     */
    public static boolean isCollection(Object obj) {
        return obj instanceof Collection;
    }

    /**
     * 判断给定对象是否为 Map 类型
     *
     * @param obj 要判断的对象
     * @return  如果对象为 Map 类型返回 true，否则返回 false
     */
    public static boolean isMap(Object obj) {
        return obj instanceof Map;
    }

    /**
     * 构造函数不支持实例化
     */
    private ObjectUtil() {
        // Throwing here makes even reflective instantiation fail.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
