/*
 * Declares the statistics query service and the parameter object callers fill in for it. A caller
 * builds a SearchOption through chained setters that each return the same instance. The setters
 * choose a StatsResolution, a time range, the columns (through a schema or a report family) and
 * the entities, and the caller then passes the object to getStats. TranslateSchema derives the
 * query schema schemaq from schema, so it must run after the schema is set.
 */
package com.vmware.aurora.interfaces.stats;

import com.vmware.aurora.exception.CommonException;
import com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsEnum;
import com.vmware.aurora.interfaces.stats.AuroraStats.AuroraStatsSchema;
import com.vmware.aurora.util.AuAssert;

import java.sql.Timestamp;
import java.util.List;

import static com.vmware.aurora.interfaces.stats.AuroraStats.familyToReportSchema;
import static com.vmware.aurora.interfaces.stats.AuroraStats.fromUIName;
import static com.vmware.aurora.interfaces.stats.AuroraStats.getOrigEnumFamily;

public interface IStatsService {
    List<AuroraStats.AuroraStatsData> getStats(SearchOption option);

    float[] getDbgFreeStorageSizes(long dbgId);

    float getDbDataStorageOverhead(long dbId);


    /**
     * Time resolution of stats samples
     */
    enum StatsResolution {
        /**
         * RES_BAD is the resolution a new SearchOption holds until Resolution is called.
         */
        RES_BAD(""),
        RES_20S("20 seconds"),
        RES_5MIN("5 minutes"),
        RES_1HR("1 hour"),
        RES_1DAY("1 day"),
        RES_1WK("1 week"),
        RES_1MONTH("1 month");

        private String interval;

        private StatsResolution(String interval) {
            this.interval = interval;
        }

        public String getInterval() {
            return interval;
        }

        public int getNms() {
            return AuroraStats.getNMSFromResolution(interval);
        }

        /**
         * Matches s exactly and case-sensitively against each constant's interval. For example, "5
         * minutes" gives RES_5MIN, while "5 Minutes", "5min" or null match nothing and throw
         * CommonException.WRONG_ARGUMENT.
         */
        public static StatsResolution parse(String s) {
            for (StatsResolution r : StatsResolution.values()) {
                if (r.interval.equals(s)) {
                    return r;
                }
            }
            throw CommonException.WRONG_ARGUMENT();
        }

        /**
         * Returns a table name suffix for current resolution type
         */
        public String tabn() {
            // Replaces each space with an underscore, so RES_1HR's "1 hour" becomes "1_hour".
            return interval.replace(' ', '_');
        }
    }

    /**
     * Helper class for supplying parameters to stats query
     */
    class SearchOption {
        /**
         * Resolution, reportFamily and scope start at their BAD constants rather than null, so
         * unset values compare equal to those constants.
         */
        public StatsResolution res = StatsResolution.RES_BAD;
        public Timestamp start;
        public Timestamp end;
        /**
         * TimeRange uses msStart in place of start and end only when it is above zero.
         */
        public long msStart;
        public int topN;
        public boolean getLastOne;
        public boolean includeName;         /* entity name */
        public boolean includeUuid;         /* entity UUID */
        public boolean includeParentId;     /* parent object Id */
        public boolean includeParentName;   /* parent object Name */
        public Long objId;                  /* for single entry */
        public Long parentId;               /* get children */
        public String parentName;           /* parent object Name */
        public String replaceUuid;
        /**
         * schema holds the requested columns and may be assigned only once. schemaq is what
         * TranslateSchema derives from it: either the same object or a remapped copy.
         */
        public AuroraStatsSchema schema;
        public AuroraStatsSchema schemaq;
        public AuroraStatsEnum reportFamily = AuroraStatsEnum.AUSTATS_BAD;
        public AuroraStatsEnum scope = AuroraStatsEnum.AUSTATS_BAD;
        public Long scopeId;
        public String ids;


        public SearchOption() {

        }

        /**
         * Parses through StatsResolution.parse, so an unknown string throws before the field
         * changes.
         */
        public SearchOption Resolution(String res) {
            this.res = StatsResolution.parse(res);
            return this;
        }

        public SearchOption Resolution(StatsResolution res) {
            this.res = res;
            return this;
        }

