/*
 * Data access contract for service invoice requests, bound by Guice to
 * ServiceInvoiceRequestDAOImpl, which adds lookup by reference number.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

@ImplementedBy(ServiceInvoiceRequestDAOImpl.class)
public interface ServiceInvoiceRequestDAO
  extends StandardDAO<ServiceInvoiceRequest> {

  public ServiceInvoiceRequest readByReferenceNumber(String referenceNumber);

}
