/*
 * Checks how ResAllocation converts to and from the vSphere ResourceAllocationInfo binding. It
 * also checks its equality and hash rules, and validateVcExtra, which returns a list of messages
 * for each way a VC object differs. Each test builds its own values.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.vmware.aurora.interfaces.resourcemgmt.IResourcePool.ShareLevel;
import com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl;
import com.vmware.vim.binding.impl.vim.SharesInfoImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo.Level;

public class ResAllocationTest {
    @Test
    public void convertsToAndFromVc() {
        // The values are reservation 1024, limit 2048, a flag, level CUSTOM and 700 shares. toVc
        // carries reservation and limit as Long values and maps CUSTOM to Level.custom.
        ResAllocation custom = new ResAllocation(1024, 2048, true, ShareLevel.CUSTOM, 700);
        ResourceAllocationInfo vc = custom.toVc();
        assertEquals(Long.valueOf(1024), vc.getReservation());
        assertEquals(Long.valueOf(2048), vc.getLimit());
        assertEquals(Level.custom, vc.getShares().getLevel());
        assertEquals(custom, new ResAllocation(vc));
        assertTrue(custom.validateVcExtra(vc, null).isEmpty());

        // The three-argument form, with HIGH and no limit or share count given, must also survive
        // the round trip.
        ResAllocation high = new ResAllocation(512, false, ShareLevel.HIGH);
        assertEquals(high, new ResAllocation(high.toVc()));
        // A VC object at Level.low maps to ShareLevel.LOW, whatever its share count of 10.
        assertEquals(ShareLevel.LOW, new ResAllocation(new ResourceAllocationInfoImpl(1L, false,
                -1L, new SharesInfoImpl(10, Level.low), null)).shareLevel);
    }

    @Test
    public void comparesSharesOnlyForCustomLevels() {
        // The single-argument form equals one with limit -1, flag false, NORMAL and 5 shares, and
        // its hash code matches too. Share counts are ignored unless the level is CUSTOM, where
        // 100 and 5 differ.
        ResAllocation normal = new ResAllocation(512);
        ResAllocation other = new ResAllocation(512, -1, false, ShareLevel.NORMAL, 5);
        assertEquals(normal, other);
        assertEquals(normal.hashCode(), other.hashCode());
        assertNotEquals(new ResAllocation(512, -1, false, ShareLevel.CUSTOM, 100),
                new ResAllocation(512, -1, false, ShareLevel.CUSTOM, 5));
        assertNotEquals(normal, new ResAllocation(513));

        ResourceAllocationInfo vc = new ResourceAllocationInfoImpl(512L, false, -1L,
                new SharesInfoImpl(5, Level.high), null);
        // A NORMAL allocation checked against a VC object at high level gives exactly one message.
        // Differing counts under NORMAL give none, while differing counts under CUSTOM give the
        // quantity message.
        assertEquals(Arrays.asList("Share level differs"), normal.validateVcExtra(vc, 0));
        assertTrue(normal.validateVcExtra(other.toVc(), 0).isEmpty());
        assertEquals(Arrays.asList("Share quantity differs"), new ResAllocation(512, -1, false,
                ShareLevel.CUSTOM, 100).validateVcExtra(new ResAllocation(512, -1, false,
                ShareLevel.CUSTOM, 5).toVc(), 0));
    }
}
