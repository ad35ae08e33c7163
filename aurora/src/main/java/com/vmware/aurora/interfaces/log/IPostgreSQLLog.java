/*
 * Read-only view of one PostgreSQL log entry: the raw line plus its parsed fields, named after the
 * columns of PostgreSQL's CSV log format, with a nested enum of PostgreSQL's severity names.
 */
package com.vmware.aurora.interfaces.log;

public interface IPostgreSQLLog {
    /**
     * Declared from most verbose (DEBUG5) to most severe (PANIC), so ordinal order follows
     * severity.
     */
    public enum LogSeverityLevel {
        DEBUG5,
        DEBUG4,
        DEBUG3,
        DEBUG2,
        DEBUG1,
        LOG,
        INFO,
        NOTICE,
        WARNING,
        ERROR,
        FATAL,
        PANIC
    }

    // Id of the log entry
    public Long getId();

    // Raw log entry
    public String getRawLog();

    // timestamp in yyyy-MM-dd HH:mm:ss
    public String getLogTimeTimestamp();

    public String getUserName();

    public String getDatabaseName();

    /**
     * Fields that hold numbers, such as the process id, line number and query positions, are
     * returned as Strings, so callers parse them.
     */
    public String getProcessId();

    public String getConnectionFrom();

    public String getSessionId();

    public String getSessionLineNum();

    public String getCommandTag();

    // timestamp in yyyy-MM-dd HH:mm:ss
    public String getSessionStartTime();

    public String getVirtualTransactionId();

    // 0 if not in a transaction
    public String getTransactionId();

    /**
     * Returned as a String rather than LogSeverityLevel; LogSeverityLevel.valueOf throws
     * IllegalArgumentException for any text that is not an exact constant name.
     */
    public String getErrorSeverity();

    public String getSqlStateCode();

    public String getMessage();

    public String getDetail();

    public String getHint();

    public String getInternalQuery();

    public String getInternalQueryPos();

    public String getContext();

    public String getQuery();

    public String getQueryPos();

    public String getLocation();

    public String getApplicationName();
}
