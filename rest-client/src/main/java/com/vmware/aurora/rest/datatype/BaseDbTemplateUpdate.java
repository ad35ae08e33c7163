/*
 * Base database template update document, identical in element and fields to BaseDbTemplateRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "baseDbTemplate")
public class BaseDbTemplateUpdate extends BaseDbTemplateRead {
}
