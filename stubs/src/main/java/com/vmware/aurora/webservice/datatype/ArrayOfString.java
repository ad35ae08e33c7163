// Stand-in for the CMS web service's ArrayOfString type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ArrayOfString implements java.io.Serializable {
   private String[] commomStr;

   public String[] getCommomStr() {
      return commomStr;
   }

   public void setCommomStr(String[] commomStr) {
      this.commomStr = commomStr;
   }

   public void addCommomStr(String value) {
      String[] old = commomStr == null ? new String[0] : commomStr;
      commomStr = java.util.Arrays.copyOf(old, old.length + 1);
      commomStr[old.length] = value;
   }
}
