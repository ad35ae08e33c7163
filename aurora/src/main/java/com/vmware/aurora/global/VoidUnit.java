package com.vmware.aurora.global;

/**
 * Units of dimensionless values: a percentage, or a plain count.
 */
public enum VoidUnit implements Unit {
    PERCENTAGE("%"),
    ONE("");

    private final String symbol;

    VoidUnit(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }
}
