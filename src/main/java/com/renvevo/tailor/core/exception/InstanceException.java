/*
 * Error for forbidden instantiation, tagged NO_NEW_INSTANCE by default and thrown by UtilHandler's
 * constructor.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description 实例化异常
 */
@Slf4j
public class InstanceException extends TailorException {

    public InstanceException() {
        super("实例化异常", ExceptionStatus.NO_NEW_INSTANCE);
    }

    public InstanceException(String errMsg) {
        super("实例化异常 ===> " + errMsg, ExceptionStatus.NO_NEW_INSTANCE);
    }

    /**
     * Protected so that subclasses such as DocException can supply their own status and full
     * message.
     */
    protected InstanceException(String errorMsg, ExceptionStatus code) {
        super(errorMsg, code);
    }

}
