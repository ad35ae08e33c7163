package com.vmware.aurora.interfaces.model;

import java.util.Date;

/**
 * getId is the record key. getVersion is the logical version, separate from the engine version
 * string and the build number.
 */
public interface IDbVersion {
    // The record ID
    public Long getId();

    // The logic version
    public IVersionNumber getVersion();

    // The database engine version
    public String getDbEngineVersion();

    // The build number
    public String getBuildNumber();

    // The description
    public String getDescription();

    // If the version record is published so that it is visible to UI
    public boolean isPublished();

    // The release time
    public Date getReleaseTime();

    // the time CLMS got notified of the installation event
    public Date getInstallTime();

    // the guestrpc version corresponding to this CLMS version
    public String getGuestRpcVersion();
}
