/*
 * Runs the MyBatis-Plus code generator against a shop_order table in an H2 in-memory database and
 * reads the Java and XML files it writes. The ENTITY pass writes the entity, mapper, mapper XML,
 * service and controller. The DTO_AND_VO pass writes only plain models. A missing URL or a null
 * config must fail before anything reaches the output directory.
 */
package com.renvevo.tailor.database.mybatis.mp;

import com.renvevo.tailor.core.exception.ParamNullException;
import com.renvevo.tailor.database.mybatis.CodeGeneratorBaseConfigModel;
import com.renvevo.tailor.database.mybatis.CodeGeneratorType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 代码生成测试：基于 H2 内存库
 */
class MpCodeGeneratorExecuteTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after the creating connection
     * closes, so the generator's own connection still sees the table.
     */
    private static final String URL = "jdbc:h2:mem:codegen;DB_CLOSE_DELAY=-1";

    /**
     * JUnit supplies a fresh temporary directory for each test. That makes the checks on absent
     * folders and on the empty listing depend only on the current test's output.
     */
    @TempDir
    Path outputDir;

    @BeforeAll
    static void createTable() throws Exception {
        try (Connection connection = DriverManager.getConnection(URL, "sa", "");
             Statement statement = connection.createStatement()) {
            // H2 stores unquoted identifiers in upper case, which is why the generated annotations
            // use "SHOP_ORDER", "ID" and "ORDER_NO".
            statement.execute("CREATE TABLE shop_order (id BIGINT PRIMARY KEY, order_no VARCHAR(32), amount DECIMAL(10, 2))");
        }
    }

    /**
     * The builder parameter takes wildcard generics, so both the base builder and the
     * MpCodeGeneratorConfigModel builder, with its extra options such as voSuffix, can be
     * completed with the same shared settings.
     */
    private CodeGeneratorBaseConfigModel config(CodeGeneratorBaseConfigModel.CodeGeneratorBaseConfigModelBuilder<?, ?> builder,
                                                CodeGeneratorType type, String url) {
        return builder
                .temporary("com.example.shop")
                .outputDir(outputDir.toString())
                .tableNames(new String[]{"shop_order"})
                .url(url)
                .username("sa")
                .password("")
                .generatorType(type)
                .build();
    }

    private String read(String relative) throws Exception {
        // Files are expected under the package path: the package "com.example.shop" given to
        // temporary becomes the folders com/example/shop below outputDir.
        return Files.readString(outputDir.resolve("com/example/shop").resolve(relative));
    }

    @Test
    void entityPassWritesEntityMapperServiceAndController() throws Exception {
        MpCodeGeneratorExecute.getExecute(
                config(CodeGeneratorBaseConfigModel.builder(), CodeGeneratorType.ENTITY, URL)).generator();

        String entity = read("entity/ShopOrder.java");
        assertTrue(entity.contains("package com.example.shop.entity;"));
        assertTrue(entity.contains("@TableName(\"SHOP_ORDER\")"));
        assertTrue(entity.contains("@TableId(value = \"ID\", type = IdType.ASSIGN_ID)"));
        assertTrue(entity.contains("@TableField(\"ORDER_NO\")"));
        assertTrue(entity.contains("@Accessors(chain = true)"));
        assertTrue(entity.contains("private String orderNo;"));
        // DECIMAL(10, 2) maps to BigDecimal, which is why the entity must also import
        // java.math.BigDecimal.
        assertTrue(entity.contains("private BigDecimal amount;"));
        assertTrue(entity.contains("import java.math.BigDecimal;"));
        assertTrue(entity.contains("public static final String ORDER_NO = \"ORDER_NO\";"));
        assertTrue(read("mapper/ShopOrderMapper.java")
                .contains("public interface ShopOrderMapper extends BaseMapper<ShopOrder>"));
        assertTrue(read("mapper/xml/ShopOrderMapper.xml").contains("com.example.shop.mapper.ShopOrderMapper"));
        assertTrue(read("service/ShopOrderService.java")
                .contains("public class ShopOrderService extends ServiceImpl<ShopOrderMapper, ShopOrder>"));
        assertTrue(read("controller/ShopOrderController.java").contains("public class ShopOrderController"));
        // The ENTITY pass must not write DTOs, and the DTO_AND_VO pass below must not write the
        // entity.
        assertFalse(Files.exists(outputDir.resolve("com/example/shop/dto")));
    }

    @Test
    void dtoAndVoPassesWriteModelsFreeOfMybatisPlus() throws Exception {
        // voSuffix("View") replaces the default suffix of the VO class, so the class is expected
        // to be named ShopOrderView.
        MpCodeGeneratorExecute.getExecute(config(MpCodeGeneratorConfigModel.builder().voSuffix("View"),
                CodeGeneratorType.DTO_AND_VO, URL)).generator();

        String dto = read("dto/ShopOrderDto.java");
        String vo = read("vo/ShopOrderView.java");
        for (String model : new String[]{dto, vo}) {
            // The DTO and VO must contain no MyBatis-Plus package reference and no @Table
            // annotations, only fields and @Schema descriptions.
            assertFalse(model.contains("com.baomidou"), model);
            assertFalse(model.contains("@Table"), model);
            assertTrue(model.contains("private String orderNo;"));
            assertTrue(model.contains("import java.math.BigDecimal;"));
            assertTrue(model.contains("@Schema(description = "));
        }
        assertTrue(dto.contains("public class ShopOrderDto"));
        assertTrue(vo.contains("package com.example.shop.vo;"));
        assertTrue(vo.contains("public class ShopOrderView"));
        assertFalse(Files.exists(outputDir.resolve("com/example/shop/entity")));
    }

    @Test
    void missingUrlIsRefusedBeforeAnyFileIsWritten() throws Exception {
        ParamNullException e = assertThrows(ParamNullException.class,
                () -> MpCodeGeneratorExecute.getExecute(
                        config(CodeGeneratorBaseConfigModel.builder(), CodeGeneratorType.ALL, null)).generator());
        // The message is the ParamNullException prefix followed by the generator's own text.
        assertEquals("参数为空：数据库 url 为空", e.getMessage());
        assertThrows(ParamNullException.class, () -> MpCodeGeneratorExecute.getExecute(null).generator());
        // Files.list is closed by try-with-resources because it holds an open directory stream.
        try (var files = Files.list(outputDir)) {
            assertEquals(0, files.count());
        }
    }
}
