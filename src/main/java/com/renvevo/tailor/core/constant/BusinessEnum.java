/*
 * Groups two small constant enums: YesOrNo pairs the names Y and N with the codes 1 and 0 and
 * tests strings against those names, and Gender pairs a Chinese label with an integer value of 1,
 * 0 or -1.
 */
package com.renvevo.tailor.core.constant;

import com.renvevo.tailor.core.utils.ObjectUtil;

/**
 * @Description 公用常量类
 */
public class BusinessEnum {

    /**
     * @Description 是否是常量
     */
    public enum YesOrNo {

        Y(1),
        N(0),
        ;
        private final int code;

        /**
         * Matches against the name of Y, not of the constant it is called on, so N.checkYes("Y")
         * is true as well; a string that ObjectUtil reports empty returns false before any
         * comparison.
         */
        public boolean checkYes(String checkStr) {
            if (ObjectUtil.isEmptyOfString(checkStr)) {
                return false;
            }
            return ObjectUtil.equalsOfString(checkStr, Y.name());
        }

        public boolean checkNo(String checkStr) {
            if (ObjectUtil.isEmptyOfString(checkStr)) {
                return false;
            }
            return ObjectUtil.equalsOfString(checkStr, N.name());
        }

        public int getCode() {
            return this.code;
        }

        YesOrNo(final int code) {
            this.code = code;
        }
    }

    /**
     * @Description 性别
     */
    public enum Gender {

        MAN("男", 1),
        WOMAN("女", 0),
        UNKNOWN("未知", -1),
        ;
        private final String desc;
        private final int value;

        public String getDesc() {
            return this.desc;
        }

        public int getValue() {
            return this.value;
        }

        Gender(final String desc, final int value) {
            this.desc = desc;
            this.value = value;
        }
    }

}
