/*
 * The JAXB root element refreshConfig, carrying RefreshConfigRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "refreshConfig")
public class RefreshConfigUpdate extends RefreshConfigRead {
}
