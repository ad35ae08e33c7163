/*
 * Database update document, identical in element and fields to DatabaseRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "database")
public class DatabaseUpdate extends DatabaseRead {
}
