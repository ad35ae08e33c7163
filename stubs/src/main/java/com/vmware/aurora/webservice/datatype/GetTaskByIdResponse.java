// Stand-in for the CMS web service's GetTaskByIdResponse type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class GetTaskByIdResponse implements java.io.Serializable {
   private Task task;

   public Task getTask() {
      return task;
   }

   public void setTask(Task task) {
      this.task = task;
   }
}
