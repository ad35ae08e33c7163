/*
 * Lists statistics columns for six families (dbvm, dbg, rb, org, db and the composite dbvm_db) as
 * one enum. Each constant pairs a display name with an SQL-style expression, and constants are
 * grouped purely by declaration position. Each family runs from a head constant to its _END
 * marker, with a PSEUDO_BEGIN marker separating stored columns from expressions derived from them.
 * The static helpers compare only ordinals: they map any column to its family, resolve display
 * names within a family, and list resolutions with their retention and millisecond lengths.
 * AuroraStatsSchema fixes an ordered column list drawn from a single family, and AuroraStatsData
 * holds one row of nullable Float values aligned to that list plus identifying metadata. The
 * predefined ALLCOL and REPORTALL schemas are built in the static initializer, so a list there
 * that mixes families makes class initialization fail.
 */
package com.vmware.aurora.interfaces.stats;

import com.vmware.aurora.exception.CommonException;
import com.vmware.aurora.util.AuAssert;

import java.sql.Timestamp;

public class AuroraStats {

	/**
	 * Every family-related method compares ordinals, so declaration order is the data model. A
	 * family's columns must sit strictly between its head and its _END constant, with stored
	 * columns before its PSEUDO_BEGIN marker and derived ones after it. Moving, inserting or
	 * reordering constants changes which family a column resolves to, and for dbvm_db also which
	 * source family. uiName is the name fromUIName matches and sqlDef is the column expression;
	 * both are set from string literals and are never null.
	 */
	public static enum AuroraStatsEnum {

		/**
		 * Family head: its uiName is the qualified family name and its sqlDef is empty.
		 * getEnumFamily throws when given a head rather than mapping it to itself, so heads cannot
		 * appear in a schema.
		 */
		AUSTATS_dbvm("aurorastats.dbvm", ""),

		/**
		 * Stored AVG column: its sqlDef is the bare column name. The indented constants after it
		 * are its MIN and MAX variants, which select element 1 and element 2 of the matching _valx
		 * array expression, for example cpu_usage_valx[1].
		 */
		AUSTATS_dbvm_cpu_usage("cpuUsageAVG", "cpu_usage"), 
			AUSTATS_dbvm_cpu_usage_MIN("cpuUsageMIN", "cpu_usage_valx[1]"), 
			AUSTATS_dbvm_cpu_usage_MAX("cpuUsageMAX", "cpu_usage_valx[ 2]"), 
		AUSTATS_dbvm_mem_usage("memoryUsageAVG", "mem_usage"), 
			AUSTATS_dbvm_mem_usage_MIN("memoryUsageMIN", "mem_usage_valx[1]"), 
			AUSTATS_dbvm_mem_usage_MAX("memoryUsageMAX", "mem_usage_valx[ 2]"), 
		AUSTATS_dbvm_mem_overhead("memoryOverheadAVG", "mem_overhead"), 
			AUSTATS_dbvm_mem_overhead_MIN("memoryOverheadMIN", "mem_overhead_valx[1]"), 
			AUSTATS_dbvm_mem_overhead_MAX("memoryOverheadMAX", "mem_overhead_valx[ 2]"), 
		AUSTATS_dbvm_snapshot_usage("storageSnapshotUsageAVG", "snapshot_usage"),
			AUSTATS_dbvm_snapshot_usage_MIN("storageSnapshotUsageMIN", "snapshot_usage_valx[1]"), 
			AUSTATS_dbvm_snapshot_usage_MAX("storageSnapshotUsageMAX", "snapshot_usage_valx[ 2]"), 
			/**
			 * LAST variants exist only for storage-type columns and select element 3 of the _valx
			 * array, after MIN at 1 and MAX at 2.
			 */
			AUSTATS_dbvm_snapshot_usage_LAST("storageSnapshotUsageLAST", "snapshot_usage_valx[ 3]"), 
		AUSTATS_dbvm_pitr_snapshot("pitrSnapshotUsageAVG", "pitr_snapshot"), 
			AUSTATS_dbvm_pitr_snapshot_MIN("pitrSnapshotUsageMIN", "pitr_snapshot_valx[1]"), 
			AUSTATS_dbvm_pitr_snapshot_MAX("pitrSnapshotUsageMAX", "pitr_snapshot_valx[ 2]"), 
			AUSTATS_dbvm_pitr_snapshot_LAST("pitrSnapshotUsageLAST", "pitr_snapshot_valx[ 3]"), 
		AUSTATS_dbvm_backup_usage("storageBackupUsageAVG", "backup_usage"),
			AUSTATS_dbvm_backup_usage_MIN("storageBackupUsageMIN", "backup_usage_valx[1]"), 
			AUSTATS_dbvm_backup_usage_MAX("storageBackupUsageMAX", "backup_usage_valx[ 2]"), 
			AUSTATS_dbvm_backup_usage_LAST("storageBackupUsageLAST", "backup_usage_valx[ 3]"), 
		/**
		 * The dbvm family has no derived columns, so nothing lies between this marker and the _END
		 * constant. Markers carry empty strings, so fromUIName(AUSTATS_dbvm, "") matches this
		 * marker as the first dbvm member with an empty uiName.
		 */
		AUSTATS_dbvm_PSEUDO_BEGIN("", ""),
		/**
		 * Exclusive upper bound of the dbvm range in getEnumFamily and familyEnd. It belongs to no
		 * family itself, so passing it to getEnumFamily throws.
		 */
		AUSTATS_dbvm_END("", ""),

		/**
		 * Same layout as dbvm, plus network, allocation, reservation and total columns. The rb and
		 * org blocks below repeat this family's uiNames and sqlDefs entry for entry, under their
		 * own prefixes.
		 */
		AUSTATS_dbg("aurorastats.dbg", ""),
		
		AUSTATS_dbg_cpu_usage("cpuUsageTotalAVG", "cpu_usage"), 
		AUSTATS_dbg_cpu_usage_MIN("cpuUsageTotalMIN", "cpu_usage_valx[1]"), 
		AUSTATS_dbg_cpu_usage_MAX("cpuUsageTotalMAX", "cpu_usage_valx[ 2]"), 
		AUSTATS_dbg_mem_usage("memoryUsageTotalAVG", "mem_usage"), 
		AUSTATS_dbg_mem_usage_MIN("memoryUsageTotalMIN", "mem_usage_valx[1]"), 
		AUSTATS_dbg_mem_usage_MAX("memoryUsageTotalMAX", "mem_usage_valx[ 2]"), 
		AUSTATS_dbg_mem_overhead("memoryOverheadAVG", "mem_overhead"), 
		AUSTATS_dbg_mem_overhead_MIN("memoryOverheadMIN", "mem_overhead_valx[1]"), 
		AUSTATS_dbg_mem_overhead_MAX("memoryOverheadMAX", "mem_overhead_valx[ 2]"), 
		AUSTATS_dbg_net_in("networkInAVG", "net_in"), 
		AUSTATS_dbg_net_in_MIN("networkInMIN", "net_in_valx[1]"), 
		AUSTATS_dbg_net_in_MAX("networkInMAX", "net_in_valx[ 2]"), 
		AUSTATS_dbg_net_out("networkOutAVG", "net_out"), 
		AUSTATS_dbg_net_out_MIN("networkOutMIN", "net_out_valx[1]"), 
		AUSTATS_dbg_net_out_MAX("networkOutMAX", "net_out_valx[ 2]"), 
		AUSTATS_dbg_net_total("networkTotalAVG", "net_total"), 
		AUSTATS_dbg_net_total_MIN("networkTotalMIN", "net_total_valx[1]"), 
		AUSTATS_dbg_net_total_MAX("networkTotalMAX", "net_total_valx[ 2]"), 
		/**
		 * fromUIName matches uiNames exactly, so this name and the derived dataStorageUsageAVG
		 * column further down each resolve to their own constant.
		 */
		AUSTATS_dbg_ds_allocated("dataStorageUsageXXXAVG", "ds_allocated"), 
		AUSTATS_dbg_ds_allocated_MIN("dataStorageUsageXXXMIN", "ds_allocated_valx[1]"), 
		AUSTATS_dbg_ds_allocated_MAX("dataStorageUsageXXXMAX", "ds_allocated_valx[ 2]"), 
		AUSTATS_dbg_ds_allocated_LAST("dataStorageUsageXXXLAST", "ds_allocated_valx[ 3]"), 
		AUSTATS_dbg_snapshot_usage("snapshotUsageAVG", "snapshot_usage"), 
		AUSTATS_dbg_snapshot_usage_MIN("snapshotUsageMIN", "snapshot_usage_valx[1]"), 
		AUSTATS_dbg_snapshot_usage_MAX("snapshotUsageMAX", "snapshot_usage_valx[ 2]"), 
		AUSTATS_dbg_snapshot_usage_LAST("snapshotUsageLAST", "snapshot_usage_valx[ 3]"), 
		AUSTATS_dbg_ds_overhead("storageOverheadAVG", "ds_overhead"), 
		AUSTATS_dbg_ds_overhead_MIN("storageOverheadMIN", "ds_overhead_valx[1]"), 
		AUSTATS_dbg_ds_overhead_MAX("storageOverheadMAX", "ds_overhead_valx[ 2]"), 
		AUSTATS_dbg_ds_overhead_LAST("storageOverheadLAST", "ds_overhead_valx[ 3]"), 
		/**
		 * ds_total has only an AVG entry with no MIN/MAX/LAST variants. It is the divisor of every
		 * ds percent expression after PSEUDO_BEGIN.
		 */
		AUSTATS_dbg_ds_total("dataStorageTotalAVG", "ds_total"), 
		AUSTATS_dbg_pitr_allocated("pitrAllocatedAVG", "pitr_allocated"), 
		AUSTATS_dbg_pitr_allocated_MIN("pitrAllocatedMIN", "pitr_allocated_valx[1]"), 
		AUSTATS_dbg_pitr_allocated_MAX("pitrAllocatedMAX", "pitr_allocated_valx[ 2]"), 
		AUSTATS_dbg_pitr_allocated_LAST("pitrAllocatedLAST", "pitr_allocated_valx[ 3]"), 
		AUSTATS_dbg_pitr_snapshot("pitrSnapshotAVG", "pitr_snapshot"), 
		AUSTATS_dbg_pitr_snapshot_MIN("pitrSnapshotMIN", "pitr_snapshot_valx[1]"), 
		AUSTATS_dbg_pitr_snapshot_MAX("pitrSnapshotMAX", "pitr_snapshot_valx[ 2]"), 
		AUSTATS_dbg_pitr_snapshot_LAST("pitrSnapshotLAST", "pitr_snapshot_valx[ 3]"), 
		AUSTATS_dbg_backup_usage("backupStorageUsageXXXAVG", "backup_usage"), 
		AUSTATS_dbg_backup_usage_MIN("backupStorageUsageXXXMIN", "backup_usage_valx[1]"), 
		AUSTATS_dbg_backup_usage_MAX("backupStorageUsageXXXMAX", "backup_usage_valx[ 2]"), 
		AUSTATS_dbg_backup_usage_LAST("backupStorageUsageXXXLAST", "backup_usage_valx[ 3]"), 
		AUSTATS_dbg_bs_total("backupStorageTotalAVG", "bs_total"), 
		/**
		 * The reservation columns cpu_resv and mem_resv also lack variants. They are the divisors
		 * of the cpu and mem percent expressions below.
		 */
		AUSTATS_dbg_cpu_resv("cpuReservationAVG", "cpu_resv"), 
		AUSTATS_dbg_mem_resv("memoryReservationAVG", "mem_resv"), 
		AUSTATS_dbg_ds_reserved("dataStorageReservedAVG", "ds_reserved"), 
		AUSTATS_dbg_ds_reserved_MIN("dataStorageReservedMIN", "ds_reserved_valx[1]"), 
		AUSTATS_dbg_ds_reserved_MAX("dataStorageReservedMAX", "ds_reserved_valx[ 2]"), 
		AUSTATS_dbg_ds_reserved_LAST("dataStorageReservedLAST", "ds_reserved_valx[ 3]"), 
		AUSTATS_dbg_bs_reserved("backupStorageReservedAVG", "bs_reserved"), 
		AUSTATS_dbg_bs_reserved_MIN("backupStorageReservedMIN", "bs_reserved_valx[1]"), 
		AUSTATS_dbg_bs_reserved_MAX("backupStorageReservedMAX", "bs_reserved_valx[ 2]"), 
		AUSTATS_dbg_bs_reserved_LAST("backupStorageReservedLAST", "bs_reserved_valx[ 3]"), 

