/*
 * Constructing it, directly or through a subclass, throws DocException.
 */
package com.renvevo.tailor.core.handler;

import com.renvevo.tailor.core.exception.DocException;

/**
 * @Description 文档处理类
 */
public class DocHandler {

    public DocHandler() {
        throw new DocException();
    }
}
