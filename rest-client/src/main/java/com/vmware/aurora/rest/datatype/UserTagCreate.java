/*
 * The JAXB root element userTag, carrying UserTagRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "userTag")
public class UserTagCreate extends UserTagRead {
}
