// Stand-in for the virtual-center binding type SharesInfo (the binding library is not here): a
// plain value type with the members ResAllocation calls.
package com.vmware.vim.binding.vim;

public interface SharesInfo {
    enum Level {
        custom, high, low, normal
    }

    int getShares();

    Level getLevel();
}
