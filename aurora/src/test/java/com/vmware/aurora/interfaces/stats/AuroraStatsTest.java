/*
 * Checks the family structure of the AuroraStatsEnum constants. That covers which family head each
 * constant belongs to, and which source family a column of the composite dbvm_db family comes
 * from. It also covers how UI names map to constants, and that each family's report schema holds
 * only its own members. Other tests cover the resolutions and their retention, row storage by
 * column index, and how SearchOption.TranslateSchema rewrites composite schemas. Invalid arguments
 * must throw CommonException with COMMON.WRONG_ARGUMENT, checked through expectWrongArgument. The
 * tests share no state.
 */
package com.vmware.aurora.interfaces.stats;

import static com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsEnum.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.vmware.aurora.exception.CommonException;
import com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsData;
import com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsEnum;
import com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsSchema;
import com.vmware.aurora.interfaces.stats.IStatsService.SearchOption;
import com.vmware.aurora.interfaces.stats.IStatsService.StatsResolution;

public class AuroraStatsTest {
    @Test
    public void groupsMembersIntoFamilies() {
        // getEnumFamily returns the head constant a member falls under. A marker such as
        // AUSTATS_dbvm_PSEUDO_BEGIN counts as a member of its family.
        assertEquals(AUSTATS_dbvm, AuroraStats.getEnumFamily(AUSTATS_dbvm_PSEUDO_BEGIN));
        assertEquals(AUSTATS_rb, AuroraStats.getEnumFamily(AUSTATS_rb_bs_unreserved));
        assertEquals(AUSTATS_dbvm_db, AuroraStats.getEnumFamily(AUSTATS_dbvm_db_cpu_usage));
        // getEnumFamily gives AUSTATS_dbvm_db for that family's own members. getOrigEnumFamily
        // instead maps each member back to its source: df columns go to AUSTATS_db, and backup
        // usage goes to AUSTATS_dbvm.
        assertEquals(AUSTATS_dbvm, AuroraStats.getOrigEnumFamily(AUSTATS_dbvm_db_backup_usage_LAST));
        assertEquals(AUSTATS_db, AuroraStats.getOrigEnumFamily(AUSTATS_dbvm_db_df_total));
        assertEquals(AUSTATS_db, AuroraStats.getOrigEnumFamily(AUSTATS_dbvm_db_df_free));
        // fromUIName searches only the given family. UI names need not echo constant names, since
        // cpuUsageAVG in dbg resolves to AUSTATS_dbg_cpu_percent.
        assertEquals(AUSTATS_dbg_cpu_percent, AuroraStats.fromUIName(AUSTATS_dbg, "cpuUsageAVG"));
        assertEquals(AUSTATS_org_ds_reserved,
                AuroraStats.fromUIName(AUSTATS_org, "dataStorageReservedAVG"));
        // Every column of each family's report schema must resolve to that same family. Adding a
        // column from another family to a report schema fails here, with the column's name in the
        // message.
        for (AuroraStatsEnum head : new AuroraStatsEnum[] {AUSTATS_dbvm, AUSTATS_dbg, AUSTATS_rb,
                AUSTATS_org, AUSTATS_db, AUSTATS_dbvm_db}) {
            for (AuroraStatsEnum col : AuroraStats.familyToReportSchema(head).cols) {
                assertEquals(col.name(), head, AuroraStats.getEnumFamily(col));
            }
        }
    }

    @Test
    public void rejectsWhatNoFamilyHolds() {
        // A family head is not itself a member of any family, and neither is an END marker.
        expectWrongArgument(() -> AuroraStats.getEnumFamily(AUSTATS_dbg));
        expectWrongArgument(() -> AuroraStats.getEnumFamily(AUSTATS_db_END));
        // A UI name unknown in the family is rejected. So is a member constant passed where a
        // family head is expected.
        expectWrongArgument(() -> AuroraStats.fromUIName(AUSTATS_dbg, "cpuUsageTotalLAST"));
        expectWrongArgument(() -> AuroraStats.fromUIName(AUSTATS_dbg_cpu_usage, "cpuUsageAVG"));
        expectWrongArgument(() -> AuroraStats.familyToReportSchema(AUSTATS_BAD));
        // A schema may not mix columns of two families. getData rejects a column that is missing
        // from the row's schema, here cpu_usage_MIN under the ALLCOL schema.
        expectWrongArgument(() -> new AuroraStatsSchema(
                new AuroraStatsEnum[] {AUSTATS_dbg_cpu_usage, AUSTATS_rb_cpu_usage}));
        expectWrongArgument(() -> new AuroraStatsData(AuroraStats.AUSTATS_SCHEMA_ALLCOL_dbvm)
                .getData(AUSTATS_dbvm_cpu_usage_MIN));
        // getNMSFromResolution rejects "1 week". StatsResolution.parse matches case exactly, so "5
        // Minutes" fails while "5 minutes" parses.
        expectWrongArgument(() -> AuroraStats.getNMSFromResolution("1 week"));
        expectWrongArgument(() -> StatsResolution.parse("5 Minutes"));
    }

