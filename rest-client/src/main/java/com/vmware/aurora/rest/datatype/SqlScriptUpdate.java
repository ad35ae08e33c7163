/*
 * The JAXB root element sqlScript, carrying SqlScriptRead's fields and adding none.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sqlScript")
public class SqlScriptUpdate extends SqlScriptRead {
}
