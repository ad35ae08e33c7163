/*
 * Maps the baseDbvm XML element to the inherited id and name only.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "baseDbvm")
public class BaseDbvmRead extends NamedResource {
}
