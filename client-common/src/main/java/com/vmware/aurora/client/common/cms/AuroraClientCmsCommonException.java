/*
 * Unchecked exception for CMS client failures; StubFactory throws it when its URL or admin
 * credentials are blank or malformed, and when Axis2 stub setup fails.
 */
package com.vmware.aurora.client.common.cms;

import com.vmware.aurora.client.common.AuroraClientCommonException;

public class AuroraClientCmsCommonException extends AuroraClientCommonException {

   private static final long serialVersionUID = -697678939657620953L;

   public AuroraClientCmsCommonException(String message) {
      super(message);
   }

   public AuroraClientCmsCommonException(Throwable cause) {
      super(cause);
   }

   public AuroraClientCmsCommonException(String message, Throwable cause) {
      super(message, cause);
   }

}
