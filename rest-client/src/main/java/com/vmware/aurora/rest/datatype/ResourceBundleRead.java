/*
 * The JAXB root element resourceBundle, carrying NamedResource's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resourceBundle")
public class ResourceBundleRead extends NamedResource {
}
