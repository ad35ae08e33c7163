/*
 * Declares a VC network object that also names its IP pool.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

public interface INetwork extends IVcObjectPersist {
  String getIpPoolName();
}
