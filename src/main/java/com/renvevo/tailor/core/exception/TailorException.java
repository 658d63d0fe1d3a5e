/*
 * Root unchecked exception carrying an ExceptionStatus that defaults to SYSTEM_FAIL; each
 * constructor writes error log lines as soon as the object is built, so instances that are caught,
 * or never thrown, are logged as well.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description 根异常
 */
@Slf4j
public class TailorException extends RuntimeException {

    private ExceptionStatus status = ExceptionStatus.SYSTEM_FAIL;

    public TailorException() {
        log.error("error statusCode: {}，statusMsg: {}", status.getCode(), status.getDesc());
    }

    public TailorException(ExceptionStatus status) {
        super(status.getDesc());
        this.status = status;
        log.error("error statusCode: {}，statusMsg: {}", status.getCode(), status.getDesc());
    }

    /**
     * Keeps the default SYSTEM_FAIL status and logs only the message.
     */
    public TailorException(String errorMsg) {
        super(errorMsg);
        log.error("error errorMsg: {}", errorMsg);
    }

    /**
     * Logs twice: one line for the message and one for the status code and description.
     */
    public TailorException(String errorMsg, ExceptionStatus status) {
        super(errorMsg);
        this.status = status;
        log.error("error errorMsg: {}", errorMsg);
        log.error("error statusCode: {}，statusMsg: {}", status.getCode(), status.getDesc());
    }

    public ExceptionStatus getStatus() {
        return this.status;
    }
}
