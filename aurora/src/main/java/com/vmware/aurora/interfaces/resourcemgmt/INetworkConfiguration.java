/*
 * Declares a network bound to a resource bundle and how its addresses are allocated, by IP pool or
 * DHCP. The name, reference id and assignment lookups can throw ResourceManagementException.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.exception.ResourceManagementException;

public interface INetworkConfiguration {

    public enum IpAllocType {
        IP_POOL,
        DHCP;
    }

    public Long getResourceBundleId();

    public Long getNetworkId();

    public IpAllocType getIpAllocType();

    String getNetworkName() throws ResourceManagementException;

    String getNetworkRefId() throws ResourceManagementException;

    boolean isAssigned() throws ResourceManagementException;

}
