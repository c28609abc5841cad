package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * An interface that defines additional finder methods for the entity.
 */
@ImplementedBy(ServiceInvoiceRequestLineItemDAOImpl.class)
public interface ServiceInvoiceRequestLineItemDAO
  extends StandardDAO<ServiceInvoiceRequestLineItem> {

  /**
   * Searches for all existing ServiceInvoiceRequestLineItems of the specified
   * parent service invoice request.
   *
   * @param serviceInvoiceRequest
   * Entity object
   *
   @return The Set of ServiceInvoiceRequestLineItems objects found
   */
  public Set<ServiceInvoiceRequestLineItem> searchByServiceInvoiceRequest(
    ServiceInvoiceRequest serviceInvoiceRequest);
}
