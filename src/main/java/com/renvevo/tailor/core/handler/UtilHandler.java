/*
 * Constructing it, directly or through a subclass, always throws InstanceException.
 */
package com.renvevo.tailor.core.handler;

import com.renvevo.tailor.core.exception.InstanceException;

/**
 * @Description 工具处理类
 */
public class UtilHandler {

    public UtilHandler() {
        throw new InstanceException("工具不允许实例化！！！");
    }
}
