package com.vmware.aurora.interfaces.bsc;

import java.util.Date;

/**
 * Unknown backup, which is in BSC database but not in Aurora database
 *
 */
public interface IUnknownBackup {
   /**
    * @return backup label
    */
   String getName();
   
   /**
    * @return backup reference Id
    */
   String getRefId();
   
   /**
    * @return backup time
    */
   Date getBackupTime();

   /**
    * Whether this backup can be imported into Aurora
    * @return
    */
   boolean getImportable();
   
   /**
    * Return the reason why this backup cannot be imported
    * @return
    */
   String getImportableReason();
}
