package com.vmware.aurora.interfaces.extdbmgmt;

import com.vmware.aurora.exception.ExtDBMgmtException;

import java.util.Map;

/**
 * The config map pairs names with untyped values. Failures surface as ExtDBMgmtException.
 */
public interface IExtDbMgmtService {

    /**
     * Invokes an out-of-band DB reconfiguration request with a given set of config parameters.
     */    
    public void DBReconfigure(long dbsId, Map<String, Object> config) throws ExtDBMgmtException;
}
