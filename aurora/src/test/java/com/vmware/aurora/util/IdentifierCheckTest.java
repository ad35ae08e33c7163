/*
 * Checks the rules IdentifierCheck applies to names, IPv4 addresses, database names, database user
 * names and passwords, on accepted and rejected samples. It also checks that UUIDGen gives
 * distinct ids in canonical form.
 */
package com.vmware.aurora.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class IdentifierCheckTest {
    @Test
    public void checksNamesAddressesAndCredentials() {
        assertTrue(IdentifierCheck.isValidName("a-1_b"));
        assertTrue(IdentifierCheck.isValidIpv4("192.168.0.255"));
        assertTrue(IdentifierCheck.isValidDatabaseName("1st-db_2"));
        // Surrounding spaces are allowed in a user name, and any single character is accepted as a
        // password.
        assertTrue(IdentifierCheck.isValidDbUserName(" bob "));
        assertTrue(IdentifierCheck.isValidDbPassword("x"));
    }

    @Test
    public void rejectsWhatTheRulesExclude() {
        // A name may not start with a digit or contain a space, and 256 characters is too long. A
        // database name may start with a digit.
        assertFalse(IdentifierCheck.isValidName("1a"));
        assertFalse(IdentifierCheck.isValidName("a b"));
        assertFalse(IdentifierCheck.isValidName(repeat('a', 256)));
        // Rejected addresses are a first octet of 0, a multicast address such as 224.x, an octet
        // above 255, and fewer than four octets.
        assertFalse(IdentifierCheck.isValidIpv4("0.1.2.3"));
        assertFalse(IdentifierCheck.isValidIpv4("224.0.0.1"));
        assertFalse(IdentifierCheck.isValidIpv4("10.0.0.256"));
        assertFalse(IdentifierCheck.isValidIpv4("10.0.0"));
        // Database names allow up to 60 ASCII characters. At 61 characters, or with a non-ASCII
        // letter, the name fails.
        assertTrue(IdentifierCheck.isValidDatabaseName(repeat('d', 60)));
        assertFalse(IdentifierCheck.isValidDatabaseName(repeat('d', 61)));
        assertFalse(IdentifierCheck.isValidDatabaseName("caf\u00e9"));
        // Some user names are refused, here postgres, and so is one with a leading space. A name
        // of only spaces fails too.
        assertFalse(IdentifierCheck.isValidDbUserName("postgres"));
        assertFalse(IdentifierCheck.isValidDbUserName(" agent"));
        assertFalse(IdentifierCheck.isValidDbUserName("   "));
        assertFalse(IdentifierCheck.isValidDbPassword(""));
    }

    @Test
    public void generatesDistinctUuids() {
        String id = UUIDGen.generate();
        // The id must come back unchanged after parsing and rendering, so it is already in the
        // lowercase hyphenated form that UUID.toString gives.
        assertEquals(id, UUID.fromString(id).toString());
        assertNotEquals(id, UUIDGen.generate());
    }

    /**
     * Builds n NUL characters and then replaces each with c.
     */
    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }
}
