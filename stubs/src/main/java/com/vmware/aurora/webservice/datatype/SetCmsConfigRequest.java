// Stand-in for the CMS web service's SetCmsConfigRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class SetCmsConfigRequest implements java.io.Serializable {
   private ArrayOfNicSettings nicSettings;
   private ArrayOfNetworkSettings netSettings;
   private MapOfNetMappings netMapping;

   public ArrayOfNicSettings getNicSettings() {
      return nicSettings;
   }

   public void setNicSettings(ArrayOfNicSettings nicSettings) {
      this.nicSettings = nicSettings;
   }

   public ArrayOfNetworkSettings getNetSettings() {
      return netSettings;
   }

   public void setNetSettings(ArrayOfNetworkSettings netSettings) {
      this.netSettings = netSettings;
   }

   public MapOfNetMappings getNetMapping() {
      return netMapping;
   }

   public void setNetMapping(MapOfNetMappings netMapping) {
      this.netMapping = netMapping;
   }
}
