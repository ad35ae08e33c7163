// Stand-in for the CMS web service's CmsNetworkSetting type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CmsNetworkSetting implements java.io.Serializable {
   private String name;
   private boolean dhcpEnabled;
   private String dns1;
   private String dns2;
   private String gateway;
   private String netmask;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean getDhcpEnabled() {
      return dhcpEnabled;
   }

   public void setDhcpEnabled(boolean dhcpEnabled) {
      this.dhcpEnabled = dhcpEnabled;
   }

   public String getDns1() {
      return dns1;
   }

   public void setDns1(String dns1) {
      this.dns1 = dns1;
   }

   public String getDns2() {
      return dns2;
   }

   public void setDns2(String dns2) {
      this.dns2 = dns2;
   }

   public String getGateway() {
      return gateway;
   }

   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   public String getNetmask() {
      return netmask;
   }

   public void setNetmask(String netmask) {
      this.netmask = netmask;
   }
}
