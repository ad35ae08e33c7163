package com.vmware.aurora.interfaces.diagnostics;

/**
 * Package ids are Long on both create and delete. srcIds may list several VMs, yet create returns
 * a single package id.
 */
public interface IDiagnosticsService {
    // Create a new diagnostics for a given entity
    // srcIds : VM id
    // full   : includes log files
    // sizeLimitInMB : max size of each zip file
    public Long createDiagnosticsPackage(long[] srcIds, boolean full, long sizeLimitInMB) throws Exception;

    // Get existing diagnostics by Id
    public IDiagnosticsPackage getDiagnosticsPackageById(long packageId) throws Exception;
    
    // Get a list of all diagnostics
    public IDiagnosticsPackage[] getDiagnosticsPackages() throws Exception;
    
    // Destroy existing diagnostics
    public Long deleteDiagnosticsPackage(long packageId) throws Exception;
}
