/*
 * Defines the status codes that TailorException and its subclasses carry, each pairing a numeric
 * code with a Chinese description that the exceptions reuse as their message or inside it.
 */
package com.renvevo.tailor.core.constant;

/**
 * @Description 公用常量类
 */
public class SystemEnum {

    /**
     * @Description 异常状态返回
     */
    public enum ExceptionStatus {

        SYSTEM_FAIL(50000, "系统崩溃"),
        INVALID_PARAM(50001, "无效参数"),
        PARAM_NULL(50002, "参数为空"),
        INVALID_ENUM(50003, "无效枚举"),
        ENUM_NULL(50004, "枚举为空"),
        RESULT_NULL(50005, "结果为空"),
        /**
         * Declaration order does not follow the codes: 50099 is listed before 50010.
         */
        NO_NEW_INSTANCE_DOC(50099, "禁止创建文档实例"),
        NO_NEW_INSTANCE(50010, "禁止实例化对象"),
        ;
        private final int code;
        private final String desc;

        public int getCode() {
            return this.code;
        }

        public String getDesc() {
            return this.desc;
        }

        ExceptionStatus(final int code, final String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

}
