/*
 * Severity levels an event can carry; IEventService filters events by an EnumSet of them.
 */
package com.vmware.aurora.interfaces.event;

public enum EventSeverityLevel {
    INFO,
    WARNING,
    ERROR
}
