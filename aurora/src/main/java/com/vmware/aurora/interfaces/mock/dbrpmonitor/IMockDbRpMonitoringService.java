/*
 * Returns stats rows for the given ids between two timestamps at a given interval, or throws
 * AuroraException.
 */
package com.vmware.aurora.interfaces.mock.dbrpmonitor;

import com.vmware.aurora.exception.AuroraException;

import java.sql.Timestamp;
import java.util.List;

public interface IMockDbRpMonitoringService {
    // get all stats
    public List<IMockDbRpStatInfo> getDbRpStats(String Ids, Timestamp startTime, Timestamp endTime, String interval) throws AuroraException;
}
