/*
 * The JAXB root element unknownBackup, carrying NamedResource's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "unknownBackup")
public class UnknownBackupRead extends NamedResource {
}
