/*
 * Error tagged RESULT_NULL that extends TailorException directly, not ParamException;
 * AssertUtil.resultNullCheck throws it when given a null result.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

/**
 * @Description 结果为空异常
 */
public class ResultNullException extends TailorException {

    public ResultNullException() {
        super("结果为空", ExceptionStatus.RESULT_NULL);
    }

    public ResultNullException(String errorMsg) {
        super("结果为空 ===> " + errorMsg, ExceptionStatus.RESULT_NULL);
    }

}
