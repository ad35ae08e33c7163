/*
 * Describes one network adapter of a server: which adapter it is, whether it takes DHCP, and its
 * IP and host name. A CmsNetworkSetting must be attached with setNetSetting before checkValid,
 * which checks the adapter's mode against that network and, for static use, the IP and gateway
 * format. getAddr gives the address to reach the adapter by. getSettings and the map constructor
 * convert to a string map and back, leaving out the attached network.
 */
package com.vmware.aurora.interfaces.cms;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.exception.CmsConfigException;
import com.vmware.aurora.interfaces.cms.ICmsConfig.NetworkType;
import com.vmware.aurora.util.AuAssert;
import com.vmware.aurora.util.StringUtil;

import java.io.Serializable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class CmsNicSetting implements Serializable{
   /**
    * Fixed table of six adapters, each with its guest interface name, config id, vCenter label,
    * owning server, the network it sits on, and whether it needs an address (false for both VC
    * adapters).
    */
   public enum NICType {
      CMS_MGMT         ("eth0", "cms.eth0", "Network adapter 1", "Management Server", NetworkType.MGMT, true),
      CMS_INTERNAL     ("eth1", "cms.eth1", "Network adapter 2", "Management Server", NetworkType.INTERNAL, true),
      CMS_VC           ("eth2", "cms.eth2", "Network adapter 3", "Management Server", NetworkType.VC, false),
      LDAP_EXTERNAL    ("eth0", "ldap.eth0", "Network adapter 1", "DB Name Server", NetworkType.LDAP, true),
      LDAP_INTERNAL    ("eth1", "ldap.eth1", "Network adapter 2", "DB Name Server", NetworkType.INTERNAL, true),
      LDAP_VC          ("eth2", "ldap.eth2", "Network adapter 3", "DB Name Server", NetworkType.VC, false),
      ;

      private String nic;
      private String id;
      private String nicLabel;   // Nic label as appears on vCenter
      private String serverName;
      private NetworkType net;
      private boolean requiresName;

      NICType(String nic, String id, String nicLabel, String serverName,
               NetworkType net, boolean requiresName) {
         this.nic = nic;
         this.id = id;
         this.nicLabel = nicLabel;
         this.serverName = serverName;
         this.net = net;
         this.requiresName = requiresName;
      }

      public String getNIC() {
         return nic;
      }

      public String getId() {
         return id;
      }

      public String getNICLabel() {
         return nicLabel;
      }

      /**
       * Example: CMS_MGMT gives "Management Server Web Console Network adapter".
       */
      public String getDescription() {
         return serverName + " " + net.getDescription() + " adapter";
      }

      public NetworkType getNetwork() {
         return net;
      }

      public boolean requiresName() {
         return requiresName;
      }

   }

   private NICType nicType;
   private boolean isDhcp;
   private String fqdn;
   private String ip;
   /**
    * No constructor sets this and getSettings does not save it, so it stays null until
    * setNetSetting; checkValid rejects null.
    */
   private CmsNetworkSetting netSetting;

   public CmsNicSetting(NICType nicType, boolean isDhcp, String ip, String fqdn) {
      if(null == nicType) {
         throw AuroraException.INTERNAL();
      }
      this.nicType = nicType;
      this.isDhcp = isDhcp;
      this.ip = StringUtil.trimNonEmpty(ip);
      this.fqdn = StringUtil.trimNonEmpty(fqdn);
   }

   public CmsNicSetting(NICType nicType, String ip, String fqdn) {
      // DHCP is inferred from the IP: a null or blank ip means DHCP, and any other value means
      // static.
      this(nicType, StringUtil.isNullOrWhitespace(ip), ip, fqdn);
   }

   public NICType getNicType() {
      return nicType;
   }

   public NetworkType getNetworkType() {
      return getNicType().getNetwork();
   }

   public String getIp() {
      return ip;
   }

   public String getFqdn() {
      return fqdn;
   }

   public String getAddr() {
      // Only adapters with requiresName may be asked. A DHCP adapter without an fqdn has no known
      // address, so it returns null, while a static one falls back to its IP.
      AuAssert.check(nicType.requiresName);
      if (fqdn != null && fqdn.length() > 0) {
         return fqdn;
      } else {
         if (isDhcp()) {
            return null;
         } else {
            return getIp();
         }
      }
   }

   public boolean isDhcp() {
      return isDhcp;
   }

   /**
    * Accepts a value only when InetAddress.getByName yields an Inet4Address; null, a lookup
    * failure or an IPv6 result all raise INVALID_IP_ADDR.
    */
   private static void checkIpAddr(String ipAddr) throws CmsConfigException {
      if (ipAddr == null) {
         throw CmsConfigException.INVALID_IP_ADDR(ipAddr);
      }
      InetAddress inetAddr;
      try {
         inetAddr = InetAddress.getByName(ipAddr);
      } catch (Exception e) {
         throw CmsConfigException.INVALID_IP_ADDR(ipAddr);
      }
      if(!(inetAddr instanceof Inet4Address) ) {
         throw CmsConfigException.INVALID_IP_ADDR(ipAddr);
      }
   }

   private void checkStaticAddr() throws CmsConfigException {
      checkIpAddr(ip);
      if (netSetting.getNetmask() == null) {
         throw CmsConfigException.INVALID_SETTING(getNicType());
      }
      // The gateway is optional here and is format-checked only when present. isStaticEnabled has
      // already checked that it is present for the types that need one.
      if (netSetting.getGateway() != null) {
         checkIpAddr(netSetting.getGateway());
      }
   }

   public void checkValid() {
      // isValid alone is not enough, since it passes any DHCP-enabled network as well as any
      // static-capable one. The branches below match this adapter's own mode to what the network
      // offers.
      if (netSetting == null
            || !netSetting.isValid(getNetworkType())) {
         throw CmsConfigException.INVALID_SETTING(getNicType());
      } else if (isDhcp) {
         if (!netSetting.isDhcpEnabled()) {
            throw CmsConfigException.INVALID_SETTING(getNetworkType());
         }
      } else {
         // This is checked again because a DHCP-enabled network passes isValid without a netmask,
         // yet a static adapter on it still needs one.
         if (!netSetting.isStaticEnabled(getNetworkType())) {
            throw CmsConfigException.INVALID_SETTING(getNetworkType());
         }
         checkStaticAddr();
      }
   }

   public void setNetSetting(CmsNetworkSetting netSetting) {
      this.netSetting = netSetting;
   }

   public CmsNetworkSetting getNetSetting() {
      return netSetting;
   }

   public CmsNicSetting(Map<String,String> settings) {
      // A missing nicType key makes NICType.valueOf fail, and a missing isDhcp parses as false.
      this(NICType.valueOf(settings.get("nicType")),
         Boolean.parseBoolean(settings.get("isDhcp")),
         settings.get("ip"), settings.get("fqdn"));
   }

   public Map<String,String> getSettings() {
      Map<String,String> map = new HashMap<String,String>();
      map.put("nicType", nicType.toString());
      map.put("isDhcp", Boolean.toString(isDhcp));
      map.put("ip", ip);
      map.put("fqdn", fqdn);
      return map;
   }

   @Override
   public String toString() {
      return "Nic:" + nicType + ",ip=" + ip + ",fqdn=" + fqdn;
   }
}
