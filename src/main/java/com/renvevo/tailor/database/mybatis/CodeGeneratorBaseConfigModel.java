/*
 * Holds the settings for one code-generation run, built through the Lombok builder or
 * constructors, with author defaulting to the user.name system property and generatorType to
 * ENTITY. check() passes each required field to AssertUtil.paramNullCheck with its own message;
 * author, tablePrefix and generatorType are not checked.
 */
package com.renvevo.tailor.database.mybatis;

import com.renvevo.tailor.core.utils.AssertUtil;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 代码生成基础配置
 */
@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class CodeGeneratorBaseConfigModel {


    /**
     * 开发者名称，默认为 user.name
     */
    @Builder.Default
    private String  author = System.getProperty("user.name");

    /**
     * 生成代码临时存放路径（父包名）
     */
    private String temporary;

    /**
     * 代码输出路径
     */
    private String outputDir;


    /**
     * 指定生成的表名
     * <P> 必填，不可空
     */
    private String[] tableNames;

    /**
     * 表前缀
     */
    private String tablePrefix;
    
    /**
     * 连接 url
     */
    private String url;

    /**
     * 用户名
     */
    private String username;

    /**
     * 密码
     */
    private String password;

    /**
     * 生成类型，默认生成实体
     *
     * @see com.renvevo.tailor.database.mybatis.CodeGeneratorType
     */
    @Builder.Default
    private CodeGeneratorType generatorType = CodeGeneratorType.ENTITY;


    /**
     * 确保字段不为空
     *
     */

    public void check(){
        AssertUtil.paramNullCheck(temporary, "生成代码临时存放路径为空（父包名）");
        AssertUtil.paramNullCheck(outputDir, "生成代码临时存放工程为空");
        // This check must stay before the loop, because a for-each over a null array throws
        // NullPointerException.
        AssertUtil.paramNullCheck(tableNames, "数据表名为空");

        // An empty array runs no iterations here, so rejecting it depends only on the check above.
        for (String tableName : tableNames) {
            AssertUtil.paramNullCheck(tableName, "表名数组包含空表名");
        }

        // The connection settings are checked only after every table name has been checked.
        AssertUtil.paramNullCheck(url, "数据库 url 为空");
        AssertUtil.paramNullCheck(username, "数据库用户名为空");
        AssertUtil.paramNullCheck(password, "数据库密码为空");
    }

}
