// Stand-in for the CMS web service's CmsNetworkMapping type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CmsNetworkMapping implements java.io.Serializable {
   private NetworkType key;
   private String value;

   public NetworkType getKey() {
      return key;
   }

   public void setKey(NetworkType key) {
      this.key = key;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
