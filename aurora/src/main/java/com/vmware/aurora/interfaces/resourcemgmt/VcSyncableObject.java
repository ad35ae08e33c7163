/*
 * Runtime-visible marker for types, such as ResAllocation, whose fields carry VcSyncableField
 * annotations.
 */
package com.vmware.aurora.interfaces.resourcemgmt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface VcSyncableObject {
}
