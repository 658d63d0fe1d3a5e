package com.renvevo.tailor.database.mybatis;

/**
 * 代码生成执行器
 */
public interface CodeGeneratorExecute {



    /**
     * 执行代码生成
     */
    void generator();
}
