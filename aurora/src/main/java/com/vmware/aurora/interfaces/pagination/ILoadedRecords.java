/*
 * Declares one loaded page of records with its cursor, total and position.
 */
package com.vmware.aurora.interfaces.pagination;

import java.util.List;

public interface ILoadedRecords<T> {

    List<T> getRecords();

    String getCursor();

    int getTotal();

    int getPosition();

}
