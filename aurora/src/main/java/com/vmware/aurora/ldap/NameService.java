package com.vmware.aurora.ldap;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPURL;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.ldap.sdk.SearchResultEntry;

/**
 * Client of the directory server that holds the databases' name entries. Each entry is an
 * "account" named uid=<db UUID> under the base DN, with the database's name as its description
 * and the host that serves it.
 *
 * Settings (system properties): aurora.ldap.url (for example ldap://127.0.0.1:389),
 * aurora.ldap.baseDn, and optionally aurora.ldap.bindDn with aurora.ldap.password.
 */
public class NameService {
    public static final String URL_SETTING = "aurora.ldap.url";
    public static final String BASE_DN_SETTING = "aurora.ldap.baseDn";
    public static final String BIND_DN_SETTING = "aurora.ldap.bindDn";
    public static final String PASSWORD_SETTING = "aurora.ldap.password";

    private LDAPConnection connection;
    private DN baseDn;

    private NameService() {
    }

    public static NameService createInstance() {
        return new NameService();
    }

    /**
     * Connects to the directory server named by the settings, and binds when a bind DN is set.
     */
    public void init() throws LDAPException {
        String url = System.getProperty(URL_SETTING);
        String base = System.getProperty(BASE_DN_SETTING);
        if (url == null || base == null) {
            throw new IllegalStateException(URL_SETTING + " and " + BASE_DN_SETTING + " must be set");
        }
        baseDn = new DN(base);
        LDAPURL ldapUrl = new LDAPURL(url);
        connection = new LDAPConnection(ldapUrl.getHost(), ldapUrl.getPort());
        String bindDn = System.getProperty(BIND_DN_SETTING);
        if (bindDn != null) {
            connection.bind(bindDn, System.getProperty(PASSWORD_SETTING, ""));
        }
    }

    /**
     * Returns the entry of the database, or null when it has none.
     */
    public NameInfo getName(String uuid) throws LDAPException {
        SearchResultEntry entry = connection.getEntry(dn(uuid).toString());
        if (entry == null) {
            return null;
        }
        return new NameInfo(entry.getAttributeValue("uid"),
                entry.getAttributeValue("description"), entry.getAttributeValue("host"));
    }

    public void addName(NameInfo nameInfo) throws LDAPException {
        connection.add(dn(nameInfo.getDbUUID()).toString(),
                new Attribute("objectClass", "top", "account"),
                new Attribute("uid", nameInfo.getDbUUID()),
                new Attribute("description", nameInfo.getDbName()),
                new Attribute("host", nameInfo.getHost()));
    }

    public void deleteName(String uuid) throws LDAPException {
        connection.delete(dn(uuid).toString());
    }

    /**
     * Closes the connection, if init opened one.
     */
    @Override
    public void finalize() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    private DN dn(String uuid) {
        return new DN(new RDN("uid", uuid), baseDn);
    }
}
