// Stand-in for the CMS web service's CreateResourceBundleRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CreateResourceBundleRequest implements java.io.Serializable {
   private String name;
   private String description;
   private String resourcePoolRefId;
   private String dataDataStoreRefId;
   private long dataStorageSize;
   private String backupDataStoreRefId;
   private long backupStorageSize;
   private String[] networkRefIds;
   private IpAllocType[] ipAllocTypes;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getResourcePoolRefId() {
      return resourcePoolRefId;
   }

   public void setResourcePoolRefId(String resourcePoolRefId) {
      this.resourcePoolRefId = resourcePoolRefId;
   }

   public String getDataDataStoreRefId() {
      return dataDataStoreRefId;
   }

   public void setDataDataStoreRefId(String dataDataStoreRefId) {
      this.dataDataStoreRefId = dataDataStoreRefId;
   }

   public long getDataStorageSize() {
      return dataStorageSize;
   }

   public void setDataStorageSize(long dataStorageSize) {
      this.dataStorageSize = dataStorageSize;
   }

   public String getBackupDataStoreRefId() {
      return backupDataStoreRefId;
   }

   public void setBackupDataStoreRefId(String backupDataStoreRefId) {
      this.backupDataStoreRefId = backupDataStoreRefId;
   }

   public long getBackupStorageSize() {
      return backupStorageSize;
   }

   public void setBackupStorageSize(long backupStorageSize) {
      this.backupStorageSize = backupStorageSize;
   }

   public String[] getNetworkRefIds() {
      return networkRefIds;
   }

   public void setNetworkRefIds(String[] networkRefIds) {
      this.networkRefIds = networkRefIds;
   }

   public IpAllocType[] getIpAllocTypes() {
      return ipAllocTypes;
   }

   public void setIpAllocTypes(IpAllocType[] ipAllocTypes) {
      this.ipAllocTypes = ipAllocTypes;
   }
}
