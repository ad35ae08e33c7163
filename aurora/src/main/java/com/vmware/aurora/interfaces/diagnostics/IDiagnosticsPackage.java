package com.vmware.aurora.interfaces.diagnostics;

import java.util.Date;

/**
 * Read-only view of one diagnostics package. IDiagnosticsService returns these by id or as a full
 * list.
 */
public interface IDiagnosticsPackage {
    // The ID of the package
    public Long getId();
    
    // The description of the package
    public String getDescription();

    // For print out package snapshot, only valid if some error happened during create/get op
    public String getError();
    
    // The timestamp the CMS created this package
    public Date getCreationTime();
    
    // The user Id of the user who created this package
    public String getCreatorUser();
    
    // The URL to get the package
    public String getDownloadUrl();
    
    // The suggested file name to save the downloaded package
    public String getDownloadFileName();
    
    // Estimated size in bytes
    public long getPackageSize();   
}
