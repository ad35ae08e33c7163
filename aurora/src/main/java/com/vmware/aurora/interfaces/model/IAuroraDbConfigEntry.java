/*
 * Describes one database configuration parameter: its metadata (type, unit, bounds, enum choices,
 * category, whether a restart is needed) and its default and current values.
 */
package com.vmware.aurora.interfaces.model;

import java.util.List;

public interface IAuroraDbConfigEntry {
    // Value types of config entries.
    public enum Type{
        Integer,
        Boolean,
        String,
        Real,
        Enum
    }

    // getters
    public String getName();
    public String getDisplayName();
    public Boolean isRestartNeeded();
    public Type getType();
    public String getUnit();
    public String getDefaultValue();
    public String getValue();
    /**
     * Bounds and values come back as Strings, so comparing them needs parsing by getType, for
     * example as a number for Integer or Real.
     */
    public String getMinValue();
    public String getMaxValue();
    public List<String> getEnumValues();
    public String getDescription();
    public String getCategory();

    public IAuroraDbConfigEntry create(String propStr);
}
