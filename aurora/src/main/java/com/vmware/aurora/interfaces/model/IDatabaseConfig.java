package com.vmware.aurora.interfaces.model;

/**
 * A database server/instance configuration.
 */
public interface IDatabaseConfig {
}
