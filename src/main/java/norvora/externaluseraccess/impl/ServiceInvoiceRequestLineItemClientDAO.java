package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * ExternalUserAccess service invoice request line item client DAO domain.
 */
@ImplementedBy(ServiceInvoiceRequestLineItemClientDAOImpl.class)
public interface ServiceInvoiceRequestLineItemClientDAO
  extends StandardDAO<ServiceInvoiceRequestLineItemClient> {

  /**
   * Get the Service Invoice Request Line Item Client for the given client
   * and Service Invoice Request Line Item.
   *
   * @param concernRoleObj - Concern Role object of the client.
   * @param serviceInvoiceRequestLineObj - Service Invoice Request Line Item object
   * @return               Persistence object
   */
  ServiceInvoiceRequestLineItemClient readByClientAndServiceInvoiceRequestLineItem(
    ConcernRole concernRoleObj,
    ServiceInvoiceRequestLineItem serviceInvoiceRequestLineObj);

  /**
   * Returns the set of Service Invoice Request Line Item Client details for
   * the given Service Invoice Request Line Item.
   *
   * @param serviceInvoiceRequestLineObj - Service Invoice Request Line Item object
   * @return               set of line item clients
   */
  Set<ServiceInvoiceRequestLineItemClient> searchByServiceInvoiceRequestLineItem(
    ServiceInvoiceRequestLineItem serviceInvoiceRequestLineObj);

}
