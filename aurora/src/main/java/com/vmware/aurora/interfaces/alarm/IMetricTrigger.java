package com.vmware.aurora.interfaces.alarm;

/**
 * Fires an alarm when a metric crosses a threshold.
 */
public interface IMetricTrigger {
    /**
     * How a metric's value is compared with the threshold.
     */
    public enum OperatorType {
        GREATER_THAN
    }
}
