// Stand-in for the CMS web service's ArrayOfNicSettings type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfNicSettings implements java.io.Serializable {
   private CmsNicSetting[] nicSettings;

   public CmsNicSetting[] getNicSettings() {
      return nicSettings;
   }

   public void setNicSettings(CmsNicSetting[] nicSettings) {
      this.nicSettings = nicSettings;
   }

   public void addNicSettings(CmsNicSetting value) {
      CmsNicSetting[] old = nicSettings == null ? new CmsNicSetting[0] : nicSettings;
      nicSettings = java.util.Arrays.copyOf(old, old.length + 1);
      nicSettings[old.length] = value;
   }
}
