/*
 * Unchecked base exception for the client-common code, passing a message, a cause or both straight
 * to RuntimeException.
 */
package com.vmware.aurora.client.common;

public class AuroraClientCommonException extends RuntimeException {

   private static final long serialVersionUID = -5459766366152602118L;

   public AuroraClientCommonException(String message) {
      super(message);
   }

   public AuroraClientCommonException(Throwable cause) {
      super(cause);
   }

   public AuroraClientCommonException(String message, Throwable cause) {
      super(message, cause);
   }

}
