/*
 * Maps the clone XML element to the inherited id and name only.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "clone")
public class CloneCreate extends NamedResource {
}
