package com.vmware.aurora.ldap;

/**
 * The name entry of a database: its UUID, its name and the host that serves it.
 */
public class NameInfo {
    private final String dbUUID;
    private final String dbName;
    private final String host;

    public NameInfo(String dbUUID, String dbName, String host) {
        this.dbUUID = dbUUID;
        this.dbName = dbName;
        this.host = host;
    }

    public String getDbUUID() {
        return dbUUID;
    }

    public String getDbName() {
        return dbName;
    }

    public String getHost() {
        return host;
    }
}
