/*
 * Checks JwtUtil end to end. A token is created with a signing key, a lifetime and a payload; it
 * is verified against the key; its expiry is checked; and its payload is parsed back into a typed
 * object. Missing inputs are refused with ParamNullException.
 */
package com.renvevo.tailor.core.utils;

import com.renvevo.tailor.core.exception.ParamNullException;
import com.renvevo.tailor.core.utils.model.TokenModel;

import java.util.Map;

import lombok.Data;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * JWT 工具测试
 */
class JwtUtilTest {

    @Data
    public static class Account {
        private String name;
        private Integer level;
    }

    @Test
    void tokenVerifiesWithItsKeyAndGivesTheObjectBack() {
        // The lifetime is 60,000 ms, one minute, which is long enough for the checks below to see
        // the token as unexpired.
        String token = JwtUtil.createToken("secret", 60_000L, Map.of("name", "bob", "level", 3));
        assertTrue(JwtUtil.checkToken(token, "secret"));
        assertFalse(JwtUtil.checkToken(token, "other"));
        // An empty key, a different key and a malformed token all yield false rather than an
        // exception.
        assertFalse(JwtUtil.checkToken(token, ""));
        assertFalse(JwtUtil.checkToken("not.a.token", "secret"));
        assertTrue(JwtUtil.checkExpires(token));

        Account account = JwtUtil.parseToken(token, Account.class);
        assertEquals("bob", account.getName());
        assertEquals(3, account.getLevel());
    }

    @Test
    void expiredTokenFailsAndEmptyInputsAreRefused() {
        // A negative lifetime of -60,000 ms sets the expiry one minute in the past, so the token
        // is created already expired.
        assertFalse(JwtUtil.checkExpires(JwtUtil.createToken("secret", -60_000L, "x")));

        TokenModel model = new TokenModel();
        model.setSecretKey("secret");
        // A model with only a signing key still produces a valid signed token, but it has no
        // payload, so parsing it returns null.
        String noObject = JwtUtil.createToken(model);
        assertTrue(JwtUtil.checkToken(noObject, "secret"));
        assertNull(JwtUtil.parseToken(noObject, Account.class));

        // A null key, an empty token and a null target class are each refused with
        // ParamNullException.
        assertThrows(ParamNullException.class, () -> JwtUtil.createToken(null, 60_000L, "x"));
        assertThrows(ParamNullException.class, () -> JwtUtil.parseToken("", Account.class));
        assertThrows(ParamNullException.class, () -> JwtUtil.parseToken(noObject, null));
    }
}
