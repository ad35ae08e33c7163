// Stand-in for the CMS web service's AuroraFault type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class AuroraFault implements java.io.Serializable {
   private AuroraFaultInfo fault;

   public AuroraFaultInfo getFault() {
      return fault;
   }

   public void setFault(AuroraFaultInfo fault) {
      this.fault = fault;
   }
}
