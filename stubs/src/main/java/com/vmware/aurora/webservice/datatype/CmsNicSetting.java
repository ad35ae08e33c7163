// Stand-in for the CMS web service's CmsNicSetting type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CmsNicSetting implements java.io.Serializable {
   private String fqdn;
   private String ip;
   private CmsNetworkSetting netSetting;
   private NICType nicType;

   public String getFqdn() {
      return fqdn;
   }

   public void setFqdn(String fqdn) {
      this.fqdn = fqdn;
   }

   public String getIp() {
      return ip;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }

   public CmsNetworkSetting getNetSetting() {
      return netSetting;
   }

   public void setNetSetting(CmsNetworkSetting netSetting) {
      this.netSetting = netSetting;
   }

   public NICType getNicType() {
      return nicType;
   }

   public void setNicType(NICType nicType) {
      this.nicType = nicType;
   }
}
