// Stand-in for the CMS web service's Task type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class Task implements java.io.Serializable {
   private long id;
   private TaskStatus status;
   private String errorMessage;
   private int progress;

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public TaskStatus getStatus() {
      return status;
   }

   public void setStatus(TaskStatus status) {
      this.status = status;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   public int getProgress() {
      return progress;
   }

   public void setProgress(int progress) {
      this.progress = progress;
   }
}