		/**
		 * Members after this marker are not stored columns: each sqlDef combines stored column
		 * names of the same family. None of them appear in the predefined schemas, but
		 * getEnumFamily still maps them to AUSTATS_dbg, so a schema built elsewhere may list them.
		 */
		AUSTATS_dbg_PSEUDO_BEGIN("", ""),
		/**
		 * Worked example: with ds_total 100, ds_allocated 40, snapshot_usage 10 and ds_overhead 5,
		 * the expression yields 100-40-10-5 = 45.
		 */
		AUSTATS_dbg_ds_unused("dataStorageUnusedAVG", "ds_total-ds_allocated-snapshot_usage-ds_overhead"),
		AUSTATS_dbg_bs_unused("backupStorageUnusedAVG", "bs_total - pitr_allocated - backup_usage - pitr_snapshot"), 
		/**
		 * This uiName, cpuUsageAVG, differs from the stored cpu_usage column's cpuUsageTotalAVG.
		 * So fromUIName(AUSTATS_dbg, "cpuUsageAVG") returns this ratio, while the Total name
		 * resolves to the stored column. With cpu_usage 3 and cpu_resv 4 the expression gives
		 * 0.75.
		 */
		AUSTATS_dbg_cpu_percent("cpuUsageAVG", "cpu_usage / cpu_resv"), 
		/**
		 * The MIN and MAX ratios pass the base column and its _valx array to the
		 * aurorastats.valx_min or valx_max function and divide by the reservation. The stored
		 * MIN/MAX constants index the array directly instead.
		 */
		AUSTATS_dbg_cpu_percent_min("cpuUsageMIN", "aurorastats.valx_min(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_dbg_cpu_percent_max("cpuUsageMAX", "aurorastats.valx_max(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_dbg_mem_percent("memoryUsageAVG", "mem_usage / mem_resv"), 
		AUSTATS_dbg_mem_percent_min("memoryUsageMIN", "aurorastats.valx_min(mem_usage, mem_usage_valx) / mem_resv"), 
		AUSTATS_dbg_mem_percent_max("memoryUsageMAX", "aurorastats.valx_max(mem_usage, mem_usage_valx) / mem_resv"), 
		/**
		 * Sums the three storage consumers and divides by ds_total. With the numbers used for
		 * ds_unused, (40+10+5)/100 = 0.55, the complement of the 45 unused out of 100.
		 */
		AUSTATS_dbg_ds_percent("dataStorageUsageAVG", "(ds_allocated+snapshot_usage+ds_overhead)/ds_total"), 
		AUSTATS_dbg_ds_percent_min("dataStorageUsageMIN", "(aurorastats.valx_min(ds_allocated, ds_allocated_valx)+aurorastats.valx_min(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_min(ds_overhead, ds_overhead_valx))/ds_total"),
		AUSTATS_dbg_ds_percent_max("dataStorageUsageMAX", "(aurorastats.valx_max(ds_allocated, ds_allocated_valx)+aurorastats.valx_max(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_max(ds_overhead, ds_overhead_valx))/ds_total"), 
		AUSTATS_dbg_ds_percent_last("dataStorageUsageLAST", "(aurorastats.valx_last(ds_allocated, ds_allocated_valx)+aurorastats.valx_last(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_last(ds_overhead, ds_overhead_valx))/ds_total"), 
		/**
		 * The four backup percent members, and the four backup reserved percent members below,
		 * have the constant expression 0 instead of a formula over columns.
		 */
		AUSTATS_dbg_bs_percent("backupStorageUsageAVG", "0"), 
		AUSTATS_dbg_bs_percent_min("backupStorageUsageMIN", "0"), 
		AUSTATS_dbg_bs_percent_max("backupStorageUsageMAX", "0"), 
		AUSTATS_dbg_bs_percent_last("backupStorageUsageLAST", "0"),
		/**
		 * Shares the uiName dataStorageReservedAVG with the stored ds_reserved column declared
		 * earlier. fromUIName scans in declaration order and returns the first match, so that name
		 * yields ds_reserved and this member is reachable only as a constant. The same holds for
		 * its MIN/MAX/LAST members against the ds_reserved variants, and for the
		 * bs_reserved_percent group against bs_reserved.
		 */
		AUSTATS_dbg_ds_reserved_percent("dataStorageReservedAVG", "ds_reserved/ds_total"), 
		AUSTATS_dbg_ds_reserved_percent_min("dataStorageReservedMIN", "(aurorastats.valx_min(ds_reserved, ds_reserved_valx))/ds_total"),
		AUSTATS_dbg_ds_reserved_percent_max("dataStorageReservedMAX", "(aurorastats.valx_max(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_dbg_ds_reserved_percent_last("dataStorageReservedLAST", "(aurorastats.valx_last(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_dbg_bs_reserved_percent("backupStorageReservedAVG", "0"), 
		AUSTATS_dbg_bs_reserved_percent_min("backupStorageReservedMIN", "0"), 
		AUSTATS_dbg_bs_reserved_percent_max("backupStorageReservedMAX", "0"), 
		AUSTATS_dbg_bs_reserved_percent_last("backupStorageReservedLAST", "0"), 
		
		/**
		 * Example: ds_total 100 and ds_reserved 30 give 70 unreserved.
		 */
		AUSTATS_dbg_ds_unreserved("dataStorageUnreservedAVG", "ds_total-ds_reserved"), 
		AUSTATS_dbg_bs_unreserved("backupStorageUnreservedAVG", "bs_total - bs_reserved"),

		/**
		 * Closes the dbg range. The derived members above still lie inside it, so getEnumFamily
		 * reports them as AUSTATS_dbg.
		 */
		AUSTATS_dbg_END("", ""),
		
		/**
		 * Mirror of dbg under the rb prefix. The extra indentation of the variants is only layout;
		 * what counts is each constant's ordinal position.
		 */
		AUSTATS_rb("aurorastats.rb", ""),
		AUSTATS_rb_cpu_usage("cpuUsageTotalAVG", "cpu_usage"), 
			AUSTATS_rb_cpu_usage_MIN("cpuUsageTotalMIN", "cpu_usage_valx[1]"), 
			AUSTATS_rb_cpu_usage_MAX("cpuUsageTotalMAX", "cpu_usage_valx[ 2]"), 
		AUSTATS_rb_mem_usage("memoryUsageTotalAVG", "mem_usage"), 
			AUSTATS_rb_mem_usage_MIN("memoryUsageTotalMIN", "mem_usage_valx[1]"), 
			AUSTATS_rb_mem_usage_MAX("memoryUsageTotalMAX", "mem_usage_valx[ 2]"), 
		AUSTATS_rb_mem_overhead("memoryOverheadAVG", "mem_overhead"), 
			AUSTATS_rb_mem_overhead_MIN("memoryOverheadMIN", "mem_overhead_valx[1]"), 
			AUSTATS_rb_mem_overhead_MAX("memoryOverheadMAX", "mem_overhead_valx[ 2]"), 
		AUSTATS_rb_net_in("networkInAVG", "net_in"), 
			AUSTATS_rb_net_in_MIN("networkInMIN", "net_in_valx[1]"), 
			AUSTATS_rb_net_in_MAX("networkInMAX", "net_in_valx[ 2]"), 
		AUSTATS_rb_net_out("networkOutAVG", "net_out"), 
			AUSTATS_rb_net_out_MIN("networkOutMIN", "net_out_valx[1]"), 
			AUSTATS_rb_net_out_MAX("networkOutMAX", "net_out_valx[ 2]"), 
		AUSTATS_rb_net_total("networkTotalAVG", "net_total"), 
			AUSTATS_rb_net_total_MIN("networkTotalMIN", "net_total_valx[1]"), 
			AUSTATS_rb_net_total_MAX("networkTotalMAX", "net_total_valx[ 2]"), 
		AUSTATS_rb_ds_allocated("dataStorageUsageXXXAVG", "ds_allocated"), 
			AUSTATS_rb_ds_allocated_MIN("dataStorageUsageXXXMIN", "ds_allocated_valx[1]"), 
			AUSTATS_rb_ds_allocated_MAX("dataStorageUsageXXXMAX", "ds_allocated_valx[ 2]"), 
			AUSTATS_rb_ds_allocated_LAST("dataStorageUsageXXXLAST", "ds_allocated_valx[ 3]"), 
		AUSTATS_rb_snapshot_usage("snapshotUsageAVG", "snapshot_usage"), 
			AUSTATS_rb_snapshot_usage_MIN("snapshotUsageMIN", "snapshot_usage_valx[1]"), 
			AUSTATS_rb_snapshot_usage_MAX("snapshotUsageMAX", "snapshot_usage_valx[ 2]"), 
			AUSTATS_rb_snapshot_usage_LAST("snapshotUsageLAST", "snapshot_usage_valx[ 3]"), 
		AUSTATS_rb_ds_overhead("storageOverheadAVG", "ds_overhead"), 
			AUSTATS_rb_ds_overhead_MIN("storageOverheadMIN", "ds_overhead_valx[1]"), 
			AUSTATS_rb_ds_overhead_MAX("storageOverheadMAX", "ds_overhead_valx[ 2]"), 
			AUSTATS_rb_ds_overhead_LAST("storageOverheadLAST", "ds_overhead_valx[ 3]"), 
		AUSTATS_rb_ds_total("dataStorageTotalAVG", "ds_total"), 
		AUSTATS_rb_pitr_allocated("pitrAllocatedAVG", "pitr_allocated"), 
			AUSTATS_rb_pitr_allocated_MIN("pitrAllocatedMIN", "pitr_allocated_valx[1]"), 
			AUSTATS_rb_pitr_allocated_MAX("pitrAllocatedMAX", "pitr_allocated_valx[ 2]"), 
			AUSTATS_rb_pitr_allocated_LAST("pitrAllocatedLAST", "pitr_allocated_valx[ 3]"), 
		AUSTATS_rb_pitr_snapshot("pitrSnapshotAVG", "pitr_snapshot"), 
			AUSTATS_rb_pitr_snapshot_MIN("pitrSnapshotMIN", "pitr_snapshot_valx[1]"), 
			AUSTATS_rb_pitr_snapshot_MAX("pitrSnapshotMAX", "pitr_snapshot_valx[ 2]"), 
			AUSTATS_rb_pitr_snapshot_LAST("pitrSnapshotLAST", "pitr_snapshot_valx[ 3]"), 
		AUSTATS_rb_backup_usage("backupStorageUsageXXXAVG", "backup_usage"), 
			AUSTATS_rb_backup_usage_MIN("backupStorageUsageXXXMIN", "backup_usage_valx[1]"), 
			AUSTATS_rb_backup_usage_MAX("backupStorageUsageXXXMAX", "backup_usage_valx[ 2]"), 
			AUSTATS_rb_backup_usage_LAST("backupStorageUsageXXXLAST", "backup_usage_valx[ 3]"), 
		AUSTATS_rb_bs_total("backupStorageTotalAVG", "bs_total"), 
		AUSTATS_rb_cpu_resv("cpuReservationAVG", "cpu_resv"), 
		AUSTATS_rb_mem_resv("memoryReservationAVG", "mem_resv"), 
		AUSTATS_rb_ds_reserved("dataStorageReservedAVG", "ds_reserved"), 
			AUSTATS_rb_ds_reserved_MIN("dataStorageReservedMIN", "ds_reserved_valx[1]"), 
			AUSTATS_rb_ds_reserved_MAX("dataStorageReservedMAX", "ds_reserved_valx[ 2]"), 
			AUSTATS_rb_ds_reserved_LAST("dataStorageReservedLAST", "ds_reserved_valx[ 3]"), 
		AUSTATS_rb_bs_reserved("backupStorageReservedAVG", "bs_reserved"), 
			AUSTATS_rb_bs_reserved_MIN("backupStorageReservedMIN", "bs_reserved_valx[1]"), 
			AUSTATS_rb_bs_reserved_MAX("backupStorageReservedMAX", "bs_reserved_valx[ 2]"), 
			AUSTATS_rb_bs_reserved_LAST("backupStorageReservedLAST", "bs_reserved_valx[ 3]"), 

		/**
		 * As in dbg, the derived rb members after this marker appear in neither rb schema but
		 * still map to AUSTATS_rb.
		 */
		AUSTATS_rb_PSEUDO_BEGIN("", ""),
		AUSTATS_rb_ds_unused("dataStorageUnusedAVG", "ds_total-ds_allocated-snapshot_usage-ds_overhead"),
		AUSTATS_rb_bs_unused("backupStorageUnusedAVG", "bs_total - pitr_allocated - backup_usage - pitr_snapshot"), 
		AUSTATS_rb_cpu_percent("cpuUsageAVG", "cpu_usage / cpu_resv"), 
		AUSTATS_rb_cpu_percent_min("cpuUsageMIN", "aurorastats.valx_min(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_rb_cpu_percent_max("cpuUsageMAX", "aurorastats.valx_max(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_rb_mem_percent("memoryUsageAVG", "mem_usage / mem_resv"), 
		AUSTATS_rb_mem_percent_min("memoryUsageMIN", "aurorastats.valx_min(mem_usage, mem_usage_valx) / mem_resv"), 
		AUSTATS_rb_mem_percent_max("memoryUsageMAX", "aurorastats.valx_max(mem_usage, mem_usage_valx) / mem_resv"), 
		AUSTATS_rb_ds_percent("dataStorageUsageAVG", "(ds_allocated+snapshot_usage+ds_overhead)/ds_total"), 
		AUSTATS_rb_ds_percent_min("dataStorageUsageMIN", "(aurorastats.valx_min(ds_allocated, ds_allocated_valx)+aurorastats.valx_min(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_min(ds_overhead, ds_overhead_valx))/ds_total"),
		AUSTATS_rb_ds_percent_max("dataStorageUsageMAX", "(aurorastats.valx_max(ds_allocated, ds_allocated_valx)+aurorastats.valx_max(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_max(ds_overhead, ds_overhead_valx))/ds_total"), 
		AUSTATS_rb_ds_percent_last("dataStorageUsageLAST", "(aurorastats.valx_last(ds_allocated, ds_allocated_valx)+aurorastats.valx_last(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_last(ds_overhead, ds_overhead_valx))/ds_total"), 
		AUSTATS_rb_bs_percent("backupStorageUsageAVG", "0"), 
		AUSTATS_rb_bs_percent_min("backupStorageUsageMIN", "0"), 
		AUSTATS_rb_bs_percent_max("backupStorageUsageMAX", "0"), 
		AUSTATS_rb_bs_percent_last("backupStorageUsageLAST", "0"),
		AUSTATS_rb_ds_reserved_percent("dataStorageReservedAVG", "ds_reserved/ds_total"), 
		AUSTATS_rb_ds_reserved_percent_min("dataStorageReservedMIN", "(aurorastats.valx_min(ds_reserved, ds_reserved_valx))/ds_total"),
		AUSTATS_rb_ds_reserved_percent_max("dataStorageReservedMAX", "(aurorastats.valx_max(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_rb_ds_reserved_percent_last("dataStorageReservedLAST", "(aurorastats.valx_last(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_rb_bs_reserved_percent("backupStorageReservedAVG", "0"), 
		AUSTATS_rb_bs_reserved_percent_min("backupStorageReservedMIN", "0"), 
		AUSTATS_rb_bs_reserved_percent_max("backupStorageReservedMAX", "0"), 
		AUSTATS_rb_bs_reserved_percent_last("backupStorageReservedLAST", "0"), 
		
		AUSTATS_rb_ds_unreserved("dataStorageUnreservedAVG", "ds_total-ds_reserved"), 
		AUSTATS_rb_bs_unreserved("backupStorageUnreservedAVG", "bs_total - bs_reserved"), 

		AUSTATS_rb_END("", ""),
		
		/**
		 * Mirror of dbg under the org prefix, with the same stored columns, derived expressions
		 * and duplicate uiNames.
		 */
		AUSTATS_org("aurorastats.org", ""),
		AUSTATS_org_cpu_usage("cpuUsageTotalAVG", "cpu_usage"), 
		AUSTATS_org_cpu_usage_MIN("cpuUsageTotalMIN", "cpu_usage_valx[1]"), 
		AUSTATS_org_cpu_usage_MAX("cpuUsageTotalMAX", "cpu_usage_valx[ 2]"), 
		AUSTATS_org_mem_usage("memoryUsageTotalAVG", "mem_usage"), 
		AUSTATS_org_mem_usage_MIN("memoryUsageTotalMIN", "mem_usage_valx[1]"), 
		AUSTATS_org_mem_usage_MAX("memoryUsageTotalMAX", "mem_usage_valx[ 2]"), 
		AUSTATS_org_mem_overhead("memoryOverheadAVG", "mem_overhead"), 
		AUSTATS_org_mem_overhead_MIN("memoryOverheadMIN", "mem_overhead_valx[1]"), 
		AUSTATS_org_mem_overhead_MAX("memoryOverheadMAX", "mem_overhead_valx[ 2]"), 
		AUSTATS_org_net_in("networkInAVG", "net_in"), 
		AUSTATS_org_net_in_MIN("networkInMIN", "net_in_valx[1]"), 
		AUSTATS_org_net_in_MAX("networkInMAX", "net_in_valx[ 2]"), 
		AUSTATS_org_net_out("networkOutAVG", "net_out"), 
		AUSTATS_org_net_out_MIN("networkOutMIN", "net_out_valx[1]"), 
		AUSTATS_org_net_out_MAX("networkOutMAX", "net_out_valx[ 2]"), 
		AUSTATS_org_net_total("networkTotalAVG", "net_total"), 
		AUSTATS_org_net_total_MIN("networkTotalMIN", "net_total_valx[1]"), 
		AUSTATS_org_net_total_MAX("networkTotalMAX", "net_total_valx[ 2]"), 
		AUSTATS_org_ds_allocated("dataStorageUsageXXXAVG", "ds_allocated"), 
		AUSTATS_org_ds_allocated_MIN("dataStorageUsageXXXMIN", "ds_allocated_valx[1]"), 
		AUSTATS_org_ds_allocated_MAX("dataStorageUsageXXXMAX", "ds_allocated_valx[ 2]"), 
		AUSTATS_org_ds_allocated_LAST("dataStorageUsageXXXLAST", "ds_allocated_valx[ 3]"), 
		AUSTATS_org_snapshot_usage("snapshotUsageAVG", "snapshot_usage"), 
		AUSTATS_org_snapshot_usage_MIN("snapshotUsageMIN", "snapshot_usage_valx[1]"), 
		AUSTATS_org_snapshot_usage_MAX("snapshotUsageMAX", "snapshot_usage_valx[ 2]"), 
		AUSTATS_org_snapshot_usage_LAST("snapshotUsageLAST", "snapshot_usage_valx[ 3]"), 
		AUSTATS_org_ds_overhead("storageOverheadAVG", "ds_overhead"), 
		AUSTATS_org_ds_overhead_MIN("storageOverheadMIN", "ds_overhead_valx[1]"), 
		AUSTATS_org_ds_overhead_MAX("storageOverheadMAX", "ds_overhead_valx[ 2]"), 
		AUSTATS_org_ds_overhead_LAST("storageOverheadLAST", "ds_overhead_valx[ 3]"), 
		AUSTATS_org_ds_total("dataStorageTotalAVG", "ds_total"), 
		AUSTATS_org_pitr_allocated("pitrAllocatedAVG", "pitr_allocated"), 
		AUSTATS_org_pitr_allocated_MIN("pitrAllocatedMIN", "pitr_allocated_valx[1]"), 
		AUSTATS_org_pitr_allocated_MAX("pitrAllocatedMAX", "pitr_allocated_valx[ 2]"), 
		AUSTATS_org_pitr_allocated_LAST("pitrAllocatedLAST", "pitr_allocated_valx[ 3]"), 
		AUSTATS_org_pitr_snapshot("pitrSnapshotAVG", "pitr_snapshot"), 
		AUSTATS_org_pitr_snapshot_MIN("pitrSnapshotMIN", "pitr_snapshot_valx[1]"), 
		AUSTATS_org_pitr_snapshot_MAX("pitrSnapshotMAX", "pitr_snapshot_valx[ 2]"), 
		AUSTATS_org_pitr_snapshot_LAST("pitrSnapshotLAST", "pitr_snapshot_valx[ 3]"), 
		AUSTATS_org_backup_usage("backupStorageUsageXXXAVG", "backup_usage"), 
		AUSTATS_org_backup_usage_MIN("backupStorageUsageXXXMIN", "backup_usage_valx[1]"), 
		AUSTATS_org_backup_usage_MAX("backupStorageUsageXXXMAX", "backup_usage_valx[ 2]"), 
		AUSTATS_org_backup_usage_LAST("backupStorageUsageXXXLAST", "backup_usage_valx[ 3]"), 
		AUSTATS_org_bs_total("backupStorageTotalAVG", "bs_total"), 
		AUSTATS_org_cpu_resv("cpuReservationAVG", "cpu_resv"), 
		AUSTATS_org_mem_resv("memoryReservationAVG", "mem_resv"), 
		AUSTATS_org_ds_reserved("dataStorageReservedAVG", "ds_reserved"), 
		AUSTATS_org_ds_reserved_MIN("dataStorageReservedMIN", "ds_reserved_valx[1]"), 
		AUSTATS_org_ds_reserved_MAX("dataStorageReservedMAX", "ds_reserved_valx[ 2]"), 
		AUSTATS_org_ds_reserved_LAST("dataStorageReservedLAST", "ds_reserved_valx[ 3]"), 
		AUSTATS_org_bs_reserved("backupStorageReservedAVG", "bs_reserved"), 
		AUSTATS_org_bs_reserved_MIN("backupStorageReservedMIN", "bs_reserved_valx[1]"), 
		AUSTATS_org_bs_reserved_MAX("backupStorageReservedMAX", "bs_reserved_valx[ 2]"), 
		AUSTATS_org_bs_reserved_LAST("backupStorageReservedLAST", "bs_reserved_valx[ 3]"), 

		/**
		 * Derived org members follow, laid out and named exactly like their dbg counterparts.
		 */
		AUSTATS_org_PSEUDO_BEGIN("", ""),
		AUSTATS_org_ds_unused("dataStorageUnusedAVG", "ds_total-ds_allocated-snapshot_usage-ds_overhead"),
		AUSTATS_org_bs_unused("backupStorageUnusedAVG", "bs_total - pitr_allocated - backup_usage - pitr_snapshot"), 
		AUSTATS_org_cpu_percent("cpuUsageAVG", "cpu_usage / cpu_resv"), 
		AUSTATS_org_cpu_percent_min("cpuUsageMIN", "aurorastats.valx_min(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_org_cpu_percent_max("cpuUsageMAX", "aurorastats.valx_max(cpu_usage, cpu_usage_valx) / cpu_resv"), 
		AUSTATS_org_mem_percent("memoryUsageAVG", "mem_usage / mem_resv"), 
		AUSTATS_org_mem_percent_min("memoryUsageMIN", "aurorastats.valx_min(mem_usage, mem_usage_valx) / mem_resv"), 
		AUSTATS_org_mem_percent_max("memoryUsageMAX", "aurorastats.valx_max(mem_usage, mem_usage_valx) / mem_resv"), 
		AUSTATS_org_ds_percent("dataStorageUsageAVG", "(ds_allocated+snapshot_usage+ds_overhead)/ds_total"), 
		AUSTATS_org_ds_percent_min("dataStorageUsageMIN", "(aurorastats.valx_min(ds_allocated, ds_allocated_valx)+aurorastats.valx_min(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_min(ds_overhead, ds_overhead_valx))/ds_total"),
		AUSTATS_org_ds_percent_max("dataStorageUsageMAX", "(aurorastats.valx_max(ds_allocated, ds_allocated_valx)+aurorastats.valx_max(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_max(ds_overhead, ds_overhead_valx))/ds_total"), 
		AUSTATS_org_ds_percent_last("dataStorageUsageLAST", "(aurorastats.valx_last(ds_allocated, ds_allocated_valx)+aurorastats.valx_last(snapshot_usage, snapshot_usage_valx)+aurorastats.valx_last(ds_overhead, ds_overhead_valx))/ds_total"), 
		AUSTATS_org_bs_percent("backupStorageUsageAVG", "0"), 
		AUSTATS_org_bs_percent_min("backupStorageUsageMIN", "0"), 
		AUSTATS_org_bs_percent_max("backupStorageUsageMAX", "0"), 
		AUSTATS_org_bs_percent_last("backupStorageUsageLAST", "0"),
		AUSTATS_org_ds_reserved_percent("dataStorageReservedAVG", "ds_reserved/ds_total"), 
		AUSTATS_org_ds_reserved_percent_min("dataStorageReservedMIN", "(aurorastats.valx_min(ds_reserved, ds_reserved_valx))/ds_total"),
		AUSTATS_org_ds_reserved_percent_max("dataStorageReservedMAX", "(aurorastats.valx_max(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_org_ds_reserved_percent_last("dataStorageReservedLAST", "(aurorastats.valx_last(ds_reserved, ds_reserved_valx))/ds_total"), 
		AUSTATS_org_bs_reserved_percent("backupStorageReservedAVG", "0"), 
		AUSTATS_org_bs_reserved_percent_min("backupStorageReservedMIN", "0"), 
		AUSTATS_org_bs_reserved_percent_max("backupStorageReservedMAX", "0"), 
		AUSTATS_org_bs_reserved_percent_last("backupStorageReservedLAST", "0"), 
		
		AUSTATS_org_ds_unreserved("dataStorageUnreservedAVG", "ds_total-ds_reserved"), 
		AUSTATS_org_bs_unreserved("backupStorageUnreservedAVG", "bs_total - bs_reserved"), 

		/**
		 * End of the org range; the next constant is the db head.
		 */
		AUSTATS_org_END("", ""),
		
		// db's stats
		AUSTATS_db("aurorastats.db", ""),

		/**
		 * Each db storage column below has MIN/MAX/LAST variants, and the vmstat io columns and
		 * db_xact_commit have MIN and MAX only. The remaining columns have a single AVG entry. The
		 * db derived entries are free-space differences and growth figures rather than
		 * percentages.
		 */
		AUSTATS_db_df_total("storageAllocatedAVG", "df_total"), 
			AUSTATS_db_df_total_MIN("storageAllocatedMIN", "df_total_valx[1]"), 
			AUSTATS_db_df_total_MAX("storageAllocatedMAX", "df_total_valx[ 2]"), 
			AUSTATS_db_df_total_LAST("storageAllocatedLAST", "df_total_valx[ 3]"), 
		AUSTATS_db_df_used("storageUsageAVG", "df_used"), 
			AUSTATS_db_df_used_MIN("storageUsageMIN", "df_used_valx[1]"), 
			AUSTATS_db_df_used_MAX("storageUsageMAX", "df_used_valx[ 2]"), 
			AUSTATS_db_df_used_LAST("storageUsageLAST", "df_used_valx[ 3]"), 
		/**
		 * Several db members share the uiName NoneAVG. fromUIName(AUSTATS_db, "NoneAVG") returns
		 * this one, the first in declaration order, so the others cannot be found by that name.
		 */
		AUSTATS_db_df_useddiff("NoneAVG", "df_useddiff"), 
		
		AUSTATS_db_df_wala_total("pitrStorageAVG", "df_wala_total"), 
			AUSTATS_db_df_wala_total_MIN("pitrStorageMIN", "df_wala_total_valx[1]"), 
			AUSTATS_db_df_wala_total_MAX("pitrStorageMAX", "df_wala_total_valx[ 2]"), 
			AUSTATS_db_df_wala_total_LAST("pitrStorageLAST", "df_wala_total_valx[ 3]"), 
		AUSTATS_db_df_wala_used("pitrStorageUsedAVG", "df_wala_used"), 
			AUSTATS_db_df_wala_used_MIN("pitrStorageUsedMIN", "df_wala_used_valx[1]"), 
			AUSTATS_db_df_wala_used_MAX("pitrStorageUsedMAX", "df_wala_used_valx[ 2]"), 
			AUSTATS_db_df_wala_used_LAST("pitrStorageUsedLAST", "df_wala_used_valx[ 3]"), 
		AUSTATS_db_df_wala_useddiff("NoneAVG", "df_wala_useddiff"), 
		
		AUSTATS_db_meminfo_commitlimit("memoryCommitLimitAVG", "meminfo_commitlimit"), 
		AUSTATS_db_meminfo_committed_as("memoryCommittedAVG", "meminfo_committed_as"), 
		
		AUSTATS_db_sqlnet_bi("networkInAVG", "sqlnet_bi"), 
		AUSTATS_db_sqlnet_bo("networkOutAVG", "sqlnet_bo"), 
		AUSTATS_db_sqlnet_total("networkTotalAVG", "sqlnet_total"), 
		
		AUSTATS_db_vmstat_memory_swapd("NoneAVG", "vmstat_memory_swapd"), 
		AUSTATS_db_vmstat_memory_free("NoneAVG", "vmstat_memory_free"), 
		AUSTATS_db_vmstat_memory_buff("NoneAVG", "vmstat_memory_buff"), 
		AUSTATS_db_vmstat_memory_cache("NoneAVG", "vmstat_memory_cache"), 
		AUSTATS_db_vmstat_swap_si("swapInAVG", "vmstat_swap_si"), 
		AUSTATS_db_vmstat_swap_so("swapOutAVG", "vmstat_swap_so"), 
		AUSTATS_db_vmstat_swap_total("NoneAVG", "vmstat_swap_total"),
		AUSTATS_db_vmstat_io_bi("readpsAVG", "vmstat_io_bi"), 
			AUSTATS_db_vmstat_io_bi_MIN("readpsMIN", "vmstat_io_bi_valx[1]"), 
			AUSTATS_db_vmstat_io_bi_MAX("readpsMAX", "vmstat_io_bi_valx[ 2]"), 
		AUSTATS_db_vmstat_io_bo("writepsAVG", "vmstat_io_bo"), 
			AUSTATS_db_vmstat_io_bo_MIN("writepsMIN", "vmstat_io_bo_valx[1]"), 
			AUSTATS_db_vmstat_io_bo_MAX("writepsMAX", "vmstat_io_bo_valx[ 2]"), 
		AUSTATS_db_vmstat_io_total("iopsAVG", "vmstat_io_total"), 
			AUSTATS_db_vmstat_io_total_MIN("iopsMIN", "vmstat_io_total_valx[1]"), 
			AUSTATS_db_vmstat_io_total_MAX("iopsMAX", "vmstat_io_total_valx[ 2]"), 
		AUSTATS_db_vmstat_cpu_us("NoneAVG", "vmstat_cpu_us"), 
		AUSTATS_db_vmstat_cpu_sy("NoneAVG", "vmstat_cpu_sy"), 
		AUSTATS_db_vmstat_cpu_total("cpuAllocatedAVG", "vmstat_cpu_total"),
		
		AUSTATS_db_bgw_checkpoint_timed("NoneAVG", "bgw_checkpoint_timed"), 
		AUSTATS_db_bgw_checkpoint_req("NoneAVG", "bgw_checkpoint_req"), 
		AUSTATS_db_bgw_checkpoint_total("checkpointAVG", "bgw_checkpoint_total"), 
		
		/**
		 * db_xact_commit is the only transaction column with MIN and MAX variants;
		 * db_xact_rollback has an AVG entry only.
		 */
		AUSTATS_db_db_xact_commit("tpsAVG", "db_xact_commit"), 
			AUSTATS_db_db_xact_commit_MIN("tpsMIN", "db_xact_commit_valx[1]"), 
			AUSTATS_db_db_xact_commit_MAX("tpsMAX", "db_xact_commit_valx[ 2]"), 
		AUSTATS_db_db_xact_rollback("tpsRollbackAVG", "db_xact_rollback"), 
		AUSTATS_db_db_tup_inserted("NoneAVG", "db_tup_inserted"), 
		AUSTATS_db_db_tup_updated("NoneAVG", "db_tup_updated"), 
		AUSTATS_db_db_tup_deleted("NoneAVG", "db_tup_deleted"),
		
		/**
		 * The db derived members compute free space as total minus used, and growth as a useddiff
		 * column multiplied by cnt.
		 */
		AUSTATS_db_PSEUDO_BEGIN("", ""),
		/**
		 * Example: df_total 500 and df_used 320 give 180 free.
		 */
		AUSTATS_db_df_free("storageFreeAVG", "df_total - df_used"), 
		AUSTATS_db_df_wala_free("pitrStorageFreeAVG", "df_wala_total - df_wala_used"), 
		/**
		 * Unlike the other expressions, this one uses cnt, which is not the sqlDef of any constant
		 * in this enum. Example: df_useddiff 2 and cnt 12 give 24.
		 */
		AUSTATS_db_df_increase("storageIncreaseAVG", "df_useddiff * cnt"), 
		AUSTATS_db_df_wala_increase("pitrStorageIncreaseAVG", "df_wala_useddiff * cnt"), 

		/**
		 * End of the db range; members up to here map to AUSTATS_db.
		 */
		AUSTATS_db_END("", ""),
		
		// composite of the dbvm and db stats
		AUSTATS_dbvm_db("aurorastats.dbvm_db", ""),
		
		/**
		 * The composite family first repeats the dbvm columns, up to backup_usage_LAST, and then
		 * the db columns from df_total on, with the same uiNames and sqlDefs. getOrigEnumFamily
		 * uses df_total as the split point between the two sources.
		 */
		AUSTATS_dbvm_db_cpu_usage("cpuUsageAVG", "cpu_usage"), 
			AUSTATS_dbvm_db_cpu_usage_MIN("cpuUsageMIN", "cpu_usage_valx[1]"), 
			AUSTATS_dbvm_db_cpu_usage_MAX("cpuUsageMAX", "cpu_usage_valx[ 2]"), 
		AUSTATS_dbvm_db_mem_usage("memoryUsageAVG", "mem_usage"), 
			AUSTATS_dbvm_db_mem_usage_MIN("memoryUsageMIN", "mem_usage_valx[1]"), 
			AUSTATS_dbvm_db_mem_usage_MAX("memoryUsageMAX", "mem_usage_valx[ 2]"), 
		AUSTATS_dbvm_db_mem_overhead("memoryOverheadAVG", "mem_overhead"), 
			AUSTATS_dbvm_db_mem_overhead_MIN("memoryOverheadMIN", "mem_overhead_valx[1]"), 
			AUSTATS_dbvm_db_mem_overhead_MAX("memoryOverheadMAX", "mem_overhead_valx[ 2]"), 
		AUSTATS_dbvm_db_snapshot_usage("storageSnapshotUsageAVG", "snapshot_usage"),
			AUSTATS_dbvm_db_snapshot_usage_MIN("storageSnapshotUsageMIN", "snapshot_usage_valx[1]"), 
			AUSTATS_dbvm_db_snapshot_usage_MAX("storageSnapshotUsageMAX", "snapshot_usage_valx[ 2]"), 
			AUSTATS_dbvm_db_snapshot_usage_LAST("storageSnapshotUsageLAST", "snapshot_usage_valx[ 3]"), 
		AUSTATS_dbvm_db_pitr_snapshot("pitrSnapshotUsageAVG", "pitr_snapshot"), 
			AUSTATS_dbvm_db_pitr_snapshot_MIN("pitrSnapshotUsageMIN", "pitr_snapshot_valx[1]"), 
			AUSTATS_dbvm_db_pitr_snapshot_MAX("pitrSnapshotUsageMAX", "pitr_snapshot_valx[ 2]"), 
			AUSTATS_dbvm_db_pitr_snapshot_LAST("pitrSnapshotUsageLAST", "pitr_snapshot_valx[ 3]"), 
		AUSTATS_dbvm_db_backup_usage("storageBackupUsageAVG", "backup_usage"),
			AUSTATS_dbvm_db_backup_usage_MIN("storageBackupUsageMIN", "backup_usage_valx[1]"), 
			AUSTATS_dbvm_db_backup_usage_MAX("storageBackupUsageMAX", "backup_usage_valx[ 2]"), 
			AUSTATS_dbvm_db_backup_usage_LAST("storageBackupUsageLAST", "backup_usage_valx[ 3]"), 
			
		/**
		 * First db-sourced constant of the composite. getOrigEnumFamily compares ordinals against
		 * this one, so every composite constant above it maps back to AUSTATS_dbvm, and everything
		 * from here up to PSEUDO_BEGIN maps to AUSTATS_db.
		 */
		AUSTATS_dbvm_db_df_total("storageAllocatedAVG", "df_total"), 
			AUSTATS_dbvm_db_df_total_MIN("storageAllocatedMIN", "df_total_valx[1]"), 
			AUSTATS_dbvm_db_df_total_MAX("storageAllocatedMAX", "df_total_valx[ 2]"), 
			AUSTATS_dbvm_db_df_total_LAST("storageAllocatedLAST", "df_total_valx[ 3]"), 
		AUSTATS_dbvm_db_df_used("storageUsageAVG", "df_used"), 
			AUSTATS_dbvm_db_df_used_MIN("storageUsageMIN", "df_used_valx[1]"), 
			AUSTATS_dbvm_db_df_used_MAX("storageUsageMAX", "df_used_valx[ 2]"), 
			AUSTATS_dbvm_db_df_used_LAST("storageUsageLAST", "df_used_valx[ 3]"), 
		AUSTATS_dbvm_db_df_useddiff("NoneAVG", "df_useddiff"), 
		
		AUSTATS_dbvm_db_df_wala_total("pitrStorageAVG", "df_wala_total"), 
			AUSTATS_dbvm_db_df_wala_total_MIN("pitrStorageMIN", "df_wala_total_valx[1]"), 
			AUSTATS_dbvm_db_df_wala_total_MAX("pitrStorageMAX", "df_wala_total_valx[ 2]"), 
			AUSTATS_dbvm_db_df_wala_total_LAST("pitrStorageLAST", "df_wala_total_valx[ 3]"), 
		AUSTATS_dbvm_db_df_wala_used("pitrStorageUsedAVG", "df_wala_used"), 
			AUSTATS_dbvm_db_df_wala_used_MIN("pitrStorageUsedMIN", "df_wala_used_valx[1]"), 
			AUSTATS_dbvm_db_df_wala_used_MAX("pitrStorageUsedMAX", "df_wala_used_valx[ 2]"), 
			AUSTATS_dbvm_db_df_wala_used_LAST("pitrStorageUsedLAST", "df_wala_used_valx[ 3]"), 
		AUSTATS_dbvm_db_df_wala_useddiff("NoneAVG", "df_wala_useddiff"), 
		
		AUSTATS_dbvm_db_meminfo_commitlimit("memoryCommitLimitAVG", "meminfo_commitlimit"), 
		AUSTATS_dbvm_db_meminfo_committed_as("memoryCommittedAVG", "meminfo_committed_as"), 
		
		AUSTATS_dbvm_db_sqlnet_bi("networkInAVG", "sqlnet_bi"), 
		AUSTATS_dbvm_db_sqlnet_bo("networkOutAVG", "sqlnet_bo"), 
		AUSTATS_dbvm_db_sqlnet_total("networkTotalAVG", "sqlnet_total"), 
		
		AUSTATS_dbvm_db_vmstat_memory_swapd("NoneAVG", "vmstat_memory_swapd"), 
		AUSTATS_dbvm_db_vmstat_memory_free("NoneAVG", "vmstat_memory_free"), 
		AUSTATS_dbvm_db_vmstat_memory_buff("NoneAVG", "vmstat_memory_buff"), 
		AUSTATS_dbvm_db_vmstat_memory_cache("NoneAVG", "vmstat_memory_cache"), 
		AUSTATS_dbvm_db_vmstat_swap_si("swapInAVG", "vmstat_swap_si"), 
		AUSTATS_dbvm_db_vmstat_swap_so("swapOutAVG", "vmstat_swap_so"), 
		AUSTATS_dbvm_db_vmstat_swap_total("NoneAVG", "vmstat_swap_total"),
		AUSTATS_dbvm_db_vmstat_io_bi("readpsAVG", "vmstat_io_bi"), 
			AUSTATS_dbvm_db_vmstat_io_bi_MIN("readpsMIN", "vmstat_io_bi_valx[1]"), 
			AUSTATS_dbvm_db_vmstat_io_bi_MAX("readpsMAX", "vmstat_io_bi_valx[ 2]"), 
		AUSTATS_dbvm_db_vmstat_io_bo("writepsAVG", "vmstat_io_bo"), 
			AUSTATS_dbvm_db_vmstat_io_bo_MIN("writepsMIN", "vmstat_io_bo_valx[1]"), 
			AUSTATS_dbvm_db_vmstat_io_bo_MAX("writepsMAX", "vmstat_io_bo_valx[ 2]"), 
		AUSTATS_dbvm_db_vmstat_io_total("iopsAVG", "vmstat_io_total"), 
			AUSTATS_dbvm_db_vmstat_io_total_MIN("iopsMIN", "vmstat_io_total_valx[1]"), 
			AUSTATS_dbvm_db_vmstat_io_total_MAX("iopsMAX", "vmstat_io_total_valx[ 2]"), 
		AUSTATS_dbvm_db_vmstat_cpu_us("NoneAVG", "vmstat_cpu_us"), 
		AUSTATS_dbvm_db_vmstat_cpu_sy("NoneAVG", "vmstat_cpu_sy"), 
		AUSTATS_dbvm_db_vmstat_cpu_total("cpuAllocatedAVG", "vmstat_cpu_total"),
		
		AUSTATS_dbvm_db_bgw_checkpoint_timed("NoneAVG", "bgw_checkpoint_timed"), 
		AUSTATS_dbvm_db_bgw_checkpoint_req("NoneAVG", "bgw_checkpoint_req"), 
		AUSTATS_dbvm_db_bgw_checkpoint_total("checkpointAVG", "bgw_checkpoint_total"), 
		
		AUSTATS_dbvm_db_db_xact_commit("tpsAVG", "db_xact_commit"), 
			AUSTATS_dbvm_db_db_xact_commit_MIN("tpsMIN", "db_xact_commit_valx[1]"), 
			AUSTATS_dbvm_db_db_xact_commit_MAX("tpsMAX", "db_xact_commit_valx[ 2]"), 
		AUSTATS_dbvm_db_db_xact_rollback("tpsRollbackAVG", "db_xact_rollback"), 
		AUSTATS_dbvm_db_db_tup_inserted("NoneAVG", "db_tup_inserted"), 
		AUSTATS_dbvm_db_db_tup_updated("NoneAVG", "db_tup_updated"), 
		AUSTATS_dbvm_db_db_tup_deleted("NoneAVG", "db_tup_deleted"),
		
		/**
		 * getOrigEnumFamily splits the composite's derived members at df_free, which directly
		 * follows this marker, so all four current derived members resolve to AUSTATS_db.
		 */
		AUSTATS_dbvm_db_PSEUDO_BEGIN("", ""),
		AUSTATS_dbvm_db_df_free("storageFreeAVG", "df_total - df_used"), 
		AUSTATS_dbvm_db_df_wala_free("pitrStorageFreeAVG", "df_wala_total - df_wala_used"), 
		AUSTATS_dbvm_db_df_increase("storageIncreaseAVG", "df_useddiff * cnt"), 
		AUSTATS_dbvm_db_df_wala_increase("pitrStorageIncreaseAVG", "df_wala_useddiff * cnt"), 

		/**
		 * End of the composite range; members up to here map to AUSTATS_dbvm_db in getEnumFamily.
		 */
		AUSTATS_dbvm_db_END("", ""),
		
		/**
		 * Sentinel outside every family range. AuroraStatsSchema uses it to mean no family seen
		 * yet, and getEnumFamily throws for it.
		 */
		AUSTATS_BAD("", "")
		;

		/**
		 * Display name matched exactly by fromUIName. It is not unique within a family, as the
		 * NoneAVG and reserved-percent entries show.
		 */
		public final String uiName;
		/**
		 * Column expression: a bare column name, an indexed _valx element, an arithmetic formula
		 * over stored names, the constant 0, or empty for heads and markers.
		 */
		public final String sqlDef;

		private AuroraStatsEnum(String uiName, String sqlDef) {
			this.uiName = uiName;
			this.sqlDef = sqlDef;
		}
	}

	/**
	 * Finds a column's family by testing which head-to-END ordinal range contains it, with both
	 * bounds exclusive. The ranges follow one another in declaration order without overlap, so at
	 * most one test succeeds. Heads, _END markers and AUSTATS_BAD fall outside every range and
	 * raise WRONG_ARGUMENT; PSEUDO_BEGIN markers and derived members fall inside and map to their
	 * family. A composite column such as AUSTATS_dbvm_db_cpu_usage yields AUSTATS_dbvm_db, not
	 * dbvm. A null argument fails on e.ordinal().
	 */
	public static final AuroraStatsEnum getEnumFamily(AuroraStatsEnum e) {
		if (e.ordinal() > AuroraStatsEnum.AUSTATS_dbvm.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_dbvm;
		} else if (e.ordinal() > AuroraStatsEnum.AUSTATS_dbg.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_dbg_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_dbg;
		} else if (e.ordinal() > AuroraStatsEnum.AUSTATS_rb.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_rb_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_rb;
		}
		else if (e.ordinal() > AuroraStatsEnum.AUSTATS_org.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_org_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_org;
		} else if (e.ordinal() > AuroraStatsEnum.AUSTATS_db.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_db_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_db;
		} else if (e.ordinal() > AuroraStatsEnum.AUSTATS_dbvm_db.ordinal() && e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_db_END.ordinal()) {
			return AuroraStatsEnum.AUSTATS_dbvm_db;
		} else {
			throw CommonException.WRONG_ARGUMENT();
		}
	}

	/**
	 * Like getEnumFamily, but for dbvm_db members it returns the family whose data each column
	 * repeats. Stored members are split at df_total: AUSTATS_dbvm_db_mem_usage gives AUSTATS_dbvm
	 * and AUSTATS_dbvm_db_df_used gives AUSTATS_db. Derived members are split at df_free. Both
	 * composite ranges exclude the PSEUDO_BEGIN marker itself, so the marker falls through to
	 * getEnumFamily and comes back as AUSTATS_dbvm_db. Any other constant gets exactly what
	 * getEnumFamily returns, including its exception.
	 */
	public static final AuroraStatsEnum getOrigEnumFamily(AuroraStatsEnum e) {
		if (e.ordinal() > AuroraStatsEnum.AUSTATS_dbvm_db.ordinal() && 
				e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_db_PSEUDO_BEGIN.ordinal()){
			// The lower bound was checked just above, so this single ordinal test picks out the
			// dbvm-sourced part.
			if (e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_db_df_total.ordinal()) {
				return AuroraStatsEnum.AUSTATS_dbvm;
			}
			else {
				return AuroraStatsEnum.AUSTATS_db;
			}
		} else if ( e.ordinal() > AuroraStatsEnum.AUSTATS_dbvm_db_PSEUDO_BEGIN.ordinal() && 
				e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_db_END.ordinal()) {
			// A derived column declared between PSEUDO_BEGIN and df_free would resolve to
			// AUSTATS_dbvm here; df_free currently comes first, so no derived column does.
			if (e.ordinal() < AuroraStatsEnum.AUSTATS_dbvm_db_df_free.ordinal()) {
				return AuroraStatsEnum.AUSTATS_dbvm;
			}
			else {
				return AuroraStatsEnum.AUSTATS_db;
			}
		} else {
			// Every constant of the five plain families, and the composite PSEUDO_BEGIN marker, is
			// answered here.
			return getEnumFamily(e);
		}
	}


	/**
	 * Maps a family head to its _END marker, the exclusive upper bound fromUIName needs. Anything
	 * else, including a column or a marker, raises WRONG_ARGUMENT. This chain,
	 * getSupportedResolutions and familyToReportSchema each throw for a head they do not list, so
	 * a new family needs an entry in each.
	 */
	private static final AuroraStatsEnum familyEnd(AuroraStatsEnum family){
		if (family == AuroraStatsEnum.AUSTATS_dbvm){
			return AuroraStatsEnum.AUSTATS_dbvm_END;
		}
		else if (family == AuroraStatsEnum.AUSTATS_dbg){
			return AuroraStatsEnum.AUSTATS_dbg_END;
		}
		else if (family == AuroraStatsEnum.AUSTATS_rb){
			return AuroraStatsEnum.AUSTATS_rb_END;
		}
		else if (family == AuroraStatsEnum.AUSTATS_org){
			return AuroraStatsEnum.AUSTATS_org_END;
		}
		else if (family == AuroraStatsEnum.AUSTATS_db){
			return AuroraStatsEnum.AUSTATS_db_END;
		}
		else if (family == AuroraStatsEnum.AUSTATS_dbvm_db){
			return AuroraStatsEnum.AUSTATS_dbvm_db_END;
		}
		else { 
			throw CommonException.WRONG_ARGUMENT(); 
		}
	}

	/**
	 * Resolves a display name to a constant of the given family. familyEnd runs first, so a
	 * non-head family fails before any search. The loop walks all constants in declaration order,
	 * keeps only those strictly between head and end, and returns the first exact, case-sensitive
	 * match. When names repeat, as NoneAVG does in db, the earliest constant wins. No match,
	 * including a null uiName since equals(null) is false, raises WRONG_ARGUMENT. Example:
	 * fromUIName(AUSTATS_org, "networkInMAX") returns AUSTATS_org_net_in_MAX.
	 */
	public static final AuroraStatsEnum fromUIName(AuroraStatsEnum family, String uiName) {
		AuroraStatsEnum fEnd = familyEnd(family);

		// values() returns a fresh copy of every constant on each call, so each lookup walks the
		// whole enum, not just the family.
		for (AuroraStatsEnum e : AuroraStatsEnum.values()) {
			if (e.ordinal() > family.ordinal() && e.ordinal() < fEnd.ordinal() && e.uiName.equals(uiName)) {
				return e;
			}
		}
		throw CommonException.WRONG_ARGUMENT();
	}

	/**
	 * Lists the resolution labels offered for a family head. Every branch builds a new array, so a
	 * caller can modify the result without affecting later calls. Only db adds 20 seconds as its
	 * finest step; the others start at 5 minutes. Non-heads raise WRONG_ARGUMENT.
	 * getRententionForResolution accepts all of these labels, while getNMSFromResolution accepts
	 * all but 1 week and 1 month.
	 */
	public static final String[] getSupportedResolutions(AuroraStatsEnum e) {
		if (e == AuroraStatsEnum.AUSTATS_dbvm) {
			String[] reslist = { "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else if (e == AuroraStatsEnum.AUSTATS_dbg) {
			String[] reslist = { "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else if (e == AuroraStatsEnum.AUSTATS_rb) {
			String[] reslist = { "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else if (e == AuroraStatsEnum.AUSTATS_org) {
			String[] reslist = { "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else if (e == AuroraStatsEnum.AUSTATS_db) {
			String[] reslist = { "20 seconds", "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else if (e == AuroraStatsEnum.AUSTATS_dbvm_db) {
			String[] reslist = { "5 minutes", "1 hour", "1 day", "1 week", "1 month"};
			return reslist;
		} else {
			throw CommonException.WRONG_ARGUMENT();
		}
	}


	/**
	 * Maps a resolution label to a retention label: 20 seconds to 2 hours, 5 minutes to 1 day, and
	 * 1 hour to 10 days. The three coarsest labels give an empty string instead. Matching uses
	 * exact string equality, so any other text raises WRONG_ARGUMENT and a null label fails on
	 * res.equals. Every non-empty result is a label that getNMSFromResolution accepts.
	 */
	public static final String getRententionForResolution(String res) {
		if (res.equals("20 seconds")) {
			return "2 hours";
		}
		else if (res.equals("5 minutes")) {
			return "1 day";
		}
		else if (res.equals("1 hour")) {
			return "10 days";
		}
		else if (res.equals("1 day")) {
			return "";
		}
		else if (res.equals("1 week")) {
			return "";
		}
		else if (res.equals("1 month")) {
			return "";
		}
		else {
			throw CommonException.WRONG_ARGUMENT();
		}
	}

	/**
	 * Converts a duration label to milliseconds as an int. It accepts the finer resolution labels
	 * plus the retention labels 2 hours and 10 days. 1 week and 1 month raise WRONG_ARGUMENT like
	 * any unknown text, and a null label fails on res.equals. Example: 1 hour is 60 × 60 × 1000 =
	 * 3600000.
	 */
	public static final int getNMSFromResolution(String res) {
		if (res.equals("20 seconds")) {
			return 20000;
		}
		else if (res.equals("5 minutes")) {
			return 300000;
		}
		else if (res.equals("1 hour")) {
			return 3600000;
		}
		else if (res.equals("2 hours")) {
			return 7200000;
		}
		else if (res.equals("1 day")) {
			return 86400000;
		}
		else if (res.equals("10 days")) {
			// 10 × 86400000 = 864000000, which is below the int limit of 2147483647. Thirty days
			// would be 2592000000, which would not fit in an int.
			return 864000000;
		}
		else {
			throw CommonException.WRONG_ARGUMENT();
		}
	}

	/**
	 * Fixed ordered list of columns from one family. The constructor derives the family with
	 * getEnumFamily, so a schema of composite columns reports AUSTATS_dbvm_db even though its
	 * columns repeat dbvm and db data. AuroraStatsData uses each column's position in cols as the
	 * index of its value.
	 */
	public static class AuroraStatsSchema {
		/**
		 * Holds the caller's array itself, not a copy. The field is final but its elements are
		 * not, so writing into the array changes the column order that every data row on this
		 * schema indexes by, without any family check.
		 */
		public final AuroraStatsEnum cols[];
		/**
		 * Starts at the AUSTATS_BAD sentinel, meaning no column seen yet. After the constructor's
		 * loop it holds the one family shared by all columns.
		 */
		private AuroraStatsEnum statsFamily = AuroraStatsEnum.AUSTATS_BAD;

		/**
		 * For a schema built from at least one column, this is that column's family head, never
		 * AUSTATS_BAD.
		 */
		public AuroraStatsEnum getFamily() {
			return statsFamily;
		}

		/**
		 * Records the first family it is given and afterwards accepts only that same family; a
		 * different one raises WRONG_ARGUMENT. Example: AUSTATS_dbg twice keeps AUSTATS_dbg, while
		 * a following AUSTATS_org throws.
		 */
		private void computeFamily(AuroraStatsEnum e) {
			if (statsFamily == AuroraStatsEnum.AUSTATS_BAD) {
				statsFamily = e;
				return;
			}

			if (statsFamily == e) {
				return;
			}

			throw CommonException.WRONG_ARGUMENT();
		}

		/**
		 * Checks that the array is non-null and non-empty with AuAssert.check, then derives each
		 * column's family in array order. A head, an _END marker or AUSTATS_BAD in the array makes
		 * getEnumFamily throw, and mixing families makes computeFamily throw. Repeated columns are
		 * not rejected.
		 */
		public AuroraStatsSchema(AuroraStatsEnum cols[]) {
			AuAssert.check(cols != null && cols.length > 0);
			for (AuroraStatsEnum col : cols) {
				computeFamily(getEnumFamily(col));
			}
			this.cols = cols;
		}
	}

	/**
	 * One row of statistics for a schema: a Float per schema column plus the id, name, parent,
	 * uuid, count and timestamp of the object the row describes. The schema is fixed at
	 * construction and the value array is sized from it. Values start out null and stay null until
	 * setData fills that position.
	 */
	public static class AuroraStatsData {
		private AuroraStatsSchema schema;
		/**
		 * data[i] holds the value of schema.cols[i], so both arrays share the same length and
		 * order.
		 */
		private Float data[];

		private Long    id;
		private String name;
		private Long    parentId;
		private String parentName;
		private String uuid;
		/**
		 * Being a primitive int, it reads 0 until setCnt is called, unlike the wrapper and String
		 * fields, which start as null.
		 */
		private int     cnt;
		private Timestamp  ts; // can be null

		public void setId(Long id) { this.id = id;}
		public Long getId() { return id;}

		public void setName(String name) { this.name = name;}
		public String getName() { return name;}

		public void setParentId(Long parentId) { this.parentId = parentId;}
		public Long getParentId() { return parentId;}

		public void setParentName(String parentName) { this.parentName = parentName;}
		public String getParentName() { return parentName;}

		public void setUuid(String uuid) { this.uuid = uuid;}
		public String getUuid() { return uuid;}

		public void setCnt(int cnt) { this.cnt = cnt;}
		public int getCnt() { return cnt;}

		public void setTs(Timestamp ts) { this.ts = ts;}
		public Timestamp getTs() { return ts;}

		/**
		 * Needs a non-null schema, because its cols length is read here. The value array keeps
		 * that length for the lifetime of the row.
		 */
		public AuroraStatsData(AuroraStatsSchema schema) {
			this.schema = schema;
			data = new Float[schema.cols.length];
		}

		public final AuroraStatsSchema getSchema() {
			return schema;
		}
		/**
		 * The index is the column's position in the schema; anything outside 0 to cols.length-1
		 * throws ArrayIndexOutOfBoundsException. Null is accepted and simply leaves that column
		 * empty.
		 */
		public void setData(int i, Float f) {
			data[i] = f;
		}
		/**
		 * Returns null for a position that was never set, so callers must unbox with care.
		 */
		public Float getData(int i) {
			return data[i];
		}
		/**
		 * Looks a column up by constant with a linear scan over the schema and returns the value
		 * at the first position holding it, which may be null if never set. A column not in the
		 * schema raises WRONG_ARGUMENT. That includes a same-named column of another family, for
		 * example AUSTATS_dbvm_cpu_usage against a dbvm_db schema.
		 */
		public Float getData(AuroraStatsEnum e) {
			for (int i=0; i < data.length; i++) {
				if (schema.cols[i] == e) {
					return data[i];
				}
			}
			throw CommonException.WRONG_ARGUMENT();
		}
	}

	/**
	 * The six stored dbvm AVG columns, without MIN/MAX/LAST variants.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_dbvm =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_dbvm_cpu_usage,
				AuroraStatsEnum.AUSTATS_dbvm_mem_usage,
				AuroraStatsEnum.AUSTATS_dbvm_mem_overhead,
				AuroraStatsEnum.AUSTATS_dbvm_snapshot_usage,
				AuroraStatsEnum.AUSTATS_dbvm_pitr_snapshot,
				AuroraStatsEnum.AUSTATS_dbvm_backup_usage
		});

	/**
	 * Every stored dbvm column, each AVG followed by its variants in declaration order.
	 * familyToReportSchema returns this schema for AUSTATS_dbvm.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_dbvm =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_dbvm_cpu_usage,
					AuroraStatsEnum.AUSTATS_dbvm_cpu_usage_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_cpu_usage_MAX,
				AuroraStatsEnum.AUSTATS_dbvm_mem_usage,
					AuroraStatsEnum.AUSTATS_dbvm_mem_usage_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_mem_usage_MAX,
				AuroraStatsEnum.AUSTATS_dbvm_mem_overhead,
					AuroraStatsEnum.AUSTATS_dbvm_mem_overhead_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_mem_overhead_MAX,
				AuroraStatsEnum.AUSTATS_dbvm_snapshot_usage,
					AuroraStatsEnum.AUSTATS_dbvm_snapshot_usage_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_snapshot_usage_MAX,
					AuroraStatsEnum.AUSTATS_dbvm_snapshot_usage_LAST,
				AuroraStatsEnum.AUSTATS_dbvm_pitr_snapshot,
					AuroraStatsEnum.AUSTATS_dbvm_pitr_snapshot_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_pitr_snapshot_MAX,
					AuroraStatsEnum.AUSTATS_dbvm_pitr_snapshot_LAST,
				AuroraStatsEnum.AUSTATS_dbvm_backup_usage,
					AuroraStatsEnum.AUSTATS_dbvm_backup_usage_MIN,
					AuroraStatsEnum.AUSTATS_dbvm_backup_usage_MAX,
					AuroraStatsEnum.AUSTATS_dbvm_backup_usage_LAST
		});

	/**
	 * All eighteen stored dbg AVG columns, including totals and reservations, with no variants and
	 * no derived members.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_dbg =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_dbg_cpu_usage,
				AuroraStatsEnum.AUSTATS_dbg_mem_usage,
				AuroraStatsEnum.AUSTATS_dbg_mem_overhead,
				AuroraStatsEnum.AUSTATS_dbg_net_in,
				AuroraStatsEnum.AUSTATS_dbg_net_out,
				AuroraStatsEnum.AUSTATS_dbg_net_total,
				AuroraStatsEnum.AUSTATS_dbg_ds_allocated,
				AuroraStatsEnum.AUSTATS_dbg_snapshot_usage,
				AuroraStatsEnum.AUSTATS_dbg_ds_overhead,
				AuroraStatsEnum.AUSTATS_dbg_ds_total,
				AuroraStatsEnum.AUSTATS_dbg_pitr_allocated,
				AuroraStatsEnum.AUSTATS_dbg_pitr_snapshot,
				AuroraStatsEnum.AUSTATS_dbg_backup_usage,
				AuroraStatsEnum.AUSTATS_dbg_bs_total,
				AuroraStatsEnum.AUSTATS_dbg_cpu_resv,
				AuroraStatsEnum.AUSTATS_dbg_mem_resv,
				AuroraStatsEnum.AUSTATS_dbg_ds_reserved,
				AuroraStatsEnum.AUSTATS_dbg_bs_reserved
		});

	/**
	 * Every dbg member before PSEUDO_BEGIN, variants included, in declaration order; the derived
	 * percent, unused and unreserved members are left out.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_dbg =
        new AuroraStatsSchema(new AuroraStatsEnum[]{
            AuroraStatsEnum.AUSTATS_dbg_cpu_usage,
            	AuroraStatsEnum.AUSTATS_dbg_cpu_usage_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_cpu_usage_MAX,
            AuroraStatsEnum.AUSTATS_dbg_mem_usage,
            	AuroraStatsEnum.AUSTATS_dbg_mem_usage_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_mem_usage_MAX,
            AuroraStatsEnum.AUSTATS_dbg_mem_overhead,
            	AuroraStatsEnum.AUSTATS_dbg_mem_overhead_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_mem_overhead_MAX,
            AuroraStatsEnum.AUSTATS_dbg_net_in,
            	AuroraStatsEnum.AUSTATS_dbg_net_in_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_net_in_MAX,
            AuroraStatsEnum.AUSTATS_dbg_net_out,
            	AuroraStatsEnum.AUSTATS_dbg_net_out_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_net_out_MAX,
            AuroraStatsEnum.AUSTATS_dbg_net_total,
            	AuroraStatsEnum.AUSTATS_dbg_net_total_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_net_total_MAX,
            AuroraStatsEnum.AUSTATS_dbg_ds_allocated,
            	AuroraStatsEnum.AUSTATS_dbg_ds_allocated_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_ds_allocated_MAX,
            	AuroraStatsEnum.AUSTATS_dbg_ds_allocated_LAST,
            AuroraStatsEnum.AUSTATS_dbg_snapshot_usage,
	            AuroraStatsEnum.AUSTATS_dbg_snapshot_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbg_snapshot_usage_MAX,
	            AuroraStatsEnum.AUSTATS_dbg_snapshot_usage_LAST,
            AuroraStatsEnum.AUSTATS_dbg_ds_overhead,
            	AuroraStatsEnum.AUSTATS_dbg_ds_overhead_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_ds_overhead_MAX,
            	AuroraStatsEnum.AUSTATS_dbg_ds_overhead_LAST,
            AuroraStatsEnum.AUSTATS_dbg_ds_total,
            AuroraStatsEnum.AUSTATS_dbg_pitr_allocated,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_allocated_MIN,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_allocated_MAX,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_allocated_LAST,
            AuroraStatsEnum.AUSTATS_dbg_pitr_snapshot,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_snapshot_MIN,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_snapshot_MAX,
	            AuroraStatsEnum.AUSTATS_dbg_pitr_snapshot_LAST,
            AuroraStatsEnum.AUSTATS_dbg_backup_usage,
	            AuroraStatsEnum.AUSTATS_dbg_backup_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbg_backup_usage_MAX,
	            AuroraStatsEnum.AUSTATS_dbg_backup_usage_LAST,
            AuroraStatsEnum.AUSTATS_dbg_bs_total,
            AuroraStatsEnum.AUSTATS_dbg_cpu_resv,
            AuroraStatsEnum.AUSTATS_dbg_mem_resv,
            AuroraStatsEnum.AUSTATS_dbg_ds_reserved,
            	AuroraStatsEnum.AUSTATS_dbg_ds_reserved_MIN,
            	AuroraStatsEnum.AUSTATS_dbg_ds_reserved_MAX,
            	AuroraStatsEnum.AUSTATS_dbg_ds_reserved_LAST,
            AuroraStatsEnum.AUSTATS_dbg_bs_reserved,
	            AuroraStatsEnum.AUSTATS_dbg_bs_reserved_MIN,
	            AuroraStatsEnum.AUSTATS_dbg_bs_reserved_MAX,
	            AuroraStatsEnum.AUSTATS_dbg_bs_reserved_LAST
        });

	/**
	 * The same column set as ALLCOL_dbg under the rb prefix.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_rb =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_rb_cpu_usage,
				AuroraStatsEnum.AUSTATS_rb_mem_usage,
				AuroraStatsEnum.AUSTATS_rb_mem_overhead,
				AuroraStatsEnum.AUSTATS_rb_net_in,
				AuroraStatsEnum.AUSTATS_rb_net_out,
				AuroraStatsEnum.AUSTATS_rb_net_total,
				AuroraStatsEnum.AUSTATS_rb_ds_allocated,
				AuroraStatsEnum.AUSTATS_rb_snapshot_usage,
				AuroraStatsEnum.AUSTATS_rb_ds_overhead,
				AuroraStatsEnum.AUSTATS_rb_ds_total,
				AuroraStatsEnum.AUSTATS_rb_pitr_allocated,
				AuroraStatsEnum.AUSTATS_rb_pitr_snapshot,
				AuroraStatsEnum.AUSTATS_rb_backup_usage,
				AuroraStatsEnum.AUSTATS_rb_bs_total,
				AuroraStatsEnum.AUSTATS_rb_cpu_resv,
				AuroraStatsEnum.AUSTATS_rb_mem_resv,
				AuroraStatsEnum.AUSTATS_rb_ds_reserved,
				AuroraStatsEnum.AUSTATS_rb_bs_reserved
		});

  /**
   * rb counterpart of REPORTALL_dbg, in the same order. familyToReportSchema returns it for
   * AUSTATS_rb.
   */
  public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_rb =
      new AuroraStatsSchema(new AuroraStatsEnum[]{
          AuroraStatsEnum.AUSTATS_rb_cpu_usage,
          	AuroraStatsEnum.AUSTATS_rb_cpu_usage_MIN,
          	AuroraStatsEnum.AUSTATS_rb_cpu_usage_MAX,
          AuroraStatsEnum.AUSTATS_rb_mem_usage,
          	AuroraStatsEnum.AUSTATS_rb_mem_usage_MIN,
          	AuroraStatsEnum.AUSTATS_rb_mem_usage_MAX,
          AuroraStatsEnum.AUSTATS_rb_mem_overhead,
          	AuroraStatsEnum.AUSTATS_rb_mem_overhead_MIN,
          	AuroraStatsEnum.AUSTATS_rb_mem_overhead_MAX,
          AuroraStatsEnum.AUSTATS_rb_net_in,
          	AuroraStatsEnum.AUSTATS_rb_net_in_MIN,
          	AuroraStatsEnum.AUSTATS_rb_net_in_MAX,
          AuroraStatsEnum.AUSTATS_rb_net_out,
          	AuroraStatsEnum.AUSTATS_rb_net_out_MIN,
          	AuroraStatsEnum.AUSTATS_rb_net_out_MAX,
          AuroraStatsEnum.AUSTATS_rb_net_total,
          	AuroraStatsEnum.AUSTATS_rb_net_total_MIN,
          	AuroraStatsEnum.AUSTATS_rb_net_total_MAX,
          AuroraStatsEnum.AUSTATS_rb_ds_allocated,
          	AuroraStatsEnum.AUSTATS_rb_ds_allocated_MIN,
          	AuroraStatsEnum.AUSTATS_rb_ds_allocated_MAX,
          	AuroraStatsEnum.AUSTATS_rb_ds_allocated_LAST,
          AuroraStatsEnum.AUSTATS_rb_snapshot_usage,
	        AuroraStatsEnum.AUSTATS_rb_snapshot_usage_MIN,
	        AuroraStatsEnum.AUSTATS_rb_snapshot_usage_MAX,
	        AuroraStatsEnum.AUSTATS_rb_snapshot_usage_LAST,
          AuroraStatsEnum.AUSTATS_rb_ds_overhead,
          	AuroraStatsEnum.AUSTATS_rb_ds_overhead_MIN,
          	AuroraStatsEnum.AUSTATS_rb_ds_overhead_MAX,
          	AuroraStatsEnum.AUSTATS_rb_ds_overhead_LAST,
          AuroraStatsEnum.AUSTATS_rb_ds_total,
          AuroraStatsEnum.AUSTATS_rb_pitr_allocated,
	          AuroraStatsEnum.AUSTATS_rb_pitr_allocated_MIN,
	          AuroraStatsEnum.AUSTATS_rb_pitr_allocated_MAX,
	          AuroraStatsEnum.AUSTATS_rb_pitr_allocated_LAST,
          AuroraStatsEnum.AUSTATS_rb_pitr_snapshot,
	          AuroraStatsEnum.AUSTATS_rb_pitr_snapshot_MIN,
	          AuroraStatsEnum.AUSTATS_rb_pitr_snapshot_MAX,
	          AuroraStatsEnum.AUSTATS_rb_pitr_snapshot_LAST,
          AuroraStatsEnum.AUSTATS_rb_backup_usage,
	          AuroraStatsEnum.AUSTATS_rb_backup_usage_MIN,
	          AuroraStatsEnum.AUSTATS_rb_backup_usage_MAX,
	          AuroraStatsEnum.AUSTATS_rb_backup_usage_LAST,
          AuroraStatsEnum.AUSTATS_rb_bs_total,
          AuroraStatsEnum.AUSTATS_rb_cpu_resv,
          AuroraStatsEnum.AUSTATS_rb_mem_resv,
          AuroraStatsEnum.AUSTATS_rb_ds_reserved,
          	AuroraStatsEnum.AUSTATS_rb_ds_reserved_MIN,
          	AuroraStatsEnum.AUSTATS_rb_ds_reserved_MAX,
          	AuroraStatsEnum.AUSTATS_rb_ds_reserved_LAST,
          AuroraStatsEnum.AUSTATS_rb_bs_reserved,
	          AuroraStatsEnum.AUSTATS_rb_bs_reserved_MIN,
	          AuroraStatsEnum.AUSTATS_rb_bs_reserved_MAX,
	          AuroraStatsEnum.AUSTATS_rb_bs_reserved_LAST
      });

	/**
	 * The same column set as ALLCOL_dbg under the org prefix.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_org =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_org_cpu_usage,
				AuroraStatsEnum.AUSTATS_org_mem_usage,
				AuroraStatsEnum.AUSTATS_org_mem_overhead,
				AuroraStatsEnum.AUSTATS_org_net_in,
				AuroraStatsEnum.AUSTATS_org_net_out,
				AuroraStatsEnum.AUSTATS_org_net_total,
				AuroraStatsEnum.AUSTATS_org_ds_allocated,
				AuroraStatsEnum.AUSTATS_org_snapshot_usage,
				AuroraStatsEnum.AUSTATS_org_ds_overhead,
				AuroraStatsEnum.AUSTATS_org_ds_total,
				AuroraStatsEnum.AUSTATS_org_pitr_allocated,
				AuroraStatsEnum.AUSTATS_org_pitr_snapshot,
				AuroraStatsEnum.AUSTATS_org_backup_usage,
				AuroraStatsEnum.AUSTATS_org_bs_total,
				AuroraStatsEnum.AUSTATS_org_cpu_resv,
				AuroraStatsEnum.AUSTATS_org_mem_resv,
				AuroraStatsEnum.AUSTATS_org_ds_reserved,
				AuroraStatsEnum.AUSTATS_org_bs_reserved
		});

  /**
   * org counterpart of REPORTALL_dbg, in the same order. familyToReportSchema returns it for
   * AUSTATS_org.
   */
  public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_org =
      new AuroraStatsSchema(new AuroraStatsEnum[]{
          AuroraStatsEnum.AUSTATS_org_cpu_usage,
          	AuroraStatsEnum.AUSTATS_org_cpu_usage_MIN,
          	AuroraStatsEnum.AUSTATS_org_cpu_usage_MAX,
          AuroraStatsEnum.AUSTATS_org_mem_usage,
          	AuroraStatsEnum.AUSTATS_org_mem_usage_MIN,
          	AuroraStatsEnum.AUSTATS_org_mem_usage_MAX,
          AuroraStatsEnum.AUSTATS_org_mem_overhead,
          	AuroraStatsEnum.AUSTATS_org_mem_overhead_MIN,
          	AuroraStatsEnum.AUSTATS_org_mem_overhead_MAX,
          AuroraStatsEnum.AUSTATS_org_net_in,
          	AuroraStatsEnum.AUSTATS_org_net_in_MIN,
          	AuroraStatsEnum.AUSTATS_org_net_in_MAX,
          AuroraStatsEnum.AUSTATS_org_net_out,
          	AuroraStatsEnum.AUSTATS_org_net_out_MIN,
          	AuroraStatsEnum.AUSTATS_org_net_out_MAX,
          AuroraStatsEnum.AUSTATS_org_net_total,
          	AuroraStatsEnum.AUSTATS_org_net_total_MIN,
          	AuroraStatsEnum.AUSTATS_org_net_total_MAX,
          AuroraStatsEnum.AUSTATS_org_ds_allocated,
          	AuroraStatsEnum.AUSTATS_org_ds_allocated_MIN,
          	AuroraStatsEnum.AUSTATS_org_ds_allocated_MAX,
          	AuroraStatsEnum.AUSTATS_org_ds_allocated_LAST,
          AuroraStatsEnum.AUSTATS_org_snapshot_usage,
	        AuroraStatsEnum.AUSTATS_org_snapshot_usage_MIN,
	        AuroraStatsEnum.AUSTATS_org_snapshot_usage_MAX,
	        AuroraStatsEnum.AUSTATS_org_snapshot_usage_LAST,
          AuroraStatsEnum.AUSTATS_org_ds_overhead,
          	AuroraStatsEnum.AUSTATS_org_ds_overhead_MIN,
          	AuroraStatsEnum.AUSTATS_org_ds_overhead_MAX,
          	AuroraStatsEnum.AUSTATS_org_ds_overhead_LAST,
          AuroraStatsEnum.AUSTATS_org_ds_total,
          AuroraStatsEnum.AUSTATS_org_pitr_allocated,
	          AuroraStatsEnum.AUSTATS_org_pitr_allocated_MIN,
	          AuroraStatsEnum.AUSTATS_org_pitr_allocated_MAX,
	          AuroraStatsEnum.AUSTATS_org_pitr_allocated_LAST,
          AuroraStatsEnum.AUSTATS_org_pitr_snapshot,
	          AuroraStatsEnum.AUSTATS_org_pitr_snapshot_MIN,
	          AuroraStatsEnum.AUSTATS_org_pitr_snapshot_MAX,
	          AuroraStatsEnum.AUSTATS_org_pitr_snapshot_LAST,
          AuroraStatsEnum.AUSTATS_org_backup_usage,
	          AuroraStatsEnum.AUSTATS_org_backup_usage_MIN,
	          AuroraStatsEnum.AUSTATS_org_backup_usage_MAX,
	          AuroraStatsEnum.AUSTATS_org_backup_usage_LAST,
          AuroraStatsEnum.AUSTATS_org_bs_total,
          AuroraStatsEnum.AUSTATS_org_cpu_resv,
          AuroraStatsEnum.AUSTATS_org_mem_resv,
          AuroraStatsEnum.AUSTATS_org_ds_reserved,
          	AuroraStatsEnum.AUSTATS_org_ds_reserved_MIN,
          	AuroraStatsEnum.AUSTATS_org_ds_reserved_MAX,
          	AuroraStatsEnum.AUSTATS_org_ds_reserved_LAST,
          AuroraStatsEnum.AUSTATS_org_bs_reserved,
	          AuroraStatsEnum.AUSTATS_org_bs_reserved_MIN,
	          AuroraStatsEnum.AUSTATS_org_bs_reserved_MAX,
	          AuroraStatsEnum.AUSTATS_org_bs_reserved_LAST
      });

	/**
	 * Every stored db AVG column, including those whose uiName is NoneAVG.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_db =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_db_df_total,
				AuroraStatsEnum.AUSTATS_db_df_used,
				AuroraStatsEnum.AUSTATS_db_df_useddiff,
				AuroraStatsEnum.AUSTATS_db_df_wala_total,
				AuroraStatsEnum.AUSTATS_db_df_wala_used,
				AuroraStatsEnum.AUSTATS_db_df_wala_useddiff,
				AuroraStatsEnum.AUSTATS_db_meminfo_commitlimit,
				AuroraStatsEnum.AUSTATS_db_meminfo_committed_as,
				AuroraStatsEnum.AUSTATS_db_sqlnet_bi,
				AuroraStatsEnum.AUSTATS_db_sqlnet_bo,
				AuroraStatsEnum.AUSTATS_db_sqlnet_total,
				AuroraStatsEnum.AUSTATS_db_vmstat_memory_swapd,
				AuroraStatsEnum.AUSTATS_db_vmstat_memory_free,
				AuroraStatsEnum.AUSTATS_db_vmstat_memory_buff,
				AuroraStatsEnum.AUSTATS_db_vmstat_memory_cache,
				AuroraStatsEnum.AUSTATS_db_vmstat_swap_si,
				AuroraStatsEnum.AUSTATS_db_vmstat_swap_so,
				AuroraStatsEnum.AUSTATS_db_vmstat_swap_total,
				AuroraStatsEnum.AUSTATS_db_vmstat_io_bi,
				AuroraStatsEnum.AUSTATS_db_vmstat_io_bo,
				AuroraStatsEnum.AUSTATS_db_vmstat_io_total,
				AuroraStatsEnum.AUSTATS_db_vmstat_cpu_us,
				AuroraStatsEnum.AUSTATS_db_vmstat_cpu_sy,
				AuroraStatsEnum.AUSTATS_db_vmstat_cpu_total,
				AuroraStatsEnum.AUSTATS_db_bgw_checkpoint_timed,
				AuroraStatsEnum.AUSTATS_db_bgw_checkpoint_req,
				AuroraStatsEnum.AUSTATS_db_bgw_checkpoint_total,
				AuroraStatsEnum.AUSTATS_db_db_xact_commit,
				AuroraStatsEnum.AUSTATS_db_db_xact_rollback,
				AuroraStatsEnum.AUSTATS_db_db_tup_inserted,
				AuroraStatsEnum.AUSTATS_db_db_tup_updated,
				AuroraStatsEnum.AUSTATS_db_db_tup_deleted
		});

    /**
     * Unlike ALLCOL_db, this leaves out every column whose uiName is NoneAVG: the useddiff, vmstat
     * memory, swap total, cpu us/sy, checkpoint timed/req and tuple counters. It adds the
     * MIN/MAX/LAST variants of the remaining columns.
     */
    public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_db =
        new AuroraStatsSchema(new AuroraStatsEnum[]{
            AuroraStatsEnum.AUSTATS_db_df_total,
	            AuroraStatsEnum.AUSTATS_db_df_total_MIN,
	            AuroraStatsEnum.AUSTATS_db_df_total_MAX,
	            AuroraStatsEnum.AUSTATS_db_df_total_LAST,
            AuroraStatsEnum.AUSTATS_db_df_used,
	            AuroraStatsEnum.AUSTATS_db_df_used_MIN,
	            AuroraStatsEnum.AUSTATS_db_df_used_MAX,
	            AuroraStatsEnum.AUSTATS_db_df_used_LAST,
            AuroraStatsEnum.AUSTATS_db_df_wala_total,
	            AuroraStatsEnum.AUSTATS_db_df_wala_total_MIN,
	            AuroraStatsEnum.AUSTATS_db_df_wala_total_MAX,
	            AuroraStatsEnum.AUSTATS_db_df_wala_total_LAST,
            AuroraStatsEnum.AUSTATS_db_df_wala_used,
	            AuroraStatsEnum.AUSTATS_db_df_wala_used_MIN,
	            AuroraStatsEnum.AUSTATS_db_df_wala_used_MAX,
	            AuroraStatsEnum.AUSTATS_db_df_wala_used_LAST,
            AuroraStatsEnum.AUSTATS_db_meminfo_commitlimit,
            AuroraStatsEnum.AUSTATS_db_meminfo_committed_as,
            AuroraStatsEnum.AUSTATS_db_sqlnet_bi,
            AuroraStatsEnum.AUSTATS_db_sqlnet_bo,
            AuroraStatsEnum.AUSTATS_db_sqlnet_total,
            AuroraStatsEnum.AUSTATS_db_vmstat_swap_si,
            AuroraStatsEnum.AUSTATS_db_vmstat_swap_so,
            AuroraStatsEnum.AUSTATS_db_vmstat_io_bi,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_bi_MIN,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_bi_MAX,
            AuroraStatsEnum.AUSTATS_db_vmstat_io_bo,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_bo_MIN,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_bo_MAX,
            AuroraStatsEnum.AUSTATS_db_vmstat_io_total,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_total_MIN,
	            AuroraStatsEnum.AUSTATS_db_vmstat_io_total_MAX,
            AuroraStatsEnum.AUSTATS_db_vmstat_cpu_total,
	        AuroraStatsEnum.AUSTATS_db_bgw_checkpoint_total,
            AuroraStatsEnum.AUSTATS_db_db_xact_commit,
	            AuroraStatsEnum.AUSTATS_db_db_xact_commit_MIN,
	            AuroraStatsEnum.AUSTATS_db_db_xact_commit_MAX,
            AuroraStatsEnum.AUSTATS_db_db_xact_rollback
        });

	/**
	 * Stored AVG columns of the composite family: the dbvm-sourced columns followed by the
	 * db-sourced ones, NoneAVG columns included.
	 */
	public static final AuroraStatsSchema AUSTATS_SCHEMA_ALLCOL_dbvm_db =
		new AuroraStatsSchema(new AuroraStatsEnum[]{
				AuroraStatsEnum.AUSTATS_dbvm_db_cpu_usage,
				AuroraStatsEnum.AUSTATS_dbvm_db_mem_usage,
				AuroraStatsEnum.AUSTATS_dbvm_db_mem_overhead,
				AuroraStatsEnum.AUSTATS_dbvm_db_snapshot_usage,
				AuroraStatsEnum.AUSTATS_dbvm_db_pitr_snapshot,
				AuroraStatsEnum.AUSTATS_dbvm_db_backup_usage,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_used,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_useddiff,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_used,
				AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_useddiff,
				AuroraStatsEnum.AUSTATS_dbvm_db_meminfo_commitlimit,
				AuroraStatsEnum.AUSTATS_dbvm_db_meminfo_committed_as,
				AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_bi,
				AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_bo,
				AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_memory_swapd,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_memory_free,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_memory_buff,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_memory_cache,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_swap_si,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_swap_so,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_swap_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bi,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bo,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_cpu_us,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_cpu_sy,
				AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_cpu_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_bgw_checkpoint_timed,
				AuroraStatsEnum.AUSTATS_dbvm_db_bgw_checkpoint_req,
				AuroraStatsEnum.AUSTATS_dbvm_db_bgw_checkpoint_total,
				AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_commit,
				AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_rollback,
				AuroraStatsEnum.AUSTATS_dbvm_db_db_tup_inserted,
				AuroraStatsEnum.AUSTATS_dbvm_db_db_tup_updated,
				AuroraStatsEnum.AUSTATS_dbvm_db_db_tup_deleted
		});

    /**
     * Composite report: the dbvm report columns followed by the db report columns, with the same
     * NoneAVG omissions as REPORTALL_db.
     */
    public static final AuroraStatsSchema AUSTATS_SCHEMA_REPORTALL_dbvm_db =
        new AuroraStatsSchema(new AuroraStatsEnum[]{
            AuroraStatsEnum.AUSTATS_dbvm_db_cpu_usage,
	            AuroraStatsEnum.AUSTATS_dbvm_db_cpu_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_cpu_usage_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_mem_usage,
	            AuroraStatsEnum.AUSTATS_dbvm_db_mem_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_mem_usage_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_mem_overhead,
	            AuroraStatsEnum.AUSTATS_dbvm_db_mem_overhead_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_mem_overhead_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_snapshot_usage,
	            AuroraStatsEnum.AUSTATS_dbvm_db_snapshot_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_snapshot_usage_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_snapshot_usage_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_pitr_snapshot,
	            AuroraStatsEnum.AUSTATS_dbvm_db_pitr_snapshot_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_pitr_snapshot_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_pitr_snapshot_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_backup_usage,
	            AuroraStatsEnum.AUSTATS_dbvm_db_backup_usage_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_backup_usage_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_backup_usage_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_df_total,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_total_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_total_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_total_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_df_used,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_used_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_used_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_used_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_total,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_total_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_total_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_total_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_used,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_used_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_used_MAX,
	            AuroraStatsEnum.AUSTATS_dbvm_db_df_wala_used_LAST,
            AuroraStatsEnum.AUSTATS_dbvm_db_meminfo_commitlimit,
            AuroraStatsEnum.AUSTATS_dbvm_db_meminfo_committed_as,
            AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_bi,
            AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_bo,
            AuroraStatsEnum.AUSTATS_dbvm_db_sqlnet_total,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_swap_si,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_swap_so,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bi,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bi_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bi_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bo,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bo_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_bo_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_total,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_total_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_io_total_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_vmstat_cpu_total,
	        AuroraStatsEnum.AUSTATS_dbvm_db_bgw_checkpoint_total,
            AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_commit,
	            AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_commit_MIN,
	            AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_commit_MAX,
            AuroraStatsEnum.AUSTATS_dbvm_db_db_xact_rollback
        });

	/**
	 * Picks the REPORTALL schema for a family head, so the returned schema's getFamily equals the
	 * argument. Anything other than the six heads, including a column constant, raises
	 * WRONG_ARGUMENT. The schemas are shared static instances, so every caller receives the same
	 * object and the same cols array.
	 */
	public static final AuroraStatsSchema familyToReportSchema(AuroraStatsEnum e){
		if (e == AuroraStatsEnum.AUSTATS_dbvm){
			return AUSTATS_SCHEMA_REPORTALL_dbvm;
		}
		else if (e == AuroraStatsEnum.AUSTATS_dbg){
			return AUSTATS_SCHEMA_REPORTALL_dbg;
		}
		else if (e == AuroraStatsEnum.AUSTATS_rb){
			return AUSTATS_SCHEMA_REPORTALL_rb;
		}
		else if (e == AuroraStatsEnum.AUSTATS_org){
			return AUSTATS_SCHEMA_REPORTALL_org;
		}
		else if (e == AuroraStatsEnum.AUSTATS_db){
			return AUSTATS_SCHEMA_REPORTALL_db;
		}
		else if (e == AuroraStatsEnum.AUSTATS_dbvm_db){
			return AUSTATS_SCHEMA_REPORTALL_dbvm_db;
		}
		else {
			throw CommonException.WRONG_ARGUMENT();
		}
	}
}
