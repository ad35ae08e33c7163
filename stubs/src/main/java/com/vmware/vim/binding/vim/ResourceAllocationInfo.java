// Stand-in for the virtual-center binding type ResourceAllocationInfo (the binding library is not
// here): a plain value type with the members ResAllocation calls.
package com.vmware.vim.binding.vim;

public interface ResourceAllocationInfo {
    Long getReservation();

    Boolean isExpandableReservation();

    Long getLimit();

    SharesInfo getShares();
}
