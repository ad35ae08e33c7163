/*
 * Exposes a user tag's id, name, description and user id, read-only.
 */
package com.vmware.aurora.interfaces.model;

public interface IUserTag {
   public Long getId();
   public String getName();
   public String getDescription();
   public Long getUserId();
}
