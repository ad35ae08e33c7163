// Stand-in for the virtual-center binding class ResourceAllocationInfoImpl (the binding library is
// not here): holds the values it is built with.
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;

/**
 * Fields are final with no setters, and overheadLimit has no getter, unlike the vSphere binding
 * class, which offers setters and getOverheadLimit.
 */
public class ResourceAllocationInfoImpl implements ResourceAllocationInfo {
    private final Long reservation;
    private final Boolean expandableReservation;
    private final Long limit;
    private final SharesInfo shares;
    private final Long overheadLimit;

    public ResourceAllocationInfoImpl(Long reservation, Boolean expandableReservation, Long limit,
            SharesInfo shares, Long overheadLimit) {
        this.reservation = reservation;
        this.expandableReservation = expandableReservation;
        this.limit = limit;
        this.shares = shares;
        this.overheadLimit = overheadLimit;
    }

    public Long getReservation() {
        return reservation;
    }

    public Boolean isExpandableReservation() {
        return expandableReservation;
    }

    public Long getLimit() {
        return limit;
    }

    public SharesInfo getShares() {
        return shares;
    }
}
