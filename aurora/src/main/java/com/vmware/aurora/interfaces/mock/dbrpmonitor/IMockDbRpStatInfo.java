/*
 * One stats sample for a database: its UUID, a timestamp and a float per metric. MockRpStatsMetric
 * names each metric's column and aggregate operator, and getAggStr turns them into an SQL
 * aggregate expression.
 */
package com.vmware.aurora.interfaces.mock.dbrpmonitor;

import java.sql.Timestamp;

public interface IMockDbRpStatInfo {
    public enum MockRpStatsMetric {
        RPSTATS_CPU_USAGE_KB ("vm_stat_cpu","avg"),
        RPSTATS_MEM_USAGE_KB ("vm_stat_mem","avg"),
        RPSTATS_DB_STORAGE_DATA_GB("vm_stat_db_storage_data", "avg"),
        RPSTATS_DB_STORAGE_SNAPSHOT_GB("vm_stat_db_storage_snapshot", "avg"),
        RPSTATS_DB_STORAGE_OVERHEAD_GB ("vm_stat_db_storage_overhead","avg"),
        RPSTATS_BACKUP_STORAGE_USAGE_GB ("vm_stat_backup_storage", "avg"),
        RPSTATS_Backup_WAL_STORAGE_USAGE_GB("vm_stat_backup_wal_storage", "avg");

        private String col;
        private String aggOp;

        MockRpStatsMetric(String col, String aggOp) {
            this.col = col;
            this.aggOp = aggOp;
        }

        /**
         * Wraps the column in the operator and adds a cast to real; each constant shown uses
         * "avg", so RPSTATS_CPU_USAGE_KB gives avg(vm_stat_cpu)::real.
         */
        public String getAggStr() {
            return aggOp+"("+col+")" + (aggOp=="sum"?"":"::real");
        }

        public String getColStr() {return col; }
    };

    public String getDBUUID();

    public Timestamp getDataTimestamp();

    /**
     * Takes one metric, so reading several metrics means one call per metric.
     */
    public float getMetricValue(MockRpStatsMetric metric);
}
