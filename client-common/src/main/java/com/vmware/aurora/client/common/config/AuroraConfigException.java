/*
 * Unchecked exception for configuration errors; as a subtype of AuroraClientCommonException it is
 * also caught by handlers for that base class or for RuntimeException.
 */
package com.vmware.aurora.client.common.config;

import com.vmware.aurora.client.common.AuroraClientCommonException;

public class AuroraConfigException extends AuroraClientCommonException {

   private static final long serialVersionUID = 1962306011385361297L;

   public AuroraConfigException(String message) {
      super(message);
   }

   public AuroraConfigException(Throwable cause) {
      super(cause);
   }

   public AuroraConfigException(String message, Throwable cause) {
      super(message, cause);
   }

}
