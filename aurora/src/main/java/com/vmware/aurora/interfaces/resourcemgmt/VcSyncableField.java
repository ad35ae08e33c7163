package com.vmware.aurora.interfaces.resourcemgmt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so fields can be found by reflection. ResAllocation maps reservation, limit and
 * expandableReservation this way.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface VcSyncableField {
    // if specified, field contents are in the "name" parameter
    // of a field accessor/ctor.
    // Else, use the field name itself
    String field() default "";

    // If specified, g/setter methods are specified
    String getter() default "";
    String setter() default "";
}
