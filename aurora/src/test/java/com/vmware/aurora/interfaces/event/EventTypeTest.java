/*
 * Checks the EventType enum in three ways. It checks how each operation maps to the event raised
 * in each of its three states, and which alarm attributes single constants carry. It also checks
 * how constants sort by description. Each test reads only enum constants, so the tests share no
 * state and may run in any order.
 */
package com.vmware.aurora.interfaces.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.vmware.aurora.interfaces.alarm.IAlarm.AlarmLevel;
import com.vmware.aurora.interfaces.event.EventType.OperationState;
import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;

public class EventTypeTest {
    @Test
    public void describesOperationsAndTheirStates() {
        assertEquals("Stop database", EventType.STOP_DB.toString());
        // getState takes an operation constant and an OperationState and returns the event that
        // state raises. For STOP_DB these are DB_STOPPING, DB_STOPPED and DB_STOP_FAILURE.
        assertEquals(EventType.DB_STOPPING, EventType.STOP_DB.getState(OperationState.START_STATE));
        assertEquals(EventType.DB_STOPPED, EventType.STOP_DB.getState(OperationState.COMPLETED_STATE));
        assertEquals(EventType.DB_STOP_FAILURE, EventType.STOP_DB.getState(OperationState.FAILED_STATE));
        assertEquals(EventType.RESOURCE_GROUP_EDIT,
                EventType.UPDATE_RG.getState(OperationState.START_STATE));
        // A state event such as DB_STOPPED lists no states of its own, so asking it for one yields
        // null.
        assertNull(EventType.DB_STOPPED.getState(OperationState.START_STATE));
        // Any constant that lists states is treated as an operation. It must not be alarmable, and
        // it must list exactly three states, so a new operation with a missing state fails here
        // under its own name.
        for (EventType t : EventType.values()) {
            if (t.getStates() != null) {
                assertFalse(t.isAlarmable());
                assertEquals(t.name(), 3, t.getStates().size());
            }
        }
    }

    @Test
    public void carriesAlarmAttributes() {
        EventType stop = EventType.CMS_STOP;
        // CMS_STOP is a built-in alarm that can be raised after creation and is anchored on the
        // system. It cannot be repaired, and it fires at warning level.
        assertTrue(stop.isAlarmable() && stop.getBuiltinAlarm() && stop.isGeneratableAfterCreation());
        assertFalse(stop.isRepairable());
        assertEquals(EntityType.SYSTEM, stop.getBuiltinAlarmAnchorType());
        assertEquals(AlarmLevel.WARNING, stop.getAlarmLevel());

        EventType vm = EventType.VC_VM_UNAUTHORIZED_OP;
        assertTrue(vm.isRepairable());
        assertEquals(EntityType.ORGANIZATION, vm.getBuiltinAlarmAnchorType());
        assertEquals(EntityType.DB_SERVER, vm.getAlarmTargetType());
        assertEquals(AlarmLevel.ALERT, vm.getAlarmLevel());

        // A failure event can be alarmable without being a built-in alarm, and its alarm level is
        // then null.
        EventType failed = EventType.DB_CREATION_FAILURE;
        assertTrue(failed.isAlarmable() && failed.isGeneratableAfterCreation());
        assertFalse(failed.getBuiltinAlarm());
        assertEquals(EntityType.DB_GROUP, failed.getAlarmTargetType());
        assertNull(failed.getAlarmLevel());
        assertFalse(EventType.LOGIN.isAlarmable());
    }

    @Test
    public void sortsByDescription() {
        List<EventType> list = Arrays.asList(EventType.CREATE_DIAG, EventType.STOP_DB,
                EventType.CMS_START, EventType.DB_CREATING);
        // Sorting by constant name would give CMS_START, CREATE_DIAG, DB_CREATING, STOP_DB. The
        // different expected order shows that the comparator reads the descriptions.
        list.sort(EventType.DescriptionComparator.INSTANCE);
        assertEquals(Arrays.asList(EventType.DB_CREATING, EventType.CMS_START, EventType.STOP_DB,
                EventType.CREATE_DIAG), list);
        // Two constants may share one description and compare as equal. Their relative order after
        // a sort then follows their order before it, because List.sort is stable.
        assertEquals(0, EventType.DescriptionComparator.INSTANCE.compare(EventType.VC_SYNC,
                EventType.VC_FORCE_SYNC));
    }
}
