// Stand-in for the virtual-center binding class SharesInfoImpl (the binding library is not here):
// holds the values it is built with.
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.SharesInfo;

public class SharesInfoImpl implements SharesInfo {
    private final int shares;
    private final Level level;

    public SharesInfoImpl(int shares, Level level) {
        this.shares = shares;
        this.level = level;
    }

    public int getShares() {
        return shares;
    }

    public Level getLevel() {
        return level;
    }
}
