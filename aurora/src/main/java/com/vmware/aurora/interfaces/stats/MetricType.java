/*
 * Enumerates metrics, each fixed at construction with the entity type it measures, an alarmable
 * flag (true for every constant), its unit and its value range. The usage and committed percentage
 * metrics also enable built-in alarms. Those alarms are anchored at ORGANIZATION, use
 * GREATER_THAN, and take their warning and alert thresholds from the private default constants.
 * The shorter constructors chain into the full one, turning built-in alarms off and setting both
 * thresholds to the minimum. Display text comes from a localized message bundle, and
 * DescriptionComparator sorts constants by that text.
 */
package com.vmware.aurora.interfaces.stats;

import com.vmware.aurora.global.StorageUnit;
import com.vmware.aurora.global.Unit;
import com.vmware.aurora.global.VoidUnit;
import com.vmware.aurora.interfaces.alarm.IMetricTrigger;
import com.vmware.aurora.interfaces.model.IEntityBase;
import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;
import com.vmware.aurora.util.AuAssert;
import com.vmware.aurora.util.ResourceManager;

import java.util.Comparator;
import java.util.Locale;

/**
 * Metric types supported by various entities
 */
public enum MetricType {

    /**
     * Ten-argument form: target type, alarmable, unit, range 0 to 100, built-in alarm on, anchor
     * type, operator, then warning and alert thresholds. The DEFAULT_* fields are declared later
     * but can be used here because they are qualified compile-time constants, whose literal values
     * are inlined rather than read during static initialization.
     */
    RBSTATS_DS_USAGE_PERCENT(IEntityBase.EntityType.RESOURCE_BUNDLE, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_STORAGE_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_STORAGE_PERCENT_ALERT_VALUE),

    RBSTATS_CPU_USAGE_PERCENT(IEntityBase.EntityType.RESOURCE_BUNDLE, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_CPU_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_CPU_PERCENT_ALERT_VALUE),

    RBSTATS_MEMORY_USAGE_PERCENT(IEntityBase.EntityType.RESOURCE_BUNDLE, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_MEMORY_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_MEMORY_PERCENT_ALERT_VALUE),

    ORGSTATS_DS_USAGE_PERCENT(IEntityBase.EntityType.ORGANIZATION, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_STORAGE_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_STORAGE_PERCENT_ALERT_VALUE),

    ORGSTATS_CPU_USAGE_PERCENT(IEntityBase.EntityType.ORGANIZATION, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_CPU_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_CPU_PERCENT_ALERT_VALUE),

    ORGSTATS_MEMORY_USAGE_PERCENT(IEntityBase.EntityType.ORGANIZATION, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_MEMORY_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_MEMORY_PERCENT_ALERT_VALUE),

    DBGSTATS_DS_USAGE_PERCENT(IEntityBase.EntityType.DB_GROUP, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_STORAGE_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_STORAGE_PERCENT_ALERT_VALUE),

    /**
     * Five-argument form: it chains through the seven-argument constructor, so built-in alarms are
     * off, anchor and operator are null, and both thresholds equal min, here 0. The max is
     * Double.MAX_VALUE.
     */
    DBSTATS_STORAGE_USAGE(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.GIBIBYTE, 0, Double.MAX_VALUE),

    DBSTATS_STORAGE_USAGE_PERCENT(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_STORAGE_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_STORAGE_PERCENT_ALERT_VALUE),

