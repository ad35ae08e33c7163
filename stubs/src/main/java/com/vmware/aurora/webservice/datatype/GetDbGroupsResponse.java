// Stand-in for the CMS web service's GetDbGroupsResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetDbGroupsResponse implements java.io.Serializable {
   private ArrayOfDbGroup dbGroups;

   public ArrayOfDbGroup getDbGroups() {
      return dbGroups;
   }

   public void setDbGroups(ArrayOfDbGroup dbGroups) {
      this.dbGroups = dbGroups;
   }
}
