/*
 * Instance error that always carries NO_NEW_INSTANCE_DOC and a fixed message; DocHandler's
 * constructor throws it every time.
 */
package com.renvevo.tailor.core.exception;

import com.renvevo.tailor.core.constant.SystemEnum.ExceptionStatus;

/**
 * @Description 文档异常
 */
public class DocException extends InstanceException {

    public DocException() {
        super("无法创建继承 DocHandler 的实例，该类是一个 doc，请不要乱 new ！！！",
                ExceptionStatus.NO_NEW_INSTANCE_DOC
        );
    }

}
