/*
 * Backup template creation document, identical in element and fields to BackupTemplateRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "backupTemplate")
public class BackupTemplateCreate extends BackupTemplateRead {
}
