// Stand-in for the CMS web service's AuroraFaultInfo type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class AuroraFaultInfo implements java.io.Serializable {
   private String messageTemplate;
   private String errorId;

   public String getMessageTemplate() {
      return messageTemplate;
   }

   public void setMessageTemplate(String messageTemplate) {
      this.messageTemplate = messageTemplate;
   }

   public String getErrorId() {
      return errorId;
   }

   public void setErrorId(String errorId) {
      this.errorId = errorId;
   }
}
