// Stand-in for the CMS web service's fault exception (see README): carries the server's fault,
// a message template and an error id.
package com.vmware.aurora.webservice;

import com.vmware.aurora.webservice.datatype.AuroraFault;
import com.vmware.aurora.webservice.datatype.AuroraFaultInfo;

public class AuroraFaultMessage extends Exception {
   private final AuroraFault faultMessage = new AuroraFault();

   public AuroraFaultMessage(String errorId, String messageTemplate) {
      super(messageTemplate);
      AuroraFaultInfo info = new AuroraFaultInfo();
      info.setErrorId(errorId);
      info.setMessageTemplate(messageTemplate);
      faultMessage.setFault(info);
   }

   public AuroraFault getFaultMessage() {
      return faultMessage;
   }
}
