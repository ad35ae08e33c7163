/*
 * The JAXB root element resourcePool, carrying NamedResource's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resourcePool")
public class ResourcePoolRead extends NamedResource {
}
