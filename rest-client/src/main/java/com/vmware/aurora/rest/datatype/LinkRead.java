package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A link to a resource; collections come back as a list of links.
 */
@XmlRootElement(name = "link")
public class LinkRead {
   private String href;

   @XmlAttribute
   public String getHref() {
      return href;
   }

   public void setHref(String href) {
      this.href = href;
   }
}