    DBSTATS_STORAGE_USAGE_CHANGE_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),

    DBSTATS_MEMORY_COMMITTED(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),

    DBSTATS_MEMORY_COMMITTED_PERCENT(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.PERCENTAGE, 0, 100, true, IEntityBase.EntityType.ORGANIZATION,
            IMetricTrigger.OperatorType.GREATER_THAN, MetricType.DEFAULT_MEMORY_PERCENT_WARNING_VALUE,
            MetricType.DEFAULT_MEMORY_PERCENT_ALERT_VALUE),

    DBSTATS_SWAP_SI_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    DBSTATS_SWAP_SO_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    DBSTATS_IO_KB_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    DBSTATS_IO_READ_KB_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    DBSTATS_IO_WRITE_KB_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    /**
     * A percentage with range 0 to 100 but no built-in alarm, unlike the usage percentages above.
     */
    DBSTATS_CPU_USER(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.PERCENTAGE, 0, 100),
    DBSTATS_CPU_SYS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.PERCENTAGE, 0, 100),
    DBSTATS_SQLNET_BI_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),
    DBSTATS_SQLNET_BO_PS(IEntityBase.EntityType.DB_SERVER, true,
            StorageUnit.MEBIBYTE, 0, Double.MAX_VALUE),

    /**
     * Counting metrics use VoidUnit.ONE instead of a storage or percentage unit.
     */
    DBSTATS_CHECKPOIN_CNT_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),
    DBSTATS_XACT_COMMIT_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),
    DBSTATS_XACT_ABORT_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),
    DBSTATS_TUP_INS_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),
    DBSTATS_TUP_UPD_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),
    DBSTATS_TUP_DEL_PS(IEntityBase.EntityType.DB_SERVER, true,
            VoidUnit.ONE, 0, Double.MAX_VALUE),

    /**
     * The lone semicolon ends the constant list so the nested class, fields and constructors can
     * follow.
     */
    ;

    /**
     * Comparator ordering metric types by their localized description (toString()).
     */
    public static class DescriptionComparator implements Comparator<MetricType> {

        public static final DescriptionComparator INSTANCE = new DescriptionComparator();

        @Override
        public int compare(MetricType type1, MetricType type2) {
            return type1.toString().compareTo(type2.toString());
        }
    }

    /**
     * Threshold pairs per resource, with warning below alert: storage 90 and 95, CPU 75 and 90,
     * memory 90 and 95. They are widened to double when passed to the constructor.
     */
    private final static int DEFAULT_STORAGE_PERCENT_WARNING_VALUE = 90;
    private final static int DEFAULT_STORAGE_PERCENT_ALERT_VALUE = 95;

    private final static int DEFAULT_CPU_PERCENT_WARNING_VALUE = 75;
    private final static int DEFAULT_CPU_PERCENT_ALERT_VALUE = 90;

    private final static int DEFAULT_MEMORY_PERCENT_WARNING_VALUE = 90;
    private final static int DEFAULT_MEMORY_PERCENT_ALERT_VALUE = 95;

    /**
     * alarmAnchorType and defaultOperatorType are null for constants without built-in alarms.
     */
    private final EntityType targetType;
    private final boolean alarmable;
    private final Unit unit;
    private final double min;
    private final double max;
    private final boolean builtinAlarmSupported;
    private final EntityType alarmAnchorType;
    private final IMetricTrigger.OperatorType defaultOperatorType;
    private final double defaultWarningValue;
    private final double defaultAlertValue;

    MetricType(EntityType targetType, boolean alarmable, Unit unit, double min, double max,
               boolean builtinAlarmSupported, EntityType alarmAnchorType,
               IMetricTrigger.OperatorType defaultOperatorType,
               double defaultWarningValue, double defaultAlertValue) {
        // A metric may support built-in alarms only if it is alarmable. The combination alarmable
        // false with built-in true fails the assertion while the enum class initializes; the other
        // three combinations pass.
        AuAssert.check(alarmable || !builtinAlarmSupported);
        this.targetType = targetType;
        this.alarmable = alarmable;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.builtinAlarmSupported = builtinAlarmSupported;
        this.alarmAnchorType = alarmAnchorType;
        this.defaultOperatorType = defaultOperatorType;
        this.defaultWarningValue = defaultWarningValue;
        this.defaultAlertValue = defaultAlertValue;
    }

    MetricType(EntityType targetType, boolean alarmable, Unit unit, double min, double max,
               double defaultWarningValue, double defaultAlertValue) {
        // Passes built-in false, which the assertion always accepts, along with a null anchor and
        // operator.
        this(targetType, alarmable, unit, min, max, false, null, null, defaultWarningValue,
                defaultAlertValue);
    }

    MetricType(EntityType targetType, boolean alarmable, Unit unit, double min, double max) {
        // Uses min for both thresholds; for example, DBSTATS_SQLNET_BI_PS gets warning 0 and alert
        // 0.
        this(targetType, alarmable, unit, min, max, min, min);
    }

    /**
     * Overrides the enum's toString, so display text differs from name(); valueOf still matches
     * name(), not this text.
     */
    @Override
    public String toString() {
        return toString(Locale.getDefault());
    }

    public String toString(Locale locale) {
        // Looks up text in CommonMessageBundle for the given locale, passing this constant as the
        // key.
        return ResourceManager.getLocalizedText("CommonMessageBundle", locale, this);
    }


    public EntityType getTargetType() {
        return targetType;
    }

    public boolean isAlarmable() {
        return alarmable;
    }

    public boolean isBuiltinAlarmSupported() {
        return builtinAlarmSupported;
    }

    public EntityType getAlarmAnchorType() {
        return alarmAnchorType;
    }

    /**
     * Returns the unit's symbol; getUnitType returns the Unit object itself.
     */
    public String getUnit() {
        return unit.getSymbol();
    }

    public Unit getUnitType() {
        return unit;
    }

    public double getMinValue() {
        return min;
    }

    /**
     * The maximum is 100 for percentage metrics and Double.MAX_VALUE for the rest.
     */
    public double getMaxValue() {
        return max;
    }


    /**
     * GREATER_THAN for constants with built-in alarms, null for the rest.
     */
    public IMetricTrigger.OperatorType getDefaultOperatorType() {
        return defaultOperatorType;
    }

    /**
     * Zero for constants built with the five-argument constructor, since all of them have min 0.
     */
    public double getDefaultWarningValue() {
        return defaultWarningValue;
    }

    public double getDefaultAlertValue() {
        return defaultAlertValue;
    }
}
