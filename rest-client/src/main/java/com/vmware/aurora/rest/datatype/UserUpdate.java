/*
 * The JAXB root element user, carrying UserRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "user")
public class UserUpdate extends UserRead {
}
