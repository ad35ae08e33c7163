/*
 * Runs LdapEntryUtil against an in-memory UnboundID directory started once for the whole class.
 * The server listens on a loopback port chosen at start-up and holds the base entry and an
 * ou=names container. Its URL and base DN go into the system properties named by NameService, and
 * stopServer clears them again. Tests add, read and delete entries keyed by fresh UUIDs, so they
 * cannot collide. Directory failures must surface as NameServiceException, and an argument error
 * as another AuroraException.
 */
package com.vmware.aurora.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.exception.NameServiceException;
import com.vmware.aurora.ldap.NameInfo;
import com.vmware.aurora.ldap.NameService;

public class LdapEntryUtilTest {
    /**
     * Created in startServer and shut down in stopServer; all tests share it.
     */
    private static InMemoryDirectoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=aurora");
        // Port 0 lets the operating system pick a free port, which getListenPort reads back later.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.startListening();
        // The base entry and the ou=names container must exist before any entry can be added
        // beneath the configured base DN.
        server.add("dn: dc=aurora", "objectClass: domain", "dc: aurora");
        server.add("dn: ou=names,dc=aurora", "objectClass: organizationalUnit", "ou: names");
        // Set only after startListening, because the port is not known until then.
        System.setProperty(NameService.URL_SETTING, "ldap://127.0.0.1:" + server.getListenPort());
        System.setProperty(NameService.BASE_DN_SETTING, "ou=names,dc=aurora");
    }

    @AfterClass
    public static void stopServer() {
        // true also closes any connections still open.
        server.shutDown(true);
        System.clearProperty(NameService.URL_SETTING);
        System.clearProperty(NameService.BASE_DN_SETTING);
    }

    @Test
    public void addsGetsAndDeletesAnEntry() {
        String uuid = UUIDGen.generate();
        LdapEntryUtil.addLdapEntry(new NameInfo(uuid, "sales", "db1.example.test"));
        NameInfo read = LdapEntryUtil.getLdapEntry(uuid);
        assertEquals(uuid, read.getDbUUID());
        assertEquals("sales", read.getDbName());
        assertEquals("db1.example.test", read.getHost());
        LdapEntryUtil.deleteLdapEntry(uuid);
        // Reading a deleted entry must fail with a server error rather than return null.
        assertServerError(() -> LdapEntryUtil.getLdapEntry(uuid));
    }

    @Test
    public void wrapsDirectoryFailuresAsServerErrors() {
        String uuid = UUIDGen.generate();
        LdapEntryUtil.addLdapEntry(new NameInfo(uuid, "a", "h"));
        // Adding the same UUID twice and deleting an entry that does not exist must both become
        // NameServiceException.
        assertServerError(() -> LdapEntryUtil.addLdapEntry(new NameInfo(uuid, "a", "h")));
        assertServerError(() -> LdapEntryUtil.deleteLdapEntry(UUIDGen.generate()));
        // The URL is pointed at loopback port 1, where calls are expected to fail. The finally
        // block restores the real URL, so later calls still reach the server even if the assertion
        // fails.
        String url = System.getProperty(NameService.URL_SETTING);
        System.setProperty(NameService.URL_SETTING, "ldap://127.0.0.1:1");
        try {
            assertServerError(() -> LdapEntryUtil.deleteLdapEntry(uuid));
        } finally {
            System.setProperty(NameService.URL_SETTING, url);
        }
        // A null argument must fail with an AuroraException that is not a NameServiceException,
        // which keeps argument errors apart from server errors.
        try {
            LdapEntryUtil.addLdapEntry(null);
            fail();
        } catch (AuroraException e) {
            assertTrue(!(e instanceof NameServiceException));
        }
    }

    /**
     * Passes only for a NameServiceException whose message starts with
     * NAME_SERVICE.LDAP_SERVER_ERROR. Other exceptions escape, and no exception at all fails
     * through fail().
     */
    private static void assertServerError(Runnable call) {
        try {
            call.run();
            fail();
        } catch (NameServiceException e) {
            assertTrue(e.getMessage().startsWith("NAME_SERVICE.LDAP_SERVER_ERROR"));
        }
    }
}
