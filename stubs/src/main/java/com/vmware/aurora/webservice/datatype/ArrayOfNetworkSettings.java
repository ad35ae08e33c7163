// Stand-in for the CMS web service's ArrayOfNetworkSettings type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfNetworkSettings implements java.io.Serializable {
   private CmsNetworkSetting[] networkSettings;

   public CmsNetworkSetting[] getNetworkSettings() {
      return networkSettings;
   }

   public void setNetworkSettings(CmsNetworkSetting[] networkSettings) {
      this.networkSettings = networkSettings;
   }

   public void addNetworkSettings(CmsNetworkSetting value) {
      CmsNetworkSetting[] old = networkSettings == null ? new CmsNetworkSetting[0] : networkSettings;
      networkSettings = java.util.Arrays.copyOf(old, old.length + 1);
      networkSettings[old.length] = value;
   }
}
