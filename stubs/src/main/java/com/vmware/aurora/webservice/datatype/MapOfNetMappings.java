// Stand-in for the CMS web service's MapOfNetMappings type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class MapOfNetMappings implements java.io.Serializable {
   private CmsNetworkMapping[] netMappings;

   public CmsNetworkMapping[] getNetMappings() {
      return netMappings;
   }

   public void setNetMappings(CmsNetworkMapping[] netMappings) {
      this.netMappings = netMappings;
   }

   public void addNetMappings(CmsNetworkMapping value) {
      CmsNetworkMapping[] old = netMappings == null ? new CmsNetworkMapping[0] : netMappings;
      netMappings = java.util.Arrays.copyOf(old, old.length + 1);
      netMappings[old.length] = value;
   }
}
