/*
 * IP whitelist security group creation document, with IpWhitelistSecurityGroupRead's element and
 * fields.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ipWhitelistSecurityGroup")
public class IpWhitelistSecurityGroupCreate extends IpWhitelistSecurityGroupRead {
}
