/*
 * Maps the ingestionSource XML element to the inherited id and name only.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ingestionSource")
public class IngestionSourceRead extends NamedResource {
}
