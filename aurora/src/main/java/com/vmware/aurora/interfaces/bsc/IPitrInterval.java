package com.vmware.aurora.interfaces.bsc;

import java.util.Calendar;

/**
 * One continuous range, from getBeginTime to getEndTime, within which a point-in-time restore is
 * possible.
 */
public interface IPitrInterval {
   /**
    * @return start time that you can do point in time restore now.
    */
   public Calendar getBeginTime();
   
   /**
    * @return end time
    */
   public Calendar getEndTime();
}
