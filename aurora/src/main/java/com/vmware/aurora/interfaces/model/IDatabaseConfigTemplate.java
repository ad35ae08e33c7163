/*
 * Entity with the base fields plus an organization id and a published flag.
 */
package com.vmware.aurora.interfaces.model;

public interface IDatabaseConfigTemplate extends IEntityBase {
    public long getOrgId();

    public boolean isPublished();
}
