/*
 * Holds the MyBatis-Plus code-generation settings that sit on top of the base generator settings:
 * date and ID strategies, template resource paths, package names, a file-name pattern, DTO/VO
 * suffixes and a type-convert handler. Values arrive by one of three routes. The no-argument
 * constructor fills every field from the private default methods. The builder fills each field
 * from its own value, or from the same default when that setter was never called. The
 * all-arguments constructor takes every value exactly as given, nulls included. The builder is
 * split into an abstract self-typed class and a private final implementation. Lombok supplies
 * getters, setters, equals and hashCode.
 */
package com.renvevo.tailor.database.mybatis.mp;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.generator.config.rules.DateType;
import com.baomidou.mybatisplus.generator.type.ITypeConvertHandler;
import com.renvevo.tailor.database.mybatis.CodeGeneratorBaseConfigModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * MyBatis-Plus 代码生成配置，未在构建器中设置的项使用默认模板与命名。
 *
 * @see com.baomidou.mybatisplus.generator.config.rules.DateType
 * @see com.baomidou.mybatisplus.annotation.IdType
 * @see com.baomidou.mybatisplus.generator.type.ITypeConvertHandler
 */
@SuppressWarnings({"unused"})
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class MpCodeGeneratorConfigModel extends CodeGeneratorBaseConfigModel {

    // Defaults to DateType.TIME_PACK through defaultDateType(). Like the other defaulted fields,
    // it becomes null only when null is passed explicitly to the builder, a setter or the
    // all-arguments constructor.
    private DateType dateType;

    // Defaults to IdType.ASSIGN_ID and follows the same null rule as dateType.
    private IdType idType;

    // Template values are resource paths beginning with a slash; the entity, mapper, service-impl,
    // controller and model templates all default to files under /database/mpCodegenTemplates.
    private String entityTemplate;

    private String mapperTemplate;

    private String serviceImplTemplate;

    private String controllerTemplate;

    private String serviceImplPackageName;

    // A pattern with a %s placeholder. If it is filled with String.format and the entity name
    // User, the default "%sService" gives UserService.
    private String formatServiceImplFileName;

    private String modelTemplate;

    // Defaults to "Dto" with the package "dto"; the VO fields mirror these with "Vo" and "vo".
    private String dtoSuffix;

    private String dtoPackageName;

    private String voSuffix;

    private String voPackageName;

    // Unlike every other field it has no default. It stays null after the no-argument constructor,
    // and after a build that never called iTypeConvertHandler(...).
    private ITypeConvertHandler iTypeConvertHandler;

    // These default methods are the single source of default values and are shared by the
    // no-argument constructor and the builder constructor, so changing a default here changes both
    // routes.
    private static DateType defaultDateType() {
        return DateType.TIME_PACK;
    }

    private static IdType defaultIdType() {
        return IdType.ASSIGN_ID;
    }

    private static String defaultEntityTemplate() {
        return "/database/mpCodegenTemplates/entity.java";
    }

    private static String defaultMapperTemplate() {
        return "/database/mpCodegenTemplates/mapper.java";
    }

    private static String defaultServiceImplTemplate() {
        return "/database/mpCodegenTemplates/serviceImpl.java";
    }

    private static String defaultControllerTemplate() {
        return "/database/mpCodegenTemplates/controller.java";
    }

    private static String defaultServiceImplPackageName() {
        return "service";
    }

    private static String defaultFormatServiceImplFileName() {
        return "%sService";
    }

    private static String defaultModelTemplate() {
        return "/database/mpCodegenTemplates/entityModel.java";
    }

    private static String defaultDtoSuffix() {
        return "Dto";
    }

    private static String defaultDtoPackageName() {
        return "dto";
    }

    private static String defaultVoSuffix() {
        return "Vo";
    }

    private static String defaultVoPackageName() {
        return "vo";
    }

    // Gives the same values as builder().build() for the fields declared here, because both read
    // the same default methods and both leave the handler null.
    public MpCodeGeneratorConfigModel() {
        super();
        this.dateType = defaultDateType();
        this.idType = defaultIdType();
        this.entityTemplate = defaultEntityTemplate();
        this.mapperTemplate = defaultMapperTemplate();
        this.serviceImplTemplate = defaultServiceImplTemplate();
        this.controllerTemplate = defaultControllerTemplate();
        this.serviceImplPackageName = defaultServiceImplPackageName();
        this.formatServiceImplFileName = defaultFormatServiceImplFileName();
        this.modelTemplate = defaultModelTemplate();
        this.dtoSuffix = defaultDtoSuffix();
        this.dtoPackageName = defaultDtoPackageName();
        this.voSuffix = defaultVoSuffix();
        this.voPackageName = defaultVoPackageName();
    }

    // Called from build() in MpCodeGeneratorConfigModelBuilderImpl; because it is protected,
    // subclass constructors can also pass their builders here. super(b) runs first, so base fields
    // are set before these. The flag, not the value, decides each branch. An explicit null is
    // therefore kept rather than replaced: dtoSuffix(null) leaves dtoSuffix null, while never
    // calling dtoSuffix leaves "Dto".
    protected MpCodeGeneratorConfigModel(MpCodeGeneratorConfigModelBuilder<?, ?> b) {
        super(b);
        if (b.dateTypeSet) {
            this.dateType = b.dateTypeValue;
        } else {
            this.dateType = defaultDateType();
        }
        if (b.idTypeSet) {
            this.idType = b.idTypeValue;
        } else {
            this.idType = defaultIdType();
        }
        if (b.entityTemplateSet) {
            this.entityTemplate = b.entityTemplateValue;
        } else {
            this.entityTemplate = defaultEntityTemplate();
        }
        if (b.mapperTemplateSet) {
            this.mapperTemplate = b.mapperTemplateValue;
        } else {
            this.mapperTemplate = defaultMapperTemplate();
        }
        if (b.serviceImplTemplateSet) {
            this.serviceImplTemplate = b.serviceImplTemplateValue;
        } else {
            this.serviceImplTemplate = defaultServiceImplTemplate();
        }
        if (b.controllerTemplateSet) {
            this.controllerTemplate = b.controllerTemplateValue;
        } else {
            this.controllerTemplate = defaultControllerTemplate();
        }
        if (b.serviceImplPackageNameSet) {
            this.serviceImplPackageName = b.serviceImplPackageNameValue;
        } else {
            this.serviceImplPackageName = defaultServiceImplPackageName();
        }
        if (b.formatServiceImplFileNameSet) {
            this.formatServiceImplFileName = b.formatServiceImplFileNameValue;
        } else {
            this.formatServiceImplFileName = defaultFormatServiceImplFileName();
        }
        if (b.modelTemplateSet) {
            this.modelTemplate = b.modelTemplateValue;
        } else {
            this.modelTemplate = defaultModelTemplate();
        }
        if (b.dtoSuffixSet) {
            this.dtoSuffix = b.dtoSuffixValue;
        } else {
            this.dtoSuffix = defaultDtoSuffix();
        }
        if (b.dtoPackageNameSet) {
            this.dtoPackageName = b.dtoPackageNameValue;
        } else {
            this.dtoPackageName = defaultDtoPackageName();
        }
        if (b.voSuffixSet) {
            this.voSuffix = b.voSuffixValue;
        } else {
            this.voSuffix = defaultVoSuffix();
        }
        if (b.voPackageNameSet) {
            this.voPackageName = b.voPackageNameValue;
        } else {
            this.voPackageName = defaultVoPackageName();
        }
        this.iTypeConvertHandler = b.iTypeConvertHandler;
    }

    // Each build() on the returned builder creates a new MpCodeGeneratorConfigModel, so one
    // builder can produce several models with the same settings.
    public static MpCodeGeneratorConfigModelBuilder<?, ?> builder() {
        return new MpCodeGeneratorConfigModelBuilderImpl();
    }

    // Lists only the fields declared in this class, so values from CodeGeneratorBaseConfigModel do
    // not appear. Equals and hashCode still include them through callSuper = true.
    @Override
    public String toString() {
        return "MpCodeGeneratorConfigModel(dateType=" + this.getDateType() + ", idType=" + this.getIdType()
                + ", entityTemplate=" + this.getEntityTemplate() + ", mapperTemplate=" + this.getMapperTemplate()
                + ", serviceImplTemplate=" + this.getServiceImplTemplate() + ", controllerTemplate="
                + this.getControllerTemplate() + ", serviceImplPackageName=" + this.getServiceImplPackageName()
                + ", formatServiceImplFileName=" + this.getFormatServiceImplFileName() + ", modelTemplate="
                + this.getModelTemplate() + ", dtoSuffix=" + this.getDtoSuffix() + ", dtoPackageName="
                + this.getDtoPackageName() + ", voSuffix=" + this.getVoSuffix() + ", voPackageName="
                + this.getVoPackageName() + ", iTypeConvertHandler=" + this.getITypeConvertHandler() + ")";
    }

    // C is the model type produced and B is the concrete builder type. Each setter returns self()
    // typed as B, so a subclass builder keeps its own type through a chain such as
    // builder().dateType(...).idType(...). Extending the base builder lets base settings join the
    // same chain.
    public abstract static class MpCodeGeneratorConfigModelBuilder<C extends MpCodeGeneratorConfigModel,
            B extends MpCodeGeneratorConfigModelBuilder<C, B>>
            extends CodeGeneratorBaseConfigModel.CodeGeneratorBaseConfigModelBuilder<C, B> {
        /**
         * Each defaulted setting is held as a pair: a flag recording whether its setter was
         * called, and the value given. The model constructor reads the flag to choose between that
         * value and the default. Flags start false, as Java initialises boolean fields.
         */
        private boolean dateTypeSet;

        private DateType dateTypeValue;

        private boolean idTypeSet;

        private IdType idTypeValue;

        private boolean entityTemplateSet;

        private String entityTemplateValue;

        private boolean mapperTemplateSet;

        private String mapperTemplateValue;

        private boolean serviceImplTemplateSet;

        private String serviceImplTemplateValue;

        private boolean controllerTemplateSet;

        private String controllerTemplateValue;

        private boolean serviceImplPackageNameSet;

        private String serviceImplPackageNameValue;

        private boolean formatServiceImplFileNameSet;

        private String formatServiceImplFileNameValue;

        private boolean modelTemplateSet;

        private String modelTemplateValue;

        private boolean dtoSuffixSet;

        private String dtoSuffixValue;

        private boolean dtoPackageNameSet;

        private String dtoPackageNameValue;

        private boolean voSuffixSet;

        private String voSuffixValue;

        private boolean voPackageNameSet;

        private String voPackageNameValue;

        /**
         * The only setting stored without a flag.
         */
        private ITypeConvertHandler iTypeConvertHandler;

        /**
         * Setters overwrite any earlier value. Calling dateType twice keeps the last value, and
         * the flag stays true even if that last value is null.
         */
        public B dateType(DateType dateType) {
            this.dateTypeValue = dateType;
            this.dateTypeSet = true;
            return self();
        }

        public B idType(IdType idType) {
            this.idTypeValue = idType;
            this.idTypeSet = true;
            return self();
        }

        public B entityTemplate(String entityTemplate) {
            this.entityTemplateValue = entityTemplate;
            this.entityTemplateSet = true;
            return self();
        }

        public B mapperTemplate(String mapperTemplate) {
            this.mapperTemplateValue = mapperTemplate;
            this.mapperTemplateSet = true;
            return self();
        }

        public B serviceImplTemplate(String serviceImplTemplate) {
            this.serviceImplTemplateValue = serviceImplTemplate;
            this.serviceImplTemplateSet = true;
            return self();
        }

        public B controllerTemplate(String controllerTemplate) {
            this.controllerTemplateValue = controllerTemplate;
            this.controllerTemplateSet = true;
            return self();
        }

        public B serviceImplPackageName(String serviceImplPackageName) {
            this.serviceImplPackageNameValue = serviceImplPackageName;
            this.serviceImplPackageNameSet = true;
            return self();
        }

        public B formatServiceImplFileName(String formatServiceImplFileName) {
            this.formatServiceImplFileNameValue = formatServiceImplFileName;
            this.formatServiceImplFileNameSet = true;
            return self();
        }

        public B modelTemplate(String modelTemplate) {
            this.modelTemplateValue = modelTemplate;
            this.modelTemplateSet = true;
            return self();
        }

        public B dtoSuffix(String dtoSuffix) {
            this.dtoSuffixValue = dtoSuffix;
            this.dtoSuffixSet = true;
            return self();
        }

        public B dtoPackageName(String dtoPackageName) {
            this.dtoPackageNameValue = dtoPackageName;
            this.dtoPackageNameSet = true;
            return self();
        }

        public B voSuffix(String voSuffix) {
            this.voSuffixValue = voSuffix;
            this.voSuffixSet = true;
            return self();
        }

        public B voPackageName(String voPackageName) {
            this.voPackageNameValue = voPackageName;
            this.voPackageNameSet = true;
            return self();
        }

        /**
         * Sets no flag, so passing null gives the same result as never calling this method.
         */
        public B iTypeConvertHandler(ITypeConvertHandler iTypeConvertHandler) {
            this.iTypeConvertHandler = iTypeConvertHandler;
            return self();
        }

        /**
         * The concrete builder implements this to return itself, which lets the setters above
         * return B without an unchecked cast.
         */
        @Override
        protected abstract B self();

        /**
         * Each concrete builder decides which model type to create.
         */
        @Override
        public abstract C build();

        /**
         * Prints the raw builder state. Settings that were never set show as null here, even
         * though build() would substitute their defaults.
         */
        @Override
        public String toString() {
            return "MpCodeGeneratorConfigModel.MpCodeGeneratorConfigModelBuilder(super=" + super.toString()
                    + ", dateType$value=" + this.dateTypeValue + ", idType$value=" + this.idTypeValue
                    + ", entityTemplate$value=" + this.entityTemplateValue + ", mapperTemplate$value="
                    + this.mapperTemplateValue + ", serviceImplTemplate$value=" + this.serviceImplTemplateValue
                    + ", controllerTemplate$value=" + this.controllerTemplateValue + ", serviceImplPackageName$value="
                    + this.serviceImplPackageNameValue + ", formatServiceImplFileName$value="
                    + this.formatServiceImplFileNameValue + ", modelTemplate$value=" + this.modelTemplateValue
                    + ", dtoSuffix$value=" + this.dtoSuffixValue + ", dtoPackageName$value=" + this.dtoPackageNameValue
                    + ", voSuffix$value=" + this.voSuffixValue + ", voPackageName$value=" + this.voPackageNameValue
                    + ", iTypeConvertHandler=" + this.iTypeConvertHandler + ")";
        }
    }

    // The only concrete builder here, created by builder(). Because it is private and final,
    // callers see it only through the abstract builder type.
    private static final class MpCodeGeneratorConfigModelBuilderImpl
            extends MpCodeGeneratorConfigModelBuilder<MpCodeGeneratorConfigModel, MpCodeGeneratorConfigModelBuilderImpl> {
        @Override
        protected MpCodeGeneratorConfigModelBuilderImpl self() {
            return this;
        }

        @Override
        public MpCodeGeneratorConfigModel build() {
            // Passes this builder to the protected constructor, which reads the flags and values
            // the setters accumulated.
            return new MpCodeGeneratorConfigModel(this);
        }
    }
}
