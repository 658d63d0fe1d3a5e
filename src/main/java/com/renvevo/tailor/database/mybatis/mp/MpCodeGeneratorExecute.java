/*
 * Generates Java source files from database tables with the MyBatis-Plus code generator.
 * generator() turns the base config into the MyBatis-Plus config model and runs its check. It then
 * runs one or more passes picked by the generator type. Each pass opens its own HikariDataSource
 * from the config's url and credentials, runs FastAutoGenerator with the pass's package, template
 * and naming settings, and closes the pool. Passes share only the config model, so their order
 * affects only which files are written first.
 */
package com.renvevo.tailor.database.mybatis.mp;

import com.baomidou.mybatisplus.generator.FastAutoGenerator;
import com.baomidou.mybatisplus.generator.config.DataSourceConfig;
import com.renvevo.tailor.core.constant.SystemEnum;
import com.renvevo.tailor.core.exception.EnumException;
import com.renvevo.tailor.core.utils.AssertUtil;
import com.renvevo.tailor.core.utils.ObjectUtil;
import com.renvevo.tailor.database.mybatis.CodeGeneratorBaseConfigModel;
import com.renvevo.tailor.database.mybatis.CodeGeneratorExecute;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于 MybatisPlus 的 自动生成代码实现类
 */
public class MpCodeGeneratorExecute implements CodeGeneratorExecute {

    private static final Logger log = LoggerFactory.getLogger(MpCodeGeneratorExecute.class);

    /**
     * Held as passed to getExecute and not checked until generator() runs, so a null config fails
     * only at generation time.
     */
    private final CodeGeneratorBaseConfigModel configModel;

    /**
     * Private, so instances come only from the static getExecute factory.
     */
    private MpCodeGeneratorExecute(CodeGeneratorBaseConfigModel configModel) { this.configModel = configModel; }

    @Override
    public void generator() {
        // 参数校验
        AssertUtil.paramNullCheck(
                this.configModel, "代码生成器配置 Model 为空！！！");
        // Builds the MyBatis-Plus model from the base config, so the template, suffix and package
        // getters used by the passes are available, and checks it before any pool is opened.
        MpCodeGeneratorConfigModel mpConfigModel = ObjectUtil.copy(this.configModel, MpCodeGeneratorConfigModel.class);
        mpConfigModel.check();

        // Combined types run their passes one after another. For example, ALL runs entity, then
        // DTO, then VO, which is three separate generator runs against three separate pools.
        switch (mpConfigModel.getGeneratorType()) {
            case ENTITY: executeEntity(mpConfigModel); break;

            case DTO: executeDto(mpConfigModel); break;

            case VO: executeVo(mpConfigModel); break;

            // DTO runs before VO; both use the same output directory and parent package but
            // different package names, so their files do not overwrite each other.
            case DTO_AND_VO: executeDto(mpConfigModel); executeVo(mpConfigModel); break;

            case ALL:
                executeEntity(mpConfigModel);
                executeDto(mpConfigModel);
                executeVo(mpConfigModel);
                break;

            // Reached only for a type with no case above; it logs and throws EnumException before
            // any pass runs, so nothing is generated.
            default:
                log.error("请传入合法枚举值：com.renvevo.tailor.database.mybatis.CodeGeneratorType");
                throw new EnumException(SystemEnum.ExceptionStatus.INVALID_ENUM.getDesc());
        }

    }

    /**
     * A new HikariDataSource is created on every call, so each pass builds its own pool from the
     * same url, username and password, and closes it once its files are written.
     */
    private HikariDataSource getDataSource(MpCodeGeneratorConfigModel mpConfigModel) {
        // Only url, username and password are set; every other pool setting keeps the
        // HikariDataSource default.
        HikariDataSource dataSource = new HikariDataSource();
        dataSource.setJdbcUrl(mpConfigModel.getUrl());
        dataSource.setUsername(mpConfigModel.getUsername());
        dataSource.setPassword(mpConfigModel.getPassword());
        return dataSource;
    }

    private void executeDto(MpCodeGeneratorConfigModel mpConfigModel) {
        HikariDataSource dataSource = getDataSource(mpConfigModel);

        // The entity builder is reused to write the DTO class with the model template, and the
        // service, mapper and controller builders are disabled, so this pass writes one class per
        // table.
        FastAutoGenerator
                .create(new DataSourceConfig.Builder(dataSource))
                .globalConfig(builder -> {
                    builder
                            .author(mpConfigModel.getAuthor())
                            .enableSpringdoc()
                            .dateType(mpConfigModel.getDateType())
                            .disableServiceInterface()
                            .disableOpenDir()
                            .outputDir(mpConfigModel.getOutputDir());
                })
                .packageConfig(builder -> {
                    // The entity package is set to the DTO package under the temporary parent,
                    // which keeps DTOs apart from the entities made by executeEntity.
                    builder
                            .parent(mpConfigModel.getTemporary())
                            .entity(mpConfigModel.getDtoPackageName());
                })
                .strategyConfig(builder -> {
                    builder
                            .addInclude(mpConfigModel.getTableNames())
                            .entityBuilder()
                            .enableFileOverride()
                            .enableLombok()
                            .convertFileName(entityName -> entityName + mpConfigModel.getDtoSuffix())
                            .enableChainModel()
                            .javaTemplate(mpConfigModel.getModelTemplate())
                            .serviceBuilder().disable()
                            .mapperBuilder().disable()
                            .controllerBuilder().disable();
                })
                .injectionConfig(builder -> {
                    builder
                            .beforeOutputFile((tableInfo, stringObjectMap) -> {
                                // 去掉 MybatisPlus（baomidou）相关的导包
                                Set<String> importPackages = tableInfo.getImportPackages();
                                // The emptiness check skips tables with no imports. Removing every
                                // entry that contains "baomidou" keeps MyBatis-Plus imports out of
                                // the generated DTO.
                                if (ObjectUtil.isNotEmptyOfCollection(importPackages)) {
                                    importPackages.removeIf(e -> e.contains("baomidou"));
                                }
                            });
                })
                .dataSourceConfig(builder -> {
                    // The same type converter is used in all three passes, so a column maps to the
                    // same Java type in the entity, DTO and VO.
                    builder.typeConvertHandler(mpConfigModel.getITypeConvertHandler());
                })
                .execute();
        // Runs only after execute() returns. The next pass then opens a fresh pool instead of
        // reusing this one.
        dataSource.close();
        log.info("代码生成器 =====>>>> Dto 已生成");
    }

