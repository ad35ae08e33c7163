/*
 * Checks that every MetricType has a description and that DescriptionComparator orders metrics. It
 * also checks the alarm defaults, units and anchor or target entity types that single metrics
 * carry.
 */
package com.vmware.aurora.interfaces.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.vmware.aurora.interfaces.alarm.IMetricTrigger.OperatorType;
import com.vmware.aurora.interfaces.model.IEntityBase.EntityType;

public class MetricTypeTest {
    @Test
    public void describesAndSortsMetrics() {
        // Every constant needs non-empty text in the root locale, so a new metric added without a
        // description fails here.
        for (MetricType m : MetricType.values()) {
            assertFalse(m.toString(Locale.ROOT).isEmpty());
        }
        assertEquals("Database user CPU", MetricType.DBSTATS_CPU_USER.toString(Locale.ENGLISH));
        List<MetricType> list = Arrays.asList(MetricType.RBSTATS_CPU_USAGE_PERCENT,
                MetricType.DBSTATS_CPU_USER, MetricType.ORGSTATS_CPU_USAGE_PERCENT);
        // The comparator must put these three in the listed order, whatever order they start in.
        list.sort(MetricType.DescriptionComparator.INSTANCE);
        assertEquals(Arrays.asList(MetricType.DBSTATS_CPU_USER,
                MetricType.ORGSTATS_CPU_USAGE_PERCENT, MetricType.RBSTATS_CPU_USAGE_PERCENT), list);
    }

    @Test
    public void carriesAlarmDefaults() {
        // Organization CPU percent supports a built-in alarm anchored on the organization. It
        // warns above 75 and alerts above 90. The delta of 0 makes each value comparison exact.
        MetricType cpu = MetricType.ORGSTATS_CPU_USAGE_PERCENT;
        assertTrue(cpu.isBuiltinAlarmSupported());
        assertEquals(EntityType.ORGANIZATION, cpu.getAlarmAnchorType());
        assertEquals(OperatorType.GREATER_THAN, cpu.getDefaultOperatorType());
        assertEquals(75, cpu.getDefaultWarningValue(), 0);
        assertEquals(90, cpu.getDefaultAlertValue(), 0);
        assertEquals("%", cpu.getUnit());
        assertEquals(95, MetricType.DBGSTATS_DS_USAGE_PERCENT.getDefaultAlertValue(), 0);

        // A metric without built-in alarm support has no default operator and a warning value of
        // 0. It still carries its unit and its target entity type.
        MetricType storage = MetricType.DBSTATS_STORAGE_USAGE;
        assertFalse(storage.isBuiltinAlarmSupported());
        assertNull(storage.getDefaultOperatorType());
        assertEquals(0, storage.getDefaultWarningValue(), 0);
        assertEquals("GiB", storage.getUnit());
        assertEquals(EntityType.DB_SERVER, storage.getTargetType());
    }
}
