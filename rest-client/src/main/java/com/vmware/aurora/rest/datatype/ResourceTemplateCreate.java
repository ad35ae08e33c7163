/*
 * The JAXB root element resourceTemplate, carrying ResourceTemplateRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resourceTemplate")
public class ResourceTemplateCreate extends ResourceTemplateRead {
}
