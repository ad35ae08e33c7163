package com.vmware.aurora.interfaces.alarm;

/**
 * An alarm raised on an entity.
 */
public interface IAlarm {
    /**
     * Severity of an alarm; ALERT is the more severe.
     */
    public enum AlarmLevel {
        WARNING,
        ALERT
    }

    /**
     * Outcome of a repair.
     */
    public enum RepairStatus {
    }
}
