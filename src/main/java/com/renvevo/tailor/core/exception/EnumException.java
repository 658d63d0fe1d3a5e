/*
 * Parameter error tagged INVALID_ENUM; the String constructor puts that status's description and a
 * full-width colon before the caller's text.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

/**
 * @Description 枚举异常
 */
public class EnumException extends ParamException {

    public EnumException() {
        super(ExceptionStatus.INVALID_ENUM);
    }

    public EnumException(String errMsg) {
        super(ExceptionStatus.INVALID_ENUM.getDesc() + "："
                + errMsg,
                ExceptionStatus.INVALID_ENUM
        );
    }

}
