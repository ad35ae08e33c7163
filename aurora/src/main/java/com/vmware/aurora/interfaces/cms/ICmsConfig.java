/*
 * Declares the configuration contract for the management server's networks and adapters, along
 * with the enums that describe them. NetworkType states what each network needs, and ConfigSet
 * picks which stored configs a query covers. CmsConfigStatus limits how setup progress may move
 * between the VC and CMS stages, using a fixed transition table.
 */
package com.vmware.aurora.interfaces.cms;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.interfaces.cms.CmsNicSetting.NICType;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;

/**
 * Provide the configuration about CMS.
 *
 */
public interface ICmsConfig {
   public enum NetworkType {
      /**
       * MGMT and LDAP need a gateway for static addressing, INTERNAL alone must use DHCP, and VC
       * needs neither.
       */
      MGMT     ("Web Console Network",   false, true),
      INTERNAL ("Internal Network",      true, false),
      VC       ("vCenter Network",       false, false),
      LDAP     ("DB Name Service Network", false, true),
      ;

      private String description;
      private boolean requiresDhcp;
      private boolean requiresGateway;

      NetworkType(String description, boolean requiresDhcp,
               boolean requiresGateway) {
         this.description = description;
         this.requiresDhcp = requiresDhcp;
         this.requiresGateway = requiresGateway;
      }

      public String getDescription() {
         return description;
      }

      public boolean requiresDhcp() {
         return requiresDhcp;
      }

      public boolean requiresGateway() {
         return requiresGateway;
      }

   }

   public enum ConfigSet {
      OVF_CONFIGS,            // NetSetting and NetMap from OVF..
      OVF_VC_CONFIGS,         // VC info from OVF,
      ALL_CONFIGS,             // every configs, CMS and VC, NetSetting, NetMapping and NicSetting
      ;
   }

   public enum CmsConfigStatus {
      SETUP_VC,
      CONFIGURING_VC,
      SETUP_CMS,
      CONFIGURING_CMS,
      ALL_DONE,
      ;

      /**
       * Looks up the allowed set for the current status; every constant has an entry, so the
       * lookup never yields null. Example: CONFIGURING_VC may go to SETUP_VC or SETUP_CMS but not
       * to itself, and only CONFIGURING_CMS or ALL_DONE can reach ALL_DONE.
       */
      public boolean canTransitionTo(CmsConfigStatus newStatus) {
         if (canTransitionTo.get(this).contains(newStatus)) {
            return true;
         } else {
            return false;
         }
      }

      // allowed status transitions, keyed by current status
      static EnumMap<CmsConfigStatus, EnumSet<CmsConfigStatus>> canTransitionTo =
            new EnumMap<CmsConfigStatus, EnumSet<CmsConfigStatus>>(CmsConfigStatus.class);
      static {
         // SETUP_VC is reachable from every status, so setup can always go back to the VC stage.
         // Neither CONFIGURING state may move to itself.
         canTransitionTo.put(SETUP_VC, EnumSet.of(SETUP_VC, CONFIGURING_VC));
         canTransitionTo.put(CONFIGURING_VC, EnumSet.of(SETUP_VC, SETUP_CMS));
         canTransitionTo.put(SETUP_CMS, EnumSet.of(SETUP_CMS, SETUP_VC, CONFIGURING_CMS));
         canTransitionTo.put(CONFIGURING_CMS, EnumSet.of(SETUP_VC, ALL_DONE, SETUP_CMS));
         canTransitionTo.put(ALL_DONE, EnumSet.of(ALL_DONE, SETUP_VC, SETUP_CMS));
      }
   }

   public List<String> getNetworks() ;

   /*
    * Mapping from label to network details.
    */
   public List<CmsNetworkSetting> getNetworkSettings(ConfigSet configSet) ;

   /*
    * Mapping NetworkType enum to VM Network labels
    */
   public EnumMap<NetworkType, String> getNetMappings(ConfigSet configSet) ;
   
   public List<CmsNicSetting> getNicSettings(ConfigSet configSet);

   /**
    * The three arguments link up: a NIC's NICType names its NetworkType, netMappings maps that
    * type to a network label, and the label names a CmsNetworkSetting.
    */
   public void setCmsConfig(
         List<CmsNetworkSetting> networks,
         EnumMap<NetworkType, String> netMappings,
         List<CmsNicSetting> nicSettings);

   public void startCmsConfig() throws AuroraException;

   public void checkNetworks() throws AuroraException;

   public CmsConfigStatus getStatus(boolean noTimeout) throws AuroraException;

   public void removeAll();
   
   public void removeNetwork(String label);
   
   public void removeNic(NICType nicId);
   
   public String getNicAddr(NICType nicType);

   public String getVcNetworkId(NetworkType net);

   public void initCmsVC(CmsNetworkSetting vcNetwork, CmsNicSetting vcNic);

   public String getNetworkName(NetworkType netType);

   public void autoConfigCMS();

}
