package norvora.financial.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceInvoiceLineItemClientAdapter;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtls;
import norvora.participant.impl.ConcernRole;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * A single instance is shared across the injector, so it must not hold any state for one call.
 */
@Singleton
public class ServiceInvoiceLineItemClientDAOImpl extends StandardDAOImpl<ServiceInvoiceLineItemClient, ServiceInvoiceLineItemClientDtls> implements
    ServiceInvoiceLineItemClientDAO {

  /**
   * Supplies the correction's clients that are copied onto the line item.
   */
  @Inject
  protected SILICorrectionClientDAO siliCorrectionClientDAO;

  /**
   * Adapter for norvora.cpm.sl.entity.impl.ServiceInvoiceLineItemClientAdapter
   */
  protected final static ServiceInvoiceLineItemClientAdapter adapter = new ServiceInvoiceLineItemClientAdapter();

  /**
   * Default constructor
   */
  protected ServiceInvoiceLineItemClientDAOImpl() {

    // pass adapter instance to the DAOImpl since the DAOImpl uses the base
    // adapter type
    // pass in the correct entity type
    super((EntityAdapter) adapter, ServiceInvoiceLineItemClient.class);
  }

  /**
   * Search for clients on a ServiceInvoiceLineItem:
   *
   * @param serviceInvoiceLineItem
   * Parent service invoice line item entity.
   *
   * @return All clients related to the service invoice line item.
   */
  @Override
  public Set<ServiceInvoiceLineItemClient> searchByServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Returns an empty set when the line item has no clients. A null line item fails on getID.
    return newSet(adapter.searchByServiceInvoiceLineItem(
      serviceInvoiceLineItem.getID()));
  }

  /**
   * Search for client and service invoice line item, to retrieve a client for a
   * given service invoice line item.
   *
   * @param clientConcernRole
   * Concern Role.
   * @param serviceInvoiceLineItem
   * Parent service invoice line item entity.
   *
   * @return Service Invoice Line Item Client.
   */
  @Override
  public ServiceInvoiceLineItemClient readByClientAndServiceInvoiceLineItem(
    ConcernRole clientConcernRole,
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // Both IDs must be present. Whatever the adapter's read does when no row matches is what the
    // caller sees.
    return getEntity(adapter.readyByClientAndServiceInvoiceLineItem(
      clientConcernRole.getID(),
      serviceInvoiceLineItem.getID()));
  }

  /**
   * <p>
   * Replaces the clients of the service invoice line item with the clients
   * of the correction.
   * </p>
   *
   * @param serviceInvoiceLineItemCorrection
   * The correction in context.
   * @param serviceInvoiceLineItem
   * The source service invoice line item.
   *
   * @throws InformationalException
   * Informational.
   */
  public void copySILICorrectionClientDetailsToSILI(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection,
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {
    // Reused for each new client created in the copy loop.
    ServiceInvoiceLineItemClient serviceInvoiceLineItemClient;
    Set<SILICorrectionClient> siliCorrectionClients;

    // Read before anything changes, so the new clients added below are not in this set and are not
    // removed again.
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      this.searchByServiceInvoiceLineItem(serviceInvoiceLineItem);

    // Loop through all SILIClients on the SILI being corrected.
    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient2 : serviceInvoiceLineItemClients) {

      // If not linked to a Correction then remove it.
      if (null == serviceInvoiceLineItemClient2.getServiceInvoiceLineItemCorrection()) {
        // Clients with no correction link are original clients, so they are dropped before the
        // correction's clients replace them.
        serviceInvoiceLineItemClient2.removeClientDueToCorrection();
        // If linked to a Correction then unlink it:
      } else {
        // Clients already linked to the correction are kept but unlinked, so that afterwards no
        // client on the line item refers to the correction.
        serviceInvoiceLineItemClient2.setServiceInvoiceLineItemCorrection(null);

      // Only the unlinked branch needs a modify. The current versionNo is passed so a concurrent
      // change fails the lock rather than being overwritten.
      serviceInvoiceLineItemClient2.modify(Integer.valueOf(
          serviceInvoiceLineItemClient2.getVersionNo()));
      }
    }

    // Check to see if the correction has clients then copy those to the SILI.
    siliCorrectionClients =
      this.siliCorrectionClientDAO.searchByServiceInvoiceLineItemCorrection(
        serviceInvoiceLineItemCorrection);

    // Copy Correction Clients to SILI Client.
    for (SILICorrectionClient siliCorrectionClient : siliCorrectionClients) {

      // Copy correction client:
      serviceInvoiceLineItemClient = this.newInstance();

      // Every client field is copied before the parent is set and the insert runs, so the insert
      // listeners see a complete row.
      serviceInvoiceLineItemClient.setClientDOB(siliCorrectionClient.getClientDOB());
      serviceInvoiceLineItemClient.setClientFirstName(
        siliCorrectionClient.getClientFirstName());
      serviceInvoiceLineItemClient.setClientID(
        siliCorrectionClient.getClientID());
      serviceInvoiceLineItemClient.setClientLastName(
        siliCorrectionClient.getClientLastName());
      serviceInvoiceLineItemClient.setClientReferenceNo(
        siliCorrectionClient.getClientReferenceNo());

      // The new client belongs to the source line item, not to the correction, so no correction
      // link is set.
      serviceInvoiceLineItemClient.setServiceInvoiceLineItem(
        serviceInvoiceLineItem);

      // This inserts through the correction path, which fires the add-due-to-correction events
      // instead of the plain insert ones.
      serviceInvoiceLineItemClient.addClientDueToCorrection();
    }
  }

  /**
   * Matches on both the corrected line item's ID and the correction's ID, so clients from other
   * corrections of the same line item are left out.
   */
  @Override
  public Set<ServiceInvoiceLineItemClient> searchBySILIAndCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    return newSet(adapter.searchBySILIAndCorrection(
      serviceInvoiceLineItemCorrection.getServiceInvoiceLineItem().getID(),
      serviceInvoiceLineItemCorrection.getCorrection().getID()));
  }

}
