package com.vmware.aurora.util;

public final class StringUtil {
    public static boolean isNullOrWhitespace(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Returns s trimmed, or null when s is null or holds only whitespace.
     */
    public static String trimNonEmpty(String s) {
        return isNullOrWhitespace(s) ? null : s.trim();
    }
}
