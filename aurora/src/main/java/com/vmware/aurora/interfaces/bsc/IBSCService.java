package com.vmware.aurora.interfaces.bsc;

import com.vmware.aurora.interfaces.model.IAuroraDbConfigEntry;
import com.vmware.aurora.interfaces.model.IBackupConfig;
import com.vmware.aurora.interfaces.model.IDatabaseConfig;
import com.vmware.aurora.interfaces.model.IDbServer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Service interface to BSC
 *
 */
public interface IBSCService {
   
   /**
    * Start backup
    * @param dbId database id
    * @param label restore point label
    * @param retentionTime retention time, after which BSC can delete this backup
    * @param expIsFullBackup if true, fullBackup will be done on the expanded clone
    * @return backup saga id
    * @throws Exception
    */
   @Deprecated
   Long startBackup(
         Long dbId, String label, Date retentionTime, Date expRestorePoint, boolean expIsFullBackup) throws Exception;
   
   /**
    * Start backup
    * @param dbId database id
    * @param label restore point label
    * @param retention retention time, after which BSC can delete this backup
    * @param templateId template id which is the source of this backup
    * @param expIsFullBackup if true, fullBackup will be done on the expanded clone
    * @return backup saga id
    * @throws Exception
    */
   Long startBackup(
         Long dbId, String label, Date retention, Long templateId, boolean expIsFullBackup) throws Exception;
   
   /**
    * Delete a backup
    * @param backupId
    */
   void deleteBackup(Long backupId, Date expireTime) throws Exception;
   
   /**
    * Import a backup
    * @param dbId owner db id
    * @param label label of the backup object
    * @param backupTime backup time
    * @param backupRefId backup ref id in BSC
    * @param user originator (IP address or user name)
    * @return backup object id
    * @throws Exception
    */
   Long importBackup(Long dbId, String label, Date backupTime, String backupRefId, String user) throws Exception;

   /**
    * Get information about a backup
    * @param id backup db id
    * @return
    * @throws Exception
    */
   IBackupDb getBackupById(Long id) throws Exception;
   
   /**
    * Get a list of backups owned by a database
    * @param dbId database id
    * @return
    * @throws Exception
    */
   List<IBackupDb> getBackups(Long dbId) throws Exception;

   /**
    * Get a list of scheduled backups for a database server
    * @param dsId db server id,
    * @param local if true, local backups; otherwise SAN-based backups
    * @return
    * @throws Exception
    */
   List<Date> getScheduledBackups(Long dsId, boolean local) throws Exception;
   
   /**
    * Get a list of backups owned by a database that is not known to Aurora
    * @param dbId database id
    * @return
    * @throws Exception
    */
   List<IUnknownBackup> getUnknownBackups(Long dbId) throws Exception;

   /**
    * Restore a database from a backup
    * @param backupId backup database id
    * @param restorePoint restore point to restore. If null, restore to the latest.
    * @throws Exception
    */
   Long restoreDatabase(Long backupId, Long dbId, Calendar restorePoint, Long taskId) throws Exception;

   /**
    * Returns the time ranges in which a point-in-time restore can be requested for one database
    * server. The id is a primitive long, so unlike the other calls it cannot be null.
    */
   List<IPitrInterval> getPitrIntervals(long dbServerId) throws Exception;

   /**
    * The parameters are grouped as the trailing comments show: the backup to clone from, the
    * source database configuration, then the target server, settings and label. timeoutInSeconds
    * and the boolean flags are primitives and cannot be null.
    */
   Long cloneDatabase(
         Long backupTemplateId, Long backupId, Calendar restorePoint, // backup info
         Long ownerId, IDatabaseConfig dbConfig, List<IAuroraDbConfigEntry> dbConfigInfo, // source db
         Long serverId, IBackupConfig backupConfig, String label, String originator, // target db
         long timeoutInSeconds, String description, Long taskId, long[] shares, boolean pinClusterPlacement,
         boolean autoPurge, Date expirationDate, IDbServer.ExpirationAction expupAction) throws Exception;
   
   /**
    * Sets the expiration date of an existing database together with the action paired with that
    * date.
    */
   void setDbExpiration(Long dbId, Date expirationDate, IDbServer.ExpirationAction expupAction) throws Exception;
   
   /**
    * Turns a whole backup record into an int code for display. It is the only call here that
    * declares no checked exception.
    */
   int backupStatusForDisplay(IBackupDb backupDb);
}
