/*
 * Exposes a single control call, shutdown, which may fail with an AuroraException.
 */
package com.vmware.aurora.interfaces.cms;

import com.vmware.aurora.exception.AuroraException;

public interface ICmsCtl {
   public void shutdown() throws AuroraException;
}
