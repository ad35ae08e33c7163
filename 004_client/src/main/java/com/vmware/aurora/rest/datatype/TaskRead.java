package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "task")
public class TaskRead extends NamedResource {
}
