/*
 * Backup creation document, sharing the backup element and fields with BackupRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "backup")
public class BackupCreate extends BackupRead {
}
