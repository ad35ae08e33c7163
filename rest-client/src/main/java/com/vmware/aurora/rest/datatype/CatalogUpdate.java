/*
 * Catalog update document, with the same element and fields as CatalogCreate.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "catalog")
public class CatalogUpdate extends CatalogCreate {
}
