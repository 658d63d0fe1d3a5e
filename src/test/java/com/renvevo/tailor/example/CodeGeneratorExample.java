/*
 * Builds a sys_user table with column and table comments in an H2 in-memory database, runs the
 * generator with CodeGeneratorType.ALL into target/example-codegen, and then prints the path of
 * every file written.
 */
package com.renvevo.tailor.example;

import com.renvevo.tailor.database.mybatis.CodeGeneratorType;
import com.renvevo.tailor.database.mybatis.mp.MpCodeGeneratorConfigModel;
import com.renvevo.tailor.database.mybatis.mp.MpCodeGeneratorExecute;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.stream.Stream;

/**
 * 代码生成示例：建一张 H2 内存表，按 ALL 生成代码到 target/example-codegen，并打印生成的文件
 */
public class CodeGeneratorExample {

    public static void main(String[] args) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the database alive after this setup connection closes, so the
        // generator can still read the table.
        String url = "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url, "sa", "");
             Statement statement = connection.createStatement()) {
            // The COMMENT clauses and COMMENT ON TABLE store remarks in H2's metadata, so the
            // generator can read both table and column comments.
            statement.execute("CREATE TABLE sys_user (id BIGINT PRIMARY KEY COMMENT '主键',"
                    + " user_name VARCHAR(64) COMMENT '用户名', created_at TIMESTAMP COMMENT '创建时间')");
            statement.execute("COMMENT ON TABLE sys_user IS '用户'");
        }
        // The path is resolved against the current working directory, so the output location
        // depends on where the program is started.
        Path outputDir = Paths.get("target", "example-codegen").toAbsolutePath();

        MpCodeGeneratorExecute.getExecute(MpCodeGeneratorConfigModel.builder()
                .temporary("com.example.demo")
                .outputDir(outputDir.toString())
                .tableNames(new String[]{"sys_user"})
                .url(url)
                .username("sa")
                .password("")
                .generatorType(CodeGeneratorType.ALL)
                .build()).generator();

        try (Stream<Path> files = Files.walk(outputDir)) {
            // Only regular files are printed, sorted by path so the listing keeps a stable order.
            files.filter(Files::isRegularFile).sorted().forEach(System.out::println);
        }
    }
}
