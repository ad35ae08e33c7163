/*
 * Checks how HealthStatus merges several statuses into one and which pairs of statuses it accepts
 * as compatible. It also checks how SystemApps entries are found by VM type and by name. Every
 * call is a static method on an enum, so the tests share no state.
 */
package com.vmware.aurora.interfaces.model;

import static com.vmware.aurora.interfaces.model.IEntityBase.HealthStatus.GREEN;
import static com.vmware.aurora.interfaces.model.IEntityBase.HealthStatus.RED;
import static com.vmware.aurora.interfaces.model.IEntityBase.HealthStatus.UNKNOWN;
import static com.vmware.aurora.interfaces.model.IEntityBase.HealthStatus.YELLOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.vmware.aurora.interfaces.model.IEntityBase.HealthStatus;
import com.vmware.aurora.interfaces.resourcemgmt.ISystemHAHealthStatus.SystemAppVMType;
import com.vmware.aurora.interfaces.resourcemgmt.ISystemHAHealthStatus.SystemApps;

public class HealthStatusTest {
    @Test
    public void consolidatesToTheWorstKnownStatus() {
        // With no arguments the merge gives UNKNOWN. UNKNOWN inputs are skipped once any known
        // status is present, and the worst known status wins, ranked RED over YELLOW over GREEN.
        assertEquals(UNKNOWN, HealthStatus.consolidate());
        assertEquals(GREEN, HealthStatus.consolidate(UNKNOWN, GREEN, UNKNOWN));
        assertEquals(YELLOW, HealthStatus.consolidate(GREEN, YELLOW, GREEN));
        assertEquals(RED, HealthStatus.consolidate(YELLOW, RED, GREEN));
        assertEquals(RED, HealthStatus.consolidate(RED, YELLOW));
    }

    @Test
    public void acceptsOnlyCompatibleUpdates() {
        // An equal pair is accepted, and so is an UNKNOWN or null second argument. Two differing
        // known values are rejected. UNKNOWN first with GREEN second is also rejected, so the
        // order of the arguments matters.
        assertTrue(HealthStatus.compatible(RED, RED));
        assertTrue(HealthStatus.compatible(RED, UNKNOWN));
        assertTrue(HealthStatus.compatible(GREEN, null));
        assertFalse(HealthStatus.compatible(GREEN, YELLOW));
        assertFalse(HealthStatus.compatible(UNKNOWN, GREEN));
    }

    @Test
    public void findsSystemAppsByVmAndName() {
        // findByName needs both the VM display name and the app name to match. The same app name
        // under another VM gives null.
        assertEquals(SystemApps.LdapDaemon, SystemApps.findByName("DB Name Server", "db_name_service"));
        assertNull(SystemApps.findByName("Management Server", "db_name_service"));
        assertEquals(Arrays.asList(SystemApps.LdapDaemon), SystemApps.findByVM(SystemAppVMType.LDAP));
        // findByVM returns every app on that VM type: one for LDAP and five for CMS.
        assertEquals(5, SystemApps.findByVM(SystemAppVMType.CMS).size());
        // The full name is the VM display name and the app name joined by a hyphen.
        assertEquals("Management Server-management_database", SystemApps.MgmtDatabase.getFullName());
    }
}
