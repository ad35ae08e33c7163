/*
 * Declares lookups of database versions by id, as the latest or as all, and publishing of a
 * version. It also declares Calendar-scheduled upgrade and revert of a database and deletion of an
 * unused version. getUpgradeTaskInfo returns an UpgradeTaskInfo for a database group id.
 */
package com.vmware.aurora.interfaces.provisioning;

import com.vmware.aurora.interfaces.model.IDbVersion;

import java.util.Calendar;
import java.util.List;

public interface IUpgradeService {

    IDbVersion getDbVersionById(long versionId);

    // get the latest version
    IDbVersion getLatestDbVersion();

    // get all versions
    List<IDbVersion> getAllDbVersions();

    void publishDbVersion(long versionId, boolean toPublish);

    Long upgradeDatabase(long databaseId, Calendar scheduledTime);

    Long revertUpgrade(long databaseId, Calendar scheduledTime);

    Long deleteUnusedVersion(long dbVersionId);

    public UpgradeTaskInfo getUpgradeTaskInfo(long dbGroupId);

}
