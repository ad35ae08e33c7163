/*
 * Binary storage units. Each constant returns, as its Unit symbol, the fixed text passed to its
 * constructor.
 */
package com.vmware.aurora.global;

public enum StorageUnit implements Unit {
    MEBIBYTE("MiB"),
    GIBIBYTE("GiB");

    private final String symbol;

    StorageUnit(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }
}
