package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Guice binds this DAO to ServiceInvoiceLineItemClientDAOImpl. Standard reads and creates come
 * from StandardDAO.
 */
@ImplementedBy(ServiceInvoiceLineItemClientDAOImpl.class)
public interface ServiceInvoiceLineItemClientDAO extends StandardDAO<ServiceInvoiceLineItemClient> {

  /**
   * Search for clients on a ServiceInvoiceLineItem:
   * @param serviceInvoiceLineItem Parent service invoice line item entity.
   * @return All clients related to the service invoice line item.
   */
  public Set<ServiceInvoiceLineItemClient> searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * Search for client and service invoice line item, to retrieve a client for a
   * given service invoice line item.
   * @param clientConcernRole Concern Role.
   * @param serviceInvoiceLineItem Parent service invoice line item entity.
   * @return Service Invoice Line Item Client.
   */
  public ServiceInvoiceLineItemClient readByClientAndServiceInvoiceLineItem(
          ConcernRole clientConcernRole,
          ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * <p>
   * Replaces the clients of the service invoice line item with the clients
   * of the correction.
   * </p>
   * 
   * @param serviceInvoiceLineItemCorrection
   *          The correction in context.
   * @param serviceInvoiceLineItem
   *          The source service invoice line item.
   * @throws InformationalException
   *           Informational.
   */
  void copySILICorrectionClientDetailsToSILI(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection,
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException;

  /**
   * <p>
   * Searches the clients of the corrected line item linked to the correction.
   * </p>
   * 
   * @param serviceInvoiceLineItemCorrection
   *          The source service invoice line item.
   * @return Set of any SILI clients linked to the correction.
   */
  Set<ServiceInvoiceLineItemClient> searchBySILIAndCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);
}
