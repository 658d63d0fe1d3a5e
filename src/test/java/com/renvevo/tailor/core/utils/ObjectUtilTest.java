/*
 * Checks ObjectUtil's helpers: null and emptiness tests per kind, aggregate emptiness over
 * varargs, equality and type checks, value conversion, property copying between beans, and the
 * identity string built from class name and hash code.
 */
package com.renvevo.tailor.core.utils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 对象工具测试
 */
class ObjectUtilTest {

    /**
     * User and UserView have the same property names and types, so copy can map them by name even
     * though the classes are unrelated.
     */
    @Data
    public static class User {
        private String name;
        private Integer age;
    }

    @Data
    public static class UserView {
        private String name;
        private Integer age;
    }

    @Test
    void emptinessChecks() {
        assertTrue(ObjectUtil.isNull(null));
        // Only null counts as null, so "" is not null. Emptiness for strings is based on length,
        // so " " counts as not empty.
        assertTrue(ObjectUtil.isNotNull(""));
        assertTrue(ObjectUtil.isEmptyOfString(""));
        assertTrue(ObjectUtil.isNotEmptyOfString(" "));
        assertTrue(ObjectUtil.isEmptyOfCollection(Collections.emptyList()));
        assertTrue(ObjectUtil.isNotEmptyOfCollection(List.of(1)));
        // A null map counts as empty, like an empty one.
        assertTrue(ObjectUtil.isEmptyOfMap(null));
        assertTrue(ObjectUtil.isNotEmptyOfMap(Map.of("k", 1)));
        assertTrue(ObjectUtil.isEmptyOfArray(new int[0]));
        // Array emptiness depends only on length, so an array holding a single null counts as not
        // empty.
        assertTrue(ObjectUtil.isNotEmptyOfArray(new String[]{null}));
    }

    @Test
    void allEmptyAndAllNotEmptyJudgeEachKind() {
        // Each argument is judged by its own kind: null, a blank string, an empty collection, an
        // empty map and an empty array all count as empty.
        assertTrue(ObjectUtil.allEmpty(null, "", List.of(), Map.of(), new Object[0]));
        // A null varargs array is treated as all empty, and below allNotEmpty returns false for
        // it.
        assertTrue(ObjectUtil.allEmpty((Object[]) null));
        assertFalse(ObjectUtil.allEmpty("", List.of(1)));
        assertFalse(ObjectUtil.allEmpty(Map.of("k", 1)));
        assertFalse(ObjectUtil.allEmpty(new int[]{1}));
        // A number is never empty, so 0 makes allEmpty false and passes allNotEmpty below.
        assertFalse(ObjectUtil.allEmpty(0));

        assertTrue(ObjectUtil.allNotEmpty("a", List.of(1), Map.of("k", 1), new int[]{1}, 0));
        assertFalse(ObjectUtil.allNotEmpty((Object[]) null));
        assertFalse(ObjectUtil.allNotEmpty("a", ""));
        assertFalse(ObjectUtil.allNotEmpty("a", List.of()));
        assertFalse(ObjectUtil.allNotEmpty(Map.of()));
        assertFalse(ObjectUtil.allNotEmpty(new int[0]));
        // A single null among the arguments makes allNotEmpty false.
        assertFalse(ObjectUtil.allNotEmpty("a", null));
    }

    @Test
    void equalsAndTypeChecks() {
        assertTrue(ObjectUtil.equals(null, null));
        // Boxed Integer 1 and Long 1 are unequal because Integer.equals requires the same type.
        assertFalse(ObjectUtil.equals(1, 1L));
        assertTrue(ObjectUtil.equalsOfString("a", "a"));
        // The string comparison is case-sensitive.
        assertFalse(ObjectUtil.equalsOfString("a", "A"));
        assertTrue(ObjectUtil.isArray(new int[0]));
        assertFalse(ObjectUtil.isArray(null));
        assertTrue(ObjectUtil.isString("s"));
        assertTrue(ObjectUtil.isNumber(1.5));
        assertTrue(ObjectUtil.isCollection(List.of()));
        assertTrue(ObjectUtil.isMap(Map.of()));
        assertFalse(ObjectUtil.isMap(List.of()));
    }

    @Test
    void convertCopyAndObjectToString() {
        // Conversion works both ways, parsing the string "12" into Integer 12 and rendering 12 as
        // "12".
        assertEquals(12, ObjectUtil.convert("12", Integer.class));
        assertEquals("12", ObjectUtil.convert(12, String.class));

        User user = new User();
        user.setName("bob");
        user.setAge(30);
        UserView copy = ObjectUtil.copy(user, UserView.class);
        assertEquals("bob", copy.getName());
        assertEquals(30, copy.getAge());
        // The trailing names list properties to skip, so "age" stays null on the copy while "name"
        // is still copied.
        UserView partial = ObjectUtil.copy(user, UserView.class, "age");
        assertEquals("bob", partial.getName());
        assertNull(partial.getAge());
        // Copying into the same class still returns a new instance.
        assertNotSame(user, ObjectUtil.copy(user, User.class));

        // The expected text is the class name, "@", then the hash code in hex: "a".hashCode() is
        // 97, which is 0x61.
        assertEquals("java.lang.String@61", ObjectUtil.getObjectToString("a"));
        Thread.State state = Thread.State.NEW;
        // An enum's hashCode is identity-based and varies from run to run, so the expected suffix
        // is computed from the value rather than written out.
        assertEquals("java.lang.Thread$State@" + Integer.toHexString(state.hashCode()), EnumUtil.getObjectToString(state));
        // A null argument ends in NullPointerException instead of a fallback string.
        assertThrows(NullPointerException.class, () -> ObjectUtil.getObjectToString(null));
    }
}
