/*
 * Read-only view of a service invoice request, on top of the standard entity contract; event
 * listeners receive only this view.
 */
package norvora.externaluseraccess.impl;

import norvora.util.persistence.StandardEntity;

public interface ServiceInvoiceRequestAccessor extends StandardEntity {

  public String getReferenceNumber();

  public String getExternalReferenceNumber();

  public String getComments();
}
