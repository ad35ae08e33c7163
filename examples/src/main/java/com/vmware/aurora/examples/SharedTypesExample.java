package com.vmware.aurora.examples;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.vmware.aurora.interfaces.cms.CmsNetworkSetting;
import com.vmware.aurora.interfaces.cms.CmsNicSetting;
import com.vmware.aurora.interfaces.cms.CmsNicSetting.NICType;
import com.vmware.aurora.interfaces.stats.MetricType;
import com.vmware.aurora.ldap.NameInfo;
import com.vmware.aurora.ldap.NameService;
import com.vmware.aurora.util.IdentifierCheck;
import com.vmware.aurora.util.LdapEntryUtil;
import com.vmware.aurora.util.UUIDGen;

/**
 * The shared types (aurora): identifier checks, a NIC setting, a database's LDAP name entry
 * (against an in-memory directory server on 127.0.0.1) and a metric's description.
 */
public class SharedTypesExample {
    public static void main(String[] args) throws Exception {
        System.out.println("name 'sales-db' valid: " + IdentifierCheck.isValidName("sales-db"));
        // One octet is 300, above the 255 an IPv4 octet can hold.
        System.out.println("IPv4 '10.0.0.300' valid: " + IdentifierCheck.isValidIpv4("10.0.0.300"));

        CmsNicSetting nic = new CmsNicSetting(NICType.CMS_MGMT, "10.0.0.5", "cms.example.test");
        nic.setNetSetting(new CmsNetworkSetting("mgmt", false, "255.255.255.0", "10.0.0.1",
                "10.0.0.2", null));
        // checkValid runs after setNetSetting, so the check sees the attached network.
        nic.checkValid();
        System.out.println(nic + " is valid on " + nic.getNetSetting() + ", address "
                + nic.getAddr() + " (" + NICType.CMS_MGMT.getDescription() + ")");

        // The in-memory server accepts only entries under its base DN, dc=aurora.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=aurora");
        // Port 0 picks a free port, read back later with getListenPort; null gives the listener no
        // StartTLS.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getByName("127.0.0.1"), 0, null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        // The server has to be listening before its port is read for the LDAP URL.
        server.startListening();
        try {
            // The root entry is added before ou=names, because a child entry needs its parent.
            server.add("dn: dc=aurora", "objectClass: domain", "dc: aurora");
            server.add("dn: ou=names,dc=aurora", "objectClass: organizationalUnit", "ou: names");
            // Both NameService settings are set before the first LdapEntryUtil call.
            System.setProperty(NameService.URL_SETTING, "ldap://127.0.0.1:" + server.getListenPort());
            System.setProperty(NameService.BASE_DN_SETTING, "ou=names,dc=aurora");

            // A fresh UUID keys the entry, so runs do not collide.
            String uuid = UUIDGen.generate();
            LdapEntryUtil.addLdapEntry(new NameInfo(uuid, "sales", "db1.example.test"));
            NameInfo read = LdapEntryUtil.getLdapEntry(uuid);
            System.out.println("LDAP entry " + read.getDbUUID() + ": " + read.getDbName() + " on "
                    + read.getHost());
            LdapEntryUtil.deleteLdapEntry(uuid);
            System.out.println("LDAP entry deleted");
        } finally {
            // true also closes any connections still open.
            server.shutDown(true);
        }

        // name() gives the constant's name, while the concatenation uses toString, which may print
        // something else.
        System.out.println(MetricType.DBSTATS_CPU_USER.name() + ": " + MetricType.DBSTATS_CPU_USER);
    }
}
