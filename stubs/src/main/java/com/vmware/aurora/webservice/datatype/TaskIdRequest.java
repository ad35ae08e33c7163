// Part shared by several stand-in types of the CMS web service (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class TaskIdRequest implements java.io.Serializable {
   private long taskId;

   public long getTaskId() {
      return taskId;
   }

   public void setTaskId(long taskId) {
      this.taskId = taskId;
   }
}
