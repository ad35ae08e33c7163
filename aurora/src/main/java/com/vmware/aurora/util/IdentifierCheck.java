/*
 * Checks user-supplied strings: general identifiers, dotted IPv4 addresses, database names,
 * database user names and passwords. Each static test rejects null or empty input first, then
 * applies a length limit, a pattern or a character scan. The database user name check reuses the
 * identifier check.
 */
package com.vmware.aurora.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdentifierCheck {

    private static Pattern namePattern =
        Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");

    private static Pattern ipv4Pattern =
        Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");

    private static int MAX_IDENTIFIER_LENGTH = 255;
    private static int MAX_DBNAME_LENGTH = 60;

    public static boolean isValidName(String name) {
        // name length
        if (name == null ||
            name.isEmpty() ||
            name.length() > MAX_IDENTIFIER_LENGTH) {
            return false;
        }

        // matches() must cover the whole string, so "ab c" fails at the space.
        Matcher m = namePattern.matcher(name);
        if (!m.matches()) {
            return false;
        }
        return true;
    }

    public static boolean isValidIpv4(String ip) {
        if (ip == null || ip.isEmpty()) {
            return false;
        }

        Matcher m = ipv4Pattern.matcher(ip);
        if (!m.matches()) {
            return false;
        }

        int[] n = new int[4];
        int idx = 0;
        // The pattern guarantees four numeric parts of at most three digits, so idx stays below 4
        // and parseInt cannot fail.
        for (String s : ip.split("\\.")) {
            n[idx++] = Integer.parseInt(s);
        }

        return
            n[0] != 0 && n[0] <= 223 &&
            n[1] <= 255 &&
            n[2] <= 255 &&
            n[3] <= 255;
    }

    public static boolean isValidDatabaseName(String name) {
        if (name == null ||
            name.isEmpty() ||
            name.length() > MAX_DBNAME_LENGTH) {
            return false;
        }

        for (int i=0; i<name.length(); i++) {
            if (isInvalidChar(name.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidDbUserName(String name) {
        if (name == null || name.length() == 0)
           return false;
        // Trimming comes after the empty check, so "  " passes it but then fails isValidName.
        name = name.trim();
        return (isValidName(name) && !name.equals("agent") &&
                    !name.equals("postgres"));
    }

    public static boolean isValidDbPassword(String password) {
       return password != null && password.length() > 0;
    }

    /**
     * Same characters as namePattern, but a digit, '_' or '-' may come first.
     */
    private static boolean isInvalidChar(char ch) {
        if (ch >= 'a' && ch <= 'z') return false;
        if (ch >= 'A' && ch <= 'Z') return false;
        if (ch >= '0' && ch <= '9') return false;
        if (ch == '_' || ch == '-') return false;
        return true;
    }
}
