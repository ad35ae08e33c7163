/*
 * Database group creation document; same element and fields as DbgroupRead, including orgId.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "dbgroup")
public class DbgroupCreate extends DbgroupRead {
}
