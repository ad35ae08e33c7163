/*
 * The JAXB root element role, carrying RoleRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "role")
public class RoleUpdate extends RoleRead {
}
