/*
 * Holds a resource pool's reservation, limit, share level, share count and expandable flag as a
 * JPA embeddable, and converts to and from vCenter's ResourceAllocationInfo. The two private
 * convert methods map share levels one to one between ShareLevel and the vim SharesInfo.Level.
 * equals and hashCode count the share number only at CUSTOM level, and validateVcExtra applies the
 * same rule against a live vCenter object. The VcSyncable annotations tie reservation, limit and
 * the expandable flag to their vCenter field names.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.interfaces.resourcemgmt.IResourcePool.ShareLevel;
import com.vmware.aurora.util.AuAssert;
import com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl;
import com.vmware.vim.binding.impl.vim.SharesInfoImpl;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesInfo.Level;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
@VcSyncableObject
public class ResAllocation implements Serializable, VcExtraValidation {
    /*
     * Allocation/Shares information, in VC terms
     */
    @VcSyncableField(field = "reservation")
    public long reservation; // any res type, MHz for CPU, MiB for Memory

    @VcSyncableField(field = "limit")
    public long limit;       // any res type, MHz for CPU, MiB for Memory

    /**
     * Stored by ordinal, so reordering the ShareLevel constants would change the meaning of stored
     * values.
     */
    @Enumerated(EnumType.ORDINAL)
    public ShareLevel shareLevel;

    /**
     * Counts in equality, hashing and validation only at CUSTOM level; the three-argument
     * constructor fixes it at 100.
     */
    public int shares;

    @VcSyncableField(field = "expandableReservation")
    public boolean reservationExpandable;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit value into an int the same way Long.hashCode does.
        result = prime * result + (int) (limit ^ (limit >>> 32));
        result = prime * result + (int) (reservation ^ (reservation >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (reservationExpandable ? 1231 : 1237);
        result = prime * result
                + ((shareLevel == null) ? 0 : shareLevel.hashCode());
        // Shares join the hash only at CUSTOM, matching equals, so two NORMAL allocations that
        // differ only in shares hash alike.
        if(shareLevel == ShareLevel.CUSTOM) {
            result = prime * result + shares;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ResAllocation other = (ResAllocation) obj;
        if (limit != other.limit)
            return false;
        if (reservation != other.reservation)
            return false;
        if (reservationExpandable != other.reservationExpandable)
            return false;
        if (shareLevel != other.shareLevel)
            return false;
        // At other levels the share count is ignored, e.g. NORMAL with 100 shares equals NORMAL
        // with 500.
        if(shareLevel == ShareLevel.CUSTOM && shares != other.shares) {
            return false;
        }
        return true;
    }

    /**
     * An unmatched level fails the assertion, and if that check returns, CUSTOM is the result; a
     * null level throws NullPointerException at the switch.
     */
    private static ShareLevel convert(Level l) {
        switch (l) {
        case custom:
            return ShareLevel.CUSTOM;
        case high:
            return ShareLevel.HIGH;
        case low:
            return ShareLevel.LOW;
        case normal:
            return ShareLevel.NORMAL;
        default:
            AuAssert.check(false);
        }
        return ShareLevel.CUSTOM;
    }

    /**
     * Reverse mapping used by toVc; a null shareLevel throws NullPointerException at the switch.
     */
    private static Level convert(ShareLevel l) {
        switch (l) {
        case CUSTOM:
            return Level.custom;
        case HIGH:
            return Level.high;
        case LOW:
            return Level.low;
        case NORMAL:
            return Level.normal;
        default:
            AuAssert.check(false);
        }
        return Level.custom;
    }

    /**
     * JPA needs a no-argument constructor for embeddables; it leaves shareLevel null and all
     * numbers at zero.
     */
    protected ResAllocation() {
    }

    /***********
     * reservation can be in any res type
     */
    public ResAllocation(long reservation, long limit, boolean expandable,
            ShareLevel level, int shares) {
        this.reservation = reservation;
        this.limit = limit;
        this.reservationExpandable = expandable;
        this.shareLevel = level;
        this.shares = shares;
    }

    /**
     * Fixes the limit at -1 and the share count at 100, and rejects CUSTOM, since this form gives
     * no share count of its own.
     */
    public ResAllocation(long reservation, boolean expandable, ShareLevel level) {
        this(reservation, -1, expandable, level, 100);

        AuAssert.check(level != ShareLevel.CUSTOM);
    }

    // basic ctor, create a fix reservation
    public ResAllocation(long _reservation) {
        // E.g. new ResAllocation(512) gives reservation 512, limit -1, not expandable, NORMAL and
        // 100 shares.
        this(_reservation, false, ShareLevel.NORMAL);
    }

    /**
     * The vim share level goes through convert, so an unknown level hits the assertion there.
     */
    public ResAllocation(ResourceAllocationInfo resInfo) {
        this(resInfo.getReservation(), resInfo.getLimit(), resInfo
                .isExpandableReservation(), convert(resInfo.getShares()
                .getLevel()), resInfo.getShares().getShares());
    }

    /**
     * Arguments are passed in the order reservation, expandable flag, limit, shares info, and the
     * last argument is null.
     */
    public ResourceAllocationInfo toVc() {
        return new ResourceAllocationInfoImpl(reservation, reservationExpandable,
                limit, new SharesInfoImpl(shares, convert(shareLevel)), null);
    }

    /**
     * Only share level and count are compared, the count only for CUSTOM as in equals, and opts
     * is not used. Levels compare case-insensitively, so NORMAL matches normal.
     */
    @Override
    public List<String> validateVcExtra(Object ou, Integer opts) {
        ArrayList<String> differences = new ArrayList<String>();
        // Any other object type, null included, yields a single "Internal error" entry after the
        // assertion.
        if(! (ou instanceof ResourceAllocationInfo)) {
            AuAssert.check(false);
            differences.add("Internal error");
            return differences;
        }
        SharesInfo si = ((ResourceAllocationInfo)ou).getShares();
        // A null shareLevel or a missing SharesInfo throws NullPointerException here rather than
        // adding a difference.
        if (! shareLevel.toString().equalsIgnoreCase(si.getLevel().toString()))
            differences.add("Share level differs");
        if (shareLevel == ShareLevel.CUSTOM && shares != si.getShares())
            differences.add("Share quantity differs");
        // An empty list means the vCenter shares match this allocation.
        return differences;
    }
}
