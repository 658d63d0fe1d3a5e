/*
 * Parameter error tagged PARAM_NULL; AssertUtil.paramNullCheck and JwtUtil.parseToken throw it,
 * and so does DateTimeUtil.getDateFormat when no pattern matches.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

/**
 * @Description 参数为空异常
 */
public class ParamNullException extends ParamException {

    public ParamNullException() {
        super(ExceptionStatus.PARAM_NULL);
    }

    public ParamNullException(String errMsg) {
        super(ExceptionStatus.PARAM_NULL.getDesc() + "："
                + errMsg,
                ExceptionStatus.PARAM_NULL
        );
    }

}
