package com.renvevo.tailor.database.mybatis;

/**
 * 代码生成类型
 */
public enum CodeGeneratorType {

    /**
     * 实体
     */
    ENTITY,
    /**
     * 输入
     */
    DTO,
    /**
     * 输出
     */
    VO,

    /**
     * 输入输出
     */
    DTO_AND_VO,

    /**
     * 实体 输入 输出
     */
    ALL,

}