    @Test
    public void mapsResolutionsToRetention() {
        // The db family supports six resolutions, from 20 seconds to 1 month, and the org family
        // supports one fewer.
        assertArrayEquals(new String[] {"20 seconds", "5 minutes", "1 hour", "1 day", "1 week",
                "1 month"}, AuroraStats.getSupportedResolutions(AUSTATS_db));
        assertEquals(AuroraStats.getSupportedResolutions(AUSTATS_db).length - 1,
                AuroraStats.getSupportedResolutions(AUSTATS_org).length);
        // A resolution's retention string converts to milliseconds. 20-second samples are kept
        // 7,200,000 ms, which is 2 hours. Hourly samples are kept 864,000,000 ms, which is 10
        // days.
        assertEquals(7200000, AuroraStats.getNMSFromResolution(
                AuroraStats.getRententionForResolution("20 seconds")));
        assertEquals(864000000, AuroraStats.getNMSFromResolution(
                AuroraStats.getRententionForResolution("1 hour")));
        assertEquals("", AuroraStats.getRententionForResolution("1 month"));
        // parse("5 minutes") gives 300,000 ms, which is 5 × 60 × 1000. tabn renders RES_1DAY with
        // an underscore.
        assertEquals(300000, StatsResolution.parse("5 minutes").getNms());
        assertEquals("1_day", StatsResolution.RES_1DAY.tabn());
    }

    @Test
    public void storesRowsBySchemaColumn() {
        AuroraStatsData row = new AuroraStatsData(AuroraStats.AUSTATS_SCHEMA_REPORTALL_dbvm);
        // setData takes a column index. In REPORTALL_dbvm, index 1 is cpu_usage_MIN, and columns
        // never set read back as null.
        row.setData(1, 2.5f);
        assertEquals(Float.valueOf(2.5f), row.getData(AUSTATS_dbvm_cpu_usage_MIN));
        assertEquals(null, row.getData(AUSTATS_dbvm_cpu_usage));
    }

    @Test
    public void translatesCompositeSchemasToTheirSourceFamily() {
        // When every column is a dbvm_db df column, the schema becomes the matching AUSTATS_db
        // columns in the same order. A lone mem column maps to its dbvm form instead.
        SearchOption db = new SearchOption().Schema(new AuroraStatsEnum[] {
                AUSTATS_dbvm_db_df_used, AUSTATS_dbvm_db_df_free});
        db.TranslateSchema();
        assertArrayEquals(new AuroraStatsEnum[] {AUSTATS_db_df_used, AUSTATS_db_df_free},
                db.schemaq.cols);

        SearchOption vm = new SearchOption().Schema(AUSTATS_dbvm_db_mem_usage_MAX);
        vm.TranslateSchema();
        assertArrayEquals(new AuroraStatsEnum[] {AUSTATS_dbvm_mem_usage_MAX}, vm.schemaq.cols);

        SearchOption mixed = new SearchOption().Schema(new AuroraStatsEnum[] {
                AUSTATS_dbvm_db_cpu_usage, AUSTATS_dbvm_db_df_used});
        // Columns drawn from both source families are not translated. schemaq then stays the very
        // same object as schema.
        mixed.TranslateSchema();
        assertSame(mixed.schema, mixed.schemaq);

        SearchOption report = new SearchOption().ReportFamily(AUSTATS_dbg);
        // A report-family search resolves to that family's shared REPORTALL schema instance.
        report.TranslateSchema();
        assertSame(AuroraStats.AUSTATS_SCHEMA_REPORTALL_dbg, report.schemaq);
    }

    /**
     * Passes only when the call throws CommonException with that message. Any other exception
     * escapes and fails the test. When nothing is thrown, fail() raises an AssertionError, which
     * the catch does not take.
     */
    private static void expectWrongArgument(Runnable call) {
        try {
            call.run();
            fail();
        } catch (CommonException e) {
            assertEquals("COMMON.WRONG_ARGUMENT", e.getMessage());
        }
    }
}
