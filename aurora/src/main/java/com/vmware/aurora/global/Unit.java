package com.vmware.aurora.global;

/**
 * A unit of measure, shown by its symbol.
 */
public interface Unit {
    public String getSymbol();
}
