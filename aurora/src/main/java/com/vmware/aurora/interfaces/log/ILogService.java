package com.vmware.aurora.interfaces.log;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.exception.LogException;
import com.vmware.aurora.interfaces.pagination.ILoadedRecords;
import com.vmware.aurora.interfaces.pagination.IPaginationRequestParam;

import java.util.List;

/**
 * Every call is scoped to one database server by dbsId. Each may fail with LogException or
 * AuroraException, declared separately.
 */
public interface ILogService {
    // get available PostgreSQL log file list sorted by date descending
    public List<String> getPostgreSQLLogFileList(long dbsId) throws LogException, AuroraException;

    // get PostgreSQL log content of a specified log file
    public ILoadedRecords<IPostgreSQLLog> getPostgreSQLLog(long dbsId, String tsStr, IPaginationRequestParam param)
            throws LogException, AuroraException;

    // export all PostgreSQL log files to a zip file
    // return the URL of the download file
    public String exportPostgreSQLLogs(long dbsId) throws LogException, AuroraException;
}
