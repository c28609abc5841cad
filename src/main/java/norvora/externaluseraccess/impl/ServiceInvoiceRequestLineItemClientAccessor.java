package norvora.externaluseraccess.impl;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * ExternalUserAccess service invoice request line item client accessor
 * domain.
 */
public interface ServiceInvoiceRequestLineItemClientAccessor
  extends StandardEntity {

  /** Get Client Reference Number. */
  String getClientReferenceNo();

  /** Get Client First Name. */
  String getClientFirstName();

  /** Get Client Last Name */
  String getClientLastName();

  /** Get Client Date of Birth */
  Date getClientDateOfBirth();

  /** Get Client ID */
  long getClientID();

  /** get service invoice request line item */
  ServiceInvoiceRequestLineItemAccessor getServiceInvoiceRequestLineItem();
}
