/*
 * The JAXB root element task: NamedResource plus target and state strings. The server fills target
 * with the path acted on and state with a value such as SUCCESS.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "task")
public class TaskRead extends NamedResource {
   private String target;
   private String state;

   public String getTarget() {
      return target;
   }

   public void setTarget(String target) {
      this.target = target;
   }

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }
}
