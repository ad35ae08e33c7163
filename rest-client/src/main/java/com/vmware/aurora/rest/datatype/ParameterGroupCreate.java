/*
 * Parameter group creation document, identical in element and fields to ParameterGroupRead.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "parameterGroup")
public class ParameterGroupCreate extends ParameterGroupRead {
}
