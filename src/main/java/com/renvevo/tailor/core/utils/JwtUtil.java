/*
 * Builds, checks and reads HMAC-signed JWTs with hutool. createToken validates a TokenModel,
 * copies its times into the iat and nbf claims and an optional exp claim, stores the custom object
 * as a JSON string under obj, and signs with the bytes of the secret. checkToken verifies only the
 * signature and checkExpires only the time claims, so callers that need both must call both;
 * parseToken verifies neither.
 */
package com.renvevo.tailor.core.utils;

import cn.hutool.core.exceptions.ValidateException;
import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;
import cn.hutool.jwt.JWT;
import cn.hutool.jwt.JWTUtil;
import cn.hutool.jwt.JWTValidator;

import com.renvevo.tailor.core.exception.ParamNullException;
import com.renvevo.tailor.core.utils.model.TokenModel;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * JWT utils based on the hutool tool.
 * </p>
 */
@Slf4j
public final class JwtUtil {

    public static String createToken(String secretKey, Long exp, Object obj) {

        TokenModel tokenModel = TokenModel.buildToken(secretKey, exp, obj);
        return createToken(tokenModel);
    }

    public static String createToken(TokenModel tokenModel) {

        tokenModel.check();
        Map<String, Object> payload = MapUtil.newHashMap();
        payload.put("iat", tokenModel.getIat());
        payload.put("nbf", tokenModel.getNbf());
        if (ObjectUtil.isNotNull(tokenModel.getExp())) {
            payload.put("exp", tokenModel.getExp());
        }
        if (ObjectUtil.isNotNull(tokenModel.getObject())) {
            payload.put("obj", JSONUtil.toJsonStr(tokenModel.getObject()));
        }
        // String.getBytes uses the platform default charset, so checkToken must run with the same
        // charset for the signature to match.
        return JWTUtil.createToken(payload, tokenModel.getSecretKey().getBytes());
    }

    public static boolean checkExpires(String token) {
        try {
            // Only ValidateException is turned into false; any other failure while reading the
            // token is passed on to the caller.
            JWTValidator.of(token).validateDate();
            return true;
        } catch (ValidateException e) {
            return false;
        }
    }

    public static boolean checkToken(String token, String key) {

        if (ObjectUtil.isEmptyOfString(key) || ObjectUtil.isEmptyOfString(token)) {
            return false;
        }
        try {
            return JWTUtil.verify(token, key.getBytes());
        } catch (Exception e) {
            return false;
        }
    }

    public static <T> T parseToken(String token, Class<T> clazz) {

        if (ObjectUtil.isEmptyOfString(token) || ObjectUtil.isNull(clazz)) {
            throw new ParamNullException("token or class is null");
        }
        JWT jwt = JWTUtil.parseToken(token);
        Map<String, ?> claims = jwt.getPayload().getClaimsJson();
        Object obj = claims.get("obj");
        if (ObjectUtil.isNull(obj)) {
            log.info("token 解析自定义对象为空");
            return null;
        }
        // obj was stored as a JSON string, so its text is converted back into an instance of
        // clazz.
        return JSONUtil.toBean(obj.toString(), clazz);
    }

    private JwtUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
