/*
 * Org creation document, identical in element and fields to OrgRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "org")
public class OrgCreate extends OrgRead {
}
