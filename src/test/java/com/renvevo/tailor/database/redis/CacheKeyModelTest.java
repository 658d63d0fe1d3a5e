/*
 * Checks CacheKeyModel's key building. An UPPER_SNAKE_CASE enum name becomes a lowerCamelCase key
 * head, parts are appended with ":", and the expiry is set in seconds. Enum names that do not fit
 * the pattern are refused with EnumException.
 */
package com.renvevo.tailor.database.redis;

import com.renvevo.tailor.core.constant.DateTimeEnum;
import com.renvevo.tailor.core.exception.EnumException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * 缓存 key 测试
 */
class CacheKeyModelTest {

    enum CacheHead {
        /**
         * The enum mixes one valid name with rejected shapes: a one-letter first word, leading,
         * trailing and doubled underscores, lowercase letters, and a digit.
         */
        USER_INFO, ORDER, A_USER, _USER, USER_, USER__INFO, userInfo, USER1
    }

    @Test
    void buildsCamelCaseKeyWithExpire() {
        CacheKeyModel<String> model = CacheKeyModel.ofKeyHead(CacheHead.USER_INFO);
        // The key stays null until a part is appended, so only the head has been stored so far.
        assertNull(model.getKey());
        // USER_INFO becomes "userInfo", and each appended part is joined with ":", giving
        // "userInfo:1:a".
        assertEquals("userInfo:1:a", model.appendKey("1").appendKey("a").getKey());
        // A unit and a count are multiplied: ONE_MINUTES × 5 gives 300 seconds. Each later
        // setExpire call replaces the previous value.
        assertEquals(300L, model.setExpire(DateTimeEnum.SECOND.ONE_MINUTES, 5).getExpire());
        assertEquals(3600L, model.setExpire(DateTimeEnum.SECOND.ONE_HOUR).getExpire());
        assertEquals(7L, model.setExpire(7L).getExpire());
        assertEquals("order:9", CacheKeyModel.ofKeyHead(CacheHead.ORDER).appendKey("9").getKey());
    }

    @Test
    void refusesBadEnumNames() {
        for (CacheHead head : new CacheHead[]{CacheHead.A_USER, CacheHead._USER, CacheHead.USER_,
                CacheHead.USER__INFO, CacheHead.userInfo, CacheHead.USER1}) {
            assertThrows(EnumException.class, () -> CacheKeyModel.ofKeyHead(head), head.name());
        }
        // A null head is refused with the same EnumException, not with a NullPointerException.
        assertThrows(EnumException.class, () -> CacheKeyModel.ofKeyHead((CacheHead) null));
    }
}
