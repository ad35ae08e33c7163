// Stand-in for the CMS web service's DatabaseConfig type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class DatabaseConfig implements java.io.Serializable {
   private int vCpuNumber;
   private int memoryMb;
   private int storageGb;

   public int getVCpuNumber() {
      return vCpuNumber;
   }

   public void setVCpuNumber(int vCpuNumber) {
      this.vCpuNumber = vCpuNumber;
   }

   public int getMemoryMb() {
      return memoryMb;
   }

   public void setMemoryMb(int memoryMb) {
      this.memoryMb = memoryMb;
   }

   public int getStorageGb() {
      return storageGb;
   }

   public void setStorageGb(int storageGb) {
      this.storageGb = storageGb;
   }
}
