/*
 * Parameter error that defaults to INVALID_PARAM; subclasses use the status and
 * status-plus-message constructors to put in their own status.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

/**
 * @Description 参数异常
 */
public class ParamException extends TailorException {

    public ParamException() {
        super(ExceptionStatus.INVALID_PARAM);
    }

    public ParamException(ExceptionStatus code) {
        super(code);
    }

    /**
     * A message "x" becomes the INVALID_PARAM description, then a full-width colon, then "x".
     */
    public ParamException(String errorMsg) {
        super(ExceptionStatus.INVALID_PARAM.getDesc() + "："
                + errorMsg,
                ExceptionStatus.INVALID_PARAM
        );
    }

    public ParamException(String errorMsg, ExceptionStatus code) {
        super(errorMsg, code);
    }

}