    private void executeVo(MpCodeGeneratorConfigModel mpConfigModel) {
        HikariDataSource dataSource = getDataSource(mpConfigModel);

        // Matches executeDto except for the VO package name, the VO file-name suffix and the log
        // message.
        FastAutoGenerator
                .create(new DataSourceConfig.Builder(dataSource))
                .globalConfig(builder -> {
                    builder
                            .author(mpConfigModel.getAuthor())
                            .enableSpringdoc()
                            .dateType(mpConfigModel.getDateType())
                            .disableServiceInterface()
                            .disableOpenDir()
                            .outputDir(mpConfigModel.getOutputDir());
                })
                .packageConfig(builder -> {
                    builder
                            .parent(mpConfigModel.getTemporary())
                            .entity(mpConfigModel.getVoPackageName());
                })
                .strategyConfig(builder -> {
                    builder
                            .addInclude(mpConfigModel.getTableNames())
                            .entityBuilder()
                            .enableFileOverride()
                            .enableLombok()
                            .convertFileName(entityName -> entityName + mpConfigModel.getVoSuffix())
                            .enableChainModel()
                            .javaTemplate(mpConfigModel.getModelTemplate())
                            .serviceBuilder().disable()
                            .mapperBuilder().disable()
                            .controllerBuilder().disable();
                })
                .injectionConfig(builder -> {
                    builder
                            .beforeOutputFile((tableInfo, stringObjectMap) -> {
                                // 去掉 MybatisPlus（baomidou）相关的导包
                                Set<String> importPackages = tableInfo.getImportPackages();
                                if (ObjectUtil.isNotEmptyOfCollection(importPackages)) {
                                    importPackages.removeIf(e -> e.contains("baomidou"));
                                }
                            });
                })
                .dataSourceConfig(builder -> {
                    builder.typeConvertHandler(mpConfigModel.getITypeConvertHandler());
                })
                .execute();
        dataSource.close();
        log.info("代码生成器 =====>>>> Vo 已生成");
    }

    private void executeEntity(MpCodeGeneratorConfigModel mpConfigModel) {
        HikariDataSource dataSource = getDataSource(mpConfigModel);

        FastAutoGenerator
                .create(new DataSourceConfig.Builder(dataSource))
                .globalConfig(builder -> {
                    // Unlike the DTO and VO passes, Springdoc is not enabled here and no imports
                    // are filtered, so entities keep their MyBatis-Plus annotations.
                    builder
                            .author(mpConfigModel.getAuthor())
                            .dateType(mpConfigModel.getDateType())
                            .disableServiceInterface()
                            .disableOpenDir()
                            .outputDir(mpConfigModel.getOutputDir());
                })
                .packageConfig(builder -> {
                    // Sets only the service implementation package. Other generated classes use
                    // the generator's default sub-package names under the temporary parent.
                    builder
                            .serviceImpl(mpConfigModel.getServiceImplPackageName())
                            .parent(mpConfigModel.getTemporary());
                })
                .strategyConfig(builder -> {
                    // The service interface is turned off both globally and through
                    // disableService, so only the implementation is written, with the file name
                    // from getFormatServiceImplFileName. Mapper and controller use the configured
                    // templates.
                    builder
                            .addInclude(mpConfigModel.getTableNames())
                            // Entity 策略配置
                            .entityBuilder()
                            .idType(mpConfigModel.getIdType())
                            .enableFileOverride()
                            .enableColumnConstant()
                            .enableLombok()
                            .enableTableFieldAnnotation()
                            .enableChainModel()
                            .javaTemplate(mpConfigModel.getEntityTemplate())
                            // service 策略配置
                            .serviceBuilder()
                            .disableService()
                            .serviceImplTemplate(mpConfigModel.getServiceImplTemplate())
                            .formatServiceImplFileName(mpConfigModel.getFormatServiceImplFileName())
                            // mapper 策略配置
                            .mapperBuilder()
                            .mapperTemplate(mpConfigModel.getMapperTemplate())
                            // controller 策略配置
                            .controllerBuilder()
                            .template(mpConfigModel.getControllerTemplate());
                })
                .dataSourceConfig(builder -> {
                    builder.typeConvertHandler(mpConfigModel.getITypeConvertHandler());
                })
                .execute();
        dataSource.close();
        log.info("代码生成器 =====>>>> Entity、Service、Mapper 已生成");
    }

    /**
     * Only wraps the config. Its null check and validation happen later, when generator() is
     * called.
     */
    public static MpCodeGeneratorExecute getExecute(CodeGeneratorBaseConfigModel configModel) {
        return new MpCodeGeneratorExecute(configModel);
    }

}
