/*
 * CMS_CONFIG errors. The private constructor always passes one value, so the message is
 * "CMS_CONFIG.<name> [value]"; for example INVALID_IP_ADDR("::1") reads
 * "CMS_CONFIG.INVALID_IP_ADDR [::1]", and a null value reads "[null]". Both INVALID_SETTING
 * overloads share one name and differ only in which enum value is shown.
 */
package com.vmware.aurora.exception;

import com.vmware.aurora.interfaces.cms.CmsNicSetting.NICType;
import com.vmware.aurora.interfaces.cms.ICmsConfig.NetworkType;

public class CmsConfigException extends AuroraException {
    private static final long serialVersionUID = 1L;

    private CmsConfigException(String name, Object value) {
        super(null, "CMS_CONFIG", name, value);
    }

    public static CmsConfigException INVALID_IP_ADDR(String ipAddr) {
        return new CmsConfigException("INVALID_IP_ADDR", ipAddr);
    }

    public static CmsConfigException INVALID_SETTING(NICType nicType) {
        return new CmsConfigException("INVALID_SETTING", nicType);
    }

    public static CmsConfigException INVALID_SETTING(NetworkType netType) {
        return new CmsConfigException("INVALID_SETTING", netType);
    }
}
