package com.renvevo.tailor.core.utils.model;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.renvevo.tailor.core.utils.AssertUtil;
import com.renvevo.tailor.core.utils.ObjectUtil;

import lombok.Data;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * <p>token 信息
 *
*/
@Data
public  class TokenModel {


    /**
     * 秘钥
     */
    private String secretKey;

    /**
     * 发布时间
     */
    private LocalDateTime iat = LocalDateTime.now();

    /**
     * 过期时间
     */
    private LocalDateTime exp;

    /**
     * 生效时间
     */
    private LocalDateTime nbf = LocalDateTime.now();

    /**
     * 对象中存放的信息
     */
    private Object object;

    /**
     * 构建 token 信息
     *
     * @param secretKey 秘钥
     * @param exp  有效时长（毫秒），为空则不过期
     * @param obj 对象
     * @return token
     */
    public static TokenModel buildToken(String secretKey, Long exp, Object obj){
        TokenModel model = new TokenModel();
        model.secretKey = secretKey;
        // Expiry is counted from nbf, not iat; for example, exp 3600000 puts expiry one hour after
        // nbf. iat and nbf each call now() separately, so they can differ slightly. A null exp
        // leaves the token without expiry.
        model.exp = ObjectUtil.isNull(exp) ? null : LocalDateTimeUtil.offset(model.nbf, exp, ChronoUnit.MILLIS);
        model.object = obj;
        return model;
    }




    /**
     * 校验秘钥不为空
     */
    public void check() {
        // Only the secret key is validated; exp and the payload are not.
        AssertUtil.paramNullCheck( this.secretKey, "秘钥为空，无法生成 token！！！");
    }

}
