// Stand-in for the CMS web service's InitCmsVCRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class InitCmsVCRequest implements java.io.Serializable {
   private CmsNetworkSetting vcNetworkSetting;
   private CmsNicSetting vcNicSetting;

   public CmsNetworkSetting getVcNetworkSetting() {
      return vcNetworkSetting;
   }

   public void setVcNetworkSetting(CmsNetworkSetting vcNetworkSetting) {
      this.vcNetworkSetting = vcNetworkSetting;
   }

   public CmsNicSetting getVcNicSetting() {
      return vcNicSetting;
   }

   public void setVcNicSetting(CmsNicSetting vcNicSetting) {
      this.vcNicSetting = vcNicSetting;
   }
}
