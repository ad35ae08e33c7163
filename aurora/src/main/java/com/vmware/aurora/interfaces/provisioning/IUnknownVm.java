/*
 * Declares an entry from getUnknownVms, exposing only its name and reference id.
 */
package com.vmware.aurora.interfaces.provisioning;

public interface IUnknownVm {

	String getName();
	String getRefId();
}
