// Stand-in for the CMS web service's ResAllocation type (see README): a plain bean.
package com.vmware.aurora.webservice.datatype;

public class ResAllocation implements java.io.Serializable {
   private long reservation;
   private int share;
   private ResourceShareLevel shareLevel;
   private long limit;

   public long getReservation() {
      return reservation;
   }

   public void setReservation(long reservation) {
      this.reservation = reservation;
   }

   public int getShare() {
      return share;
   }

   public void setShare(int share) {
      this.share = share;
   }

   public ResourceShareLevel getShareLevel() {
      return shareLevel;
   }

   public void setShareLevel(ResourceShareLevel shareLevel) {
      this.shareLevel = shareLevel;
   }

   public long getLimit() {
      return limit;
   }

   public void setLimit(long limit) {
      this.limit = limit;
   }
}
