package com.vmware.aurora.client.common.config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The reversible encoding of passwords stored in the settings file: Base64 of the UTF-8 bytes.
 * AuroraConfig marks an encoded value with its prefix.
 */
public class PasswordGuard {
    public static String encode(String password) {
        return Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
