// Stand-in for the CMS web service's GetNetworksByResBundleResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetNetworksByResBundleResponse implements java.io.Serializable {
   private NetworkConfiguration[] networks;

   public NetworkConfiguration[] getNetworks() {
      return networks;
   }

   public void setNetworks(NetworkConfiguration[] networks) {
      this.networks = networks;
   }
}
