/*
 * Lists the two values IPaginationRequestParam.getDirection can return.
 */
package com.vmware.aurora.interfaces.pagination;

public enum PaginationDirection {
    FORWARD,
    BACKWARD
}
