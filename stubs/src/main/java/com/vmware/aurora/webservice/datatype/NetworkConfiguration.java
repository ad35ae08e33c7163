// Stand-in for the CMS web service's NetworkConfiguration type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class NetworkConfiguration implements java.io.Serializable {
   private long networkId;

   public long getNetworkId() {
      return networkId;
   }

   public void setNetworkId(long networkId) {
      this.networkId = networkId;
   }
}
