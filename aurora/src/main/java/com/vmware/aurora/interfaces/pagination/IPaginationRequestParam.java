/*
 * Declares a page request by cursor, direction, offset and record count.
 */
package com.vmware.aurora.interfaces.pagination;

public interface IPaginationRequestParam {

    String getCursor();

    PaginationDirection getDirection();

    int getOffset();

    int getCount();

}
