/*
 * Tells whether a string is both non-null and non-empty.
 */
package com.evrimex.dev.util;

public class StringUtil {
    public static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
