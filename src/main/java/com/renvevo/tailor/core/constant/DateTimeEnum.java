/*
 * Holds time units and fixed unit lengths: UNIT names the units, while MILLISECOND and SECOND give
 * each unit's length as a Long, in milliseconds and in seconds, each SECOND value being the
 * MILLISECOND value divided by 1000.
 */
package com.renvevo.tailor.core.constant;

/**
 * @Description 时间常量枚举
 */
public class DateTimeEnum {

    /**
     * @Description 时间处理单位
     */
    public enum UNIT {

        /**
         * 毫秒
         */
        MILLISECOND,

        /**
         * 秒
         */
        SECONDS,

        /**
         * 分钟
         */
        MINUTES,

        /**
         * 小时
         */
        HOUR,

        /**
         * 天
         */
        DAY,

        /**
         * 周
         */
        WEEK,

        /**
         * 月
         */
        MONTH,

        /**
         * 年
         */
        YEAR,
    }

    /**
     * @Description 单位毫秒
     */
    public enum MILLISECOND {

        ONE_MILLISECOND(1L),
        ONE_SECONDS(1000L),
        ONE_MINUTES(60000L),
        ONE_HOUR(3600000L),
        ONE_DAY(86400000L),
        ONE_WEEK(604800000L),
        /**
         * Month and year are fixed lengths, not calendar ones: a month is 30 days, 30 × 86400000 =
         * 2592000000 ms, and a year is 12 such months, 360 days.
         */
        ONE_MONTH(2592000000L),
        ONE_YEAR(31104000000L),
        ;
        private final Long value;

        public Long getValue() {
            return this.value;
        }

        MILLISECOND(final Long value) {
            this.value = value;
        }
    }

    /**
     * @Description 单位秒
     */
    public enum SECOND {

        /**
         * There is no millisecond entry in this table; the smallest unit is one second.
         */
        ONE_SECONDS(1L),
        ONE_MINUTES(60L),
        ONE_HOUR(3600L),
        ONE_DAY(86400L),
        ONE_WEEK(604800L),
        ONE_MONTH(2592000L),
        ONE_YEAR(31104000L),
        ;
        private final Long value;

        public Long getValue() {
            return this.value;
        }

        SECOND(final Long value) {
            this.value = value;
        }
    }
}