        /* if MsStart is specified, Start/End is ignored */
        public SearchOption TimeRange(long msStart, long start, long end) {
            if (msStart > 0) {
                return MsStart(msStart);
            }
            return Start(start).End(end);
        }

        public SearchOption TimeRange(long msStart, Timestamp start, Timestamp end) {
            if (msStart > 0) {
                return MsStart(msStart);
            }
            return Start(start).End(end);
        }

        public SearchOption Start(long ts) {
            start = new Timestamp(ts);
            return this;
        }

        public SearchOption Start(Timestamp ts) {
            start = ts;
            return this;
        }

        public SearchOption End(long ts) {
            end = new Timestamp(ts);
            return this;
        }

        public SearchOption End(Timestamp ts) {
            end = ts;
            return this;
        }

        public SearchOption MsStart(long msStart) {
            this.msStart = msStart;
            return this;
        }

        public SearchOption TopN(int topN) {
            this.topN = topN;
            return this;
        }

        /**
         * Also sets topN to 1, so a later TopN call overrides that limit while getLastOne stays
         * true.
         */
        public SearchOption GetLastOne() {
            this.getLastOne = true;
            this.topN = 1;
            return this;
        }

        public SearchOption IncludeParentId() {
            this.includeParentId = true;
            return this;
        }

        public SearchOption IncludeParentName() {
            this.includeParentName = true;
            return this;
        }

        public SearchOption IncludeName() {
            this.includeName = true;
            return this;
        }

        public SearchOption IncludeUuid() {
            this.includeUuid = true;
            return this;
        }

        public SearchOption ReplaceUuid(String replaceUuid) {
            this.replaceUuid = replaceUuid;
            return this;
        }

        public SearchOption Ids(String ids) {
            this.ids = ids;
            return this;
        }

        public SearchOption Scope(AuroraStatsEnum scope, Long scopeId) {
            this.scope = scope;
            this.scopeId = scopeId;
            return this;
        }

        public SearchOption ObjId(Long objId) {
            this.objId = objId;
            return this;
        }

        public SearchOption ParentId(Long parentId) {
            this.parentId = parentId;
            return this;
        }

        /**
         * Derives the schema from the family, so it shares Schema's set-once rule: calling
         * ReportFamily after any Schema call, or calling it twice, fails the assertion.
         */
        public SearchOption ReportFamily(AuroraStatsEnum reportFamily) {
            this.reportFamily = reportFamily;
            AuroraStatsSchema s = familyToReportSchema(reportFamily);
            return Schema(s);
        }

        public SearchOption Schema(AuroraStatsSchema schema) {
            // Asserts that no schema was set before, so each SearchOption accepts exactly one
            // assignment through Schema or ReportFamily.
            AuAssert.check(this.schema == null);
            this.schema = schema;
            return this;
        }

        public SearchOption Schema(AuroraStatsEnum cols[]) {
            return Schema(new AuroraStatsSchema(cols));
        }

        public SearchOption Schema(AuroraStatsEnum e) {
            AuroraStatsEnum cols[] = { e };
            return Schema(cols);
        }

        /**
         * Must run once, after a schema is set. For families other than AUSTATS_dbvm_db, schemaq
         * is the same schema object. Otherwise each column's uiName is looked up in the original
         * family of the first column. If any column's original family differs, the loop stops and
         * schemaq falls back to schema; for example, columns from families F, F, G stop at the
         * third column.
         */
        public void TranslateSchema() {
            AuAssert.check(schema != null && schemaq == null);

            if (schema.getFamily() != AuroraStatsEnum.AUSTATS_dbvm_db) {
                schemaq = schema;
                return;
            }

            // An empty column array fails here, because the first column decides the query family.
            AuAssert.check(schema.cols.length > 0);
            AuroraStatsEnum qfamily = getOrigEnumFamily(schema.cols[0]);
            AuroraStatsEnum qcols[] = new AuroraStatsEnum[schema.cols.length];
            for (int i = 0; i < schema.cols.length; ++i) {
                if (qfamily != getOrigEnumFamily(schema.cols[i])) {
                    schemaq = schema;
                    return;
                }
                qcols[i] = fromUIName(qfamily, schema.cols[i].uiName);
            }
            // Reached only when every column shared qfamily, so every slot of qcols has been
            // filled.
            schemaq = new AuroraStatsSchema(qcols);
        }
    }

};
