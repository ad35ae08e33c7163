/*
 * Declares a check against a VC object that returns difference messages.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import java.util.List;

public interface VcExtraValidation {
    public List<String> validateVcExtra(Object ou, Integer opts);
}
