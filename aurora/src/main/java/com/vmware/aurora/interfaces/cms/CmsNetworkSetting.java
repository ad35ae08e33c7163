/*
 * Holds one named network's addressing setup (DHCP flag, netmask, gateway and two DNS servers) and
 * judges it against what a NetworkType needs. isValid accepts any DHCP-enabled network, rejects a
 * DHCP-only type otherwise, and falls back to isStaticEnabled. getSettings and the map constructor
 * turn a setting into a string map and back.
 */
package com.vmware.aurora.interfaces.cms;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.interfaces.cms.ICmsConfig.NetworkType;
import com.vmware.aurora.util.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CmsNetworkSetting implements Serializable {
   private String name;
   private boolean dhcpEnabled;
   private String netmask;
   private String gateway;
   private String dns1;
   private String dns2;

   public String getName() {
      return name;
   }

   public boolean isDhcpEnabled() {
      return dhcpEnabled;
   }

   /* check if static IP address can be used */
   public boolean isStaticEnabled(NetworkType netType) {
      // general requirement for all types of network address
      if (StringUtil.isNullOrWhitespace(netmask)) {
         return false;
      }

      // A gateway is needed only for types that ask for one. With a netmask and no gateway,
      // INTERNAL or VC passes here, while MGMT or LDAP fails at the next check.
      if (!netType.requiresGateway()) {
         return true;
      }

      if (StringUtil.isNullOrWhitespace(gateway)) {
         return false;
      }
      return true;
   }

   public String getNetmask() {
      return netmask;
   }

   public String getGateway() {
      return gateway;
   }

   public String getDns1() {
      return dns1;
   }

   public String getDns2() {
      return dns2;
   }

   public CmsNetworkSetting(String name, boolean dhcpEnabled,
         String netmask, String gateway, String dns1, String dns2) {
      // Every input goes through StringUtil.trimNonEmpty, and a name that comes back null aborts
      // with an internal error, so every instance keeps a name.
      this.name = StringUtil.trimNonEmpty(name);
      if (this.name == null) {
         throw AuroraException.INTERNAL();
      }
      this.dhcpEnabled = dhcpEnabled;
      this.netmask = StringUtil.trimNonEmpty(netmask);
      this.gateway = StringUtil.trimNonEmpty(gateway);
      this.dns1 = StringUtil.trimNonEmpty(dns1);
      this.dns2 = StringUtil.trimNonEmpty(dns2);
   }

   /*
    * Reconstruct setting from a settings map
    */
   public CmsNetworkSetting(Map<String,String> settings) {
      // An absent dhcpEnabled key yields Boolean.valueOf(null), which is false; this matches
      // getSettings, which writes that key only when it is true.
      this(settings.get("name"),
            Boolean.valueOf(settings.get("dhcpEnabled")).booleanValue(),
            settings.get("netmask"), settings.get("gateway"),
            settings.get("dns1"), settings.get("dns2"));
   }

   public Map<String,String> getSettings() {
      Map<String,String> map = new HashMap<String,String>();
      map.put("name", name);
      if(dhcpEnabled) {
         map.put("dhcpEnabled", Boolean.toString(true));
      }
      map.put("netmask", netmask);
      map.put("gateway", gateway);
      map.put("dns1", dns1);
      map.put("dns2", dns2);
      return map;
   }

   public boolean isValid(NetworkType netType) {
      // DHCP wins even when the static fields are blank. A static-only network fails for a type
      // that requires DHCP, which in NetworkType is only INTERNAL.
      if (dhcpEnabled) {
         return true;
      } else if (netType.requiresDhcp()) {
         return false;
      } else {
         return isStaticEnabled(netType);
      }
   }

   @Override
   public String toString() {
      return "Network:" + name + (dhcpEnabled ? ",dhcp," : "," ) + netmask + "," + gateway + "," + dns1 + "," + dns2;
   }
}
