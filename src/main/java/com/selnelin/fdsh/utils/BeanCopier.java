/*
 * Copies fields by name via reflection in two passes. First it collects the target's writable
 * instance fields, walking up from its class to just below Object. Then it walks the source's
 * class chain the same way and writes each field whose name is still collected and whose type
 * fits. Only fields that are neither static, final nor synthetic take part, on both sides.
 */
package com.selnelin.fdsh.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies the values of the fields two objects share (same name, assignable type) from one to the
 * other; the classes need not be the same.
 */
public class BeanCopier {

    private BeanCopier() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        Map<String, Field> targetFields = new HashMap<>();
        // Subclass fields are collected first, so a superclass field of the same name is skipped
        // by the containsKey check.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (isCopyable(f) && !targetFields.containsKey(f.getName())) {
                    targetFields.put(f.getName(), f);
                }
            }
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                // Removing rather than reading means each target field is written at most once, by
                // the most derived source field of that name; a shadowed source field finds
                // nothing.
                Field to = targetFields.remove(from.getName());
                if (to == null || !isCopyable(from) || !assignable(to.getType(), from.getType())) {
                    continue;
                }
                try {
                    // setAccessible lets private fields be read and written; a RuntimeException it
                    // throws is swallowed below like a failed set.
                    from.setAccessible(true);
                    to.setAccessible(true);
                    to.set(target, from.get(source));
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // a field that cannot be written keeps its value
                }
            }
        }
    }

    public static void copy(Object source, Object target) {
        copyProperties(source, target);
    }

    private static boolean isCopyable(Field f) {
        int m = f.getModifiers();
        return !Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.isSynthetic();
    }

    private static boolean assignable(Class<?> to, Class<?> from) {
        // An Integer source field is not copied into an int target field, nor int into long, since
        // neither check accepts them.
        return to.isAssignableFrom(from) || (to.isPrimitive() && to == from);
    }
}
