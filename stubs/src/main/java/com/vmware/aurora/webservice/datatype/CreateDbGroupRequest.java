// Stand-in for the CMS web service's CreateDbGroupRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateDbGroupRequest implements java.io.Serializable {
   private DbGroup dbGroup;
   private ResAllocation backupStorageAlloc;
   private ResAllocation dataStorageAlloc;
   private ResAllocation cpuAlloc;
   private ResAllocation memAlloc;
   private long resourceBundleId;
   private long networkId;

   public DbGroup getDbGroup() {
      return dbGroup;
   }

   public void setDbGroup(DbGroup dbGroup) {
      this.dbGroup = dbGroup;
   }

   public ResAllocation getBackupStorageAlloc() {
      return backupStorageAlloc;
   }

   public void setBackupStorageAlloc(ResAllocation backupStorageAlloc) {
      this.backupStorageAlloc = backupStorageAlloc;
   }

   public ResAllocation getDataStorageAlloc() {
      return dataStorageAlloc;
   }

   public void setDataStorageAlloc(ResAllocation dataStorageAlloc) {
      this.dataStorageAlloc = dataStorageAlloc;
   }

   public ResAllocation getCpuAlloc() {
      return cpuAlloc;
   }

   public void setCpuAlloc(ResAllocation cpuAlloc) {
      this.cpuAlloc = cpuAlloc;
   }

   public ResAllocation getMemAlloc() {
      return memAlloc;
   }

   public void setMemAlloc(ResAllocation memAlloc) {
      this.memAlloc = memAlloc;
   }

   public long getResourceBundleId() {
      return resourceBundleId;
   }

   public void setResourceBundleId(long resourceBundleId) {
      this.resourceBundleId = resourceBundleId;
   }

   public long getNetworkId() {
      return networkId;
   }

   public void setNetworkId(long networkId) {
      this.networkId = networkId;
   }
}
