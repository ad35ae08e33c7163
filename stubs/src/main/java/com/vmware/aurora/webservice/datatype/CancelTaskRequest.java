// Stand-in for the CMS web service's CancelTaskRequest type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class CancelTaskRequest implements java.io.Serializable {
   private long taskId;

   public long getTaskId() {
      return taskId;
   }

   public void setTaskId(long taskId) {
      this.taskId = taskId;
   }
}
