/*
 * Declares the service that builds resource bundles from vCenter resource pools, datastores and
 * networks, and assigns them to or revokes them from organizations. It answers reverse lookups
 * from a bundle or a database group to the bound resource pool, data and backup storage pools, and
 * networks. It also covers system initialization, with isSystemInitialized as the matching query,
 * alarm repair, HA status and provisioning overhead. Bundle create, delete and update return a
 * Long, while the deprecated updateResourceBundleSync returns the updated bundle.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import com.vmware.aurora.global.DiskSize;
import com.vmware.aurora.global.MemSize;
import com.vmware.aurora.interfaces.alarm.IAlarm;
import com.vmware.aurora.interfaces.model.IDbGroup;
import com.vmware.aurora.interfaces.model.IEntityBase;

import java.util.List;

public interface IResourceManagementService {

    /**
     * Groups a resource pool with its datastores and network names; the networks are plain
     * strings, not INetwork objects.
     */
    @Deprecated
    class GrandRP {
        public IResourcePool rp;
        public List<IDatastore> datastores;
        public List<String> networks;
    }

    @Deprecated
    public int getOrgStorageBudget(Long orgId) throws Exception;

    public List<IResourceBundle> getAllResourceBundles() throws Exception;

    public List<IResourceBundle> getResourceBundlesByOrg(Long orgId) throws Exception;

    public List<IResourcePool> getAvailableSourceResourcePools() throws Exception;

    /**
     * Datastores are listed per resource pool ref id, while networks below are listed per host ref
     * id.
     */
    public List<IDatastore> getAvailableSourceDatastores(String rpRefId) throws Exception;

    public List<INetwork> getAvailableSourceNetworks(String hostRefId) throws Exception;

    public void assignResourceBundle(Long bundleId, Long orgId) throws Exception;

    public void revokeResourceBundle(Long bundleId, Long orgId) throws Exception;

    /**********
     * create resource bundle
     **********/
    public Long createResourceBundle(String name,
                                    String description,
                                    String rpRefId,
                                    String storageRefId,        // dataStore
                                    Long storageQuotaMB,        // data storage size in MB
                                    String storageRefId2,       // backupStore
                                    Long storageQuotaMB2,       // backup storage size in MB
                                    List<String> networkRefIds,
                                    List<INetworkConfiguration.IpAllocType> ipAllocTypes) throws Exception;

    public Long deleteResourceBundle(Long bundleId) throws Exception;

    /**
     * Takes full ResAllocation values for memory, CPU, data storage and backup storage, whereas
     * createResourceBundle takes only plain MB storage quotas.
     */
    public Long updateResourceBundle(Long bundleId,
                                    String name,
                                    String description,
                                    ResAllocation memAlloc,
                                    ResAllocation cpuAlloc,
                                    ResAllocation storageAlloc,
                                    ResAllocation backupStorageAlloc,
                                    List<String> networkRefIDs,
                                    List<INetworkConfiguration.IpAllocType> ipAllocTypes) throws Exception;

    /**
     * Takes the same arguments as updateResourceBundle but returns the resulting bundle instead of
     * a Long.
     */
    @Deprecated
    public IResourceBundle updateResourceBundleSync(Long bundleId,
        String name, String description,
        ResAllocation memAlloc, ResAllocation cpuAlloc,
        ResAllocation dataStorageAlloc, ResAllocation backupStorageAlloc,
        List<String> networkRefIDs, List<INetworkConfiguration.IpAllocType> ipAllocTypes)
                throws Exception;

    /* Resource Binding APIs */

    // query for # of db group bound to a resource bundle
    public int getConsumingDbGroupCount(Long bundleId) throws Exception;

    /**
     * Overload that adds an IResourcePool.ShareLevel argument to the bundle id.
     */
    public int getConsumingDbGroupCount(Long bundleId,
                                       IResourcePool.ShareLevel shareLevel) throws Exception;

    public List<IDbGroup> getDbGroupsByResourceBundle(Long bundleId) throws Exception;

    /**
     * Lookup starts from a datastore ref id string, while getDatastoreByStoragePool starts from a
     * storage pool id.
     */
    public List<IResourceBundle> getResourceBundlesByDatastore(String refId) throws Exception;

    public IDatastore getDatastoreByStoragePool(Long poolId) throws Exception;

    // query reverse lookup bindings: resourcePool and dataStores
    public IResourceBundle getResourceBundleByDbg(Long uuid) throws Exception;

    /**
     * Bundle-keyed lookups take a bundle id, and the ByDbg lookups take a database group id named
     * uuid. Both return the same kinds of objects, except that a database group yields one
     * INetwork while a bundle yields a list of INetworkConfiguration.
     */
    public IResourcePool getResourcePoolByResBundle(Long bundleId) throws Exception;

    /**
     * Data and backup storage each have their own IStoragePool, matching the two storage ref ids
     * and quotas given at creation.
     */
    public IStoragePool getDataStoragePoolByResBundle(Long bundleId) throws Exception;

    public IStoragePool getBackupStoragePoolByResBundle(Long bundleId) throws Exception;

    public List<INetworkConfiguration> getNetworksByResBundle(Long bundleId) throws Exception;

    public IResourcePool getResourcePoolByDbg(Long uuid) throws Exception;

    public IStoragePool getDataStoragePoolByDbg(Long uuid) throws Exception;

    public IStoragePool getBackupStoragePoolByDbg(Long uuid) throws Exception;

    public INetwork getNetworkByDbg(Long uuid) throws Exception;

    /**
     * Takes the vCenter address and credentials, admin and LDAP passwords, a license, an HA
     * switch, extra properties and management shared datastore names in one call.
     */
    void initializeSystem(String vcAddress, String vcUsername, String vcPassword, String adminPassword, String ldapPassword, String productLicense, boolean enableHa, List<IEntityBase.Property> props, List<String> managementSharedDatastores) throws Exception;

    public boolean isSystemInitialized();

    /**
     * Unlike getAvailableSourceDatastores, this takes no resource pool ref id.
     */
    public List<IDatastore> getAllAvailableSourceDatastores() throws Exception;

    public List<IDatastore> getAllSourceDatastores(String rpRefId) throws Exception;

    public List<IResourcePool> getAllSourceResourcePools() throws Exception;

    public List<INetwork> getAllSourceNetworks(String hostRefId) throws Exception;

    /**
     * Reports its outcome as an IAlarm.RepairStatus and declares no checked exception, unlike most
     * methods here, which declare Exception.
     */
    IAlarm.RepairStatus repair(IAlarm alarm);

    /**
     * Maps a datastore id and a memory size to a DiskSize overhead, without a throws clause.
     */
    DiskSize getDbProvisioningOverhead(Long datastoreId, MemSize memSize);

    IResourceBundle getResourceBundleById(Long id) throws Exception;

    /**
     * Each returned entry gives a name, a description and an IEntityBase.HealthStatus.
     */
    List<ISystemHAHealthStatus> getSystemHAStatus();
}
