/*
 * Holds a database's backup settings as paired getters and setters: snapshot schedule and
 * retention, external backup schedule and retention, extended retention, point-in-time recovery
 * storage and the action when that storage runs out, plus creation and update times. Nested enums
 * list the allowed choices, and some carry an amount that converts to milliseconds or to a
 * Calendar field and amount.
 */
package com.vmware.aurora.interfaces.model;

import java.sql.Time;
import java.util.Calendar;
import java.util.Date;

public interface IBackupConfig {

    public enum SnapshotFrequency {
        Never(0),
        FourHours(4),
        EightHours(8),
        TwelveHours(12),
        TwentyFourHours(24);
        
        private final int hours;
        
        private SnapshotFrequency(int hours) {
            this.hours = hours;
        }
        
        /**
         * Computed in int arithmetic; the largest value, 24 hours, gives 86,400,000 ms, inside int
         * range, and Never gives 0.
         */
        public Long getInMillis() {
            return new Long(hours * 60 * 60 * 1000);
        }
    }
    
    public enum SnapshotRetentionType {
        Hour,
        Copy
    }
    
    public enum SnapshotRetentionPeriod {
        FourHours(4),
        EightHours(8),
        TwelveHours(12),
        TwentyFourHours(24),
        FortyEightHours(48);
        
        private final int hours;
        
        private SnapshotRetentionPeriod(int hours) {
            this.hours = hours;
        }
        
        /**
         * FortyEightHours gives 48 * 3,600,000 = 172,800,000 ms, still inside int range although
         * the product is int before boxing.
         */
        public Long getInMillis() {
            return new Long(hours * 60 * 60 * 1000);
        }
    }
    
    /**
     * Each constant pairs an amount with a java.util.Calendar field, e.g. TwelveHours is 12 of
     * Calendar.HOUR and OneWeek is 1 of Calendar.WEEK_OF_YEAR; Never has amount 0 with
     * Calendar.ERA.
     */
    public enum ExternalBackupFrequency {
        Never(0, Calendar.ERA),
        TwelveHours(12, Calendar.HOUR),
        OneDay(1, Calendar.DATE),
        OneWeek(1, Calendar.WEEK_OF_YEAR),
        OneMonth(1, Calendar.MONTH);

        private final int value;
        private final int field;
        
        private ExternalBackupFrequency(int value, int field) {
            this.value = value;
            this.field = field;
        }
        
        public int getValue() {
            return value;
        }
        
        public int getField() {
            return field;
        }
    }
    
    /**
     * Ordinals run Sunday 0 through Saturday 6, then Beginning 7, Middle 8 and End 9, so
     * reordering changes any ordinal-based value.
     */
    public enum ExternalBackupStartTimeEx{
        Sunday,
        Monday,
        Tuesday,
        Wednesday,
        Thursday,
        Friday,
        Saturday,
        Beginning,
        Middle,
        End
    }

    public enum ExternalRetention {
        OneDay(1),
        OneWeek(7),
        TwoWeeks(14),
        /**
         * Months are fixed day counts here: OneMonth is 30 days and SixMonths is 183.
         */
        OneMonth(30),
        SixMonths(183),
        OneYear(365);
        
        private final int days;
        
        private ExternalRetention(int days) {
            this.days = days;
        }
        
        public Long getInMillis() {
            // The 1000L makes the product long; OneYear is 365 * 86,400,000 = 31,536,000,000 ms,
            // beyond int's limit of about 2.1 billion.
            return new Long(days * 24 * 60 * 60 * 1000L);
        }
    }
    
    /**
     * This enum and ExtendedRetentionPeriod carry no amounts, so any duration for them is worked
     * out by the code that uses them.
     */
    public enum ExtendedRetentionFrequency {
        OneDay,
        OneWeek,
        OneMonth,
        SixMonths,
        OneYear
    }
    
    public enum ExtendedRetentionPeriod {
        OneWeek,
        TwoWeeks,
        OneMonth,
        SixMonths,
        OneYear,
        Forever
    }

    public enum ActionAfterStorageExhausted {
        Suspend,
        DeleteOldest
    }

    public String getLabelPrefix();
    public void setLabelPrefix(String value);
    
    public SnapshotFrequency getSnapshotFrequency();
    public void setSnapshotFrequency(SnapshotFrequency value);
    
    public Time getSnapshotStartTime();
    public void setSnapshotStartTime(Time value);
    
    /**
     * Stored as an Integer, not as the SnapshotRetentionPeriod enum, and it can be null, unlike
     * the primitive PITR values.
     */
    public Integer getSnapshotRetentionPeriod();
    public void setSnapshotRetentionPeriod(Integer value);
    
    public SnapshotRetentionType getSnapshotRetentionType();
    public void setSnapshotRetentionType(SnapshotRetentionType value);
    
    public ExternalBackupFrequency getExternalFrequency();
    public void setExternalFrequency(ExternalBackupFrequency value);
    
    public Time getExternalStartTime();
    public void setExternalStartTime(Time value);
    
    public ExternalBackupStartTimeEx getExternalStartTimeEx();
    public void setExternalStartTimeEx(ExternalBackupStartTimeEx value);
    
    public ExternalRetention getExternalRetention();
    public void setExternalRetention(ExternalRetention value);
    
    public Boolean isExtendedRetentionEnabled();
    public void setExtendedRetentionEnabled(Boolean value);
    
    public ExtendedRetentionFrequency getExtendedRetentionFrequency();
    public void setExtendedRetentionFrequency(ExtendedRetentionFrequency value);
    
    public ExtendedRetentionPeriod getExtendedRetentionPeriod();
    public void setExtendedRetentionPeriod(ExtendedRetentionPeriod value);

    public boolean isPitrEnabled();
    public void setPitrEnabled(boolean value);

    public int getPitrStorageGb();
    public void setPitrStorageGb(int value);

    public ActionAfterStorageExhausted getActionAfterStorageExhausted();
    public void setActionAfterStorageExhausted(ActionAfterStorageExhausted value);

    public Date getCreationTime();
    public Date getLastUpdatedTime();
}
