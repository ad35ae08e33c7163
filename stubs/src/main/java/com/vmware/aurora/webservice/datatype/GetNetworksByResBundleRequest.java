// Stand-in for the CMS web service's GetNetworksByResBundleRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetNetworksByResBundleRequest implements java.io.Serializable {
   private long rbId;

   public long getRbId() {
      return rbId;
   }

   public void setRbId(long rbId) {
      this.rbId = rbId;
   }
}
