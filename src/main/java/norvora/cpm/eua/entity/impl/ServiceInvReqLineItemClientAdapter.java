package norvora.cpm.eua.entity.impl;

import norvora.cpm.eua.entity.fact.ServiceInvReqLineItemClientFactory;
import norvora.cpm.eua.entity.struct.ClientAndServiceInvReqLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceInvReqLineItemClient table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceInvReqLineItemClientID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceInvReqLineItemClient entity, with the
 * values given as its key.
 */
public class ServiceInvReqLineItemClientAdapter extends
  EntityAdapter<ServiceInvReqLineItemClientDtls> {

  /**
   * The adapter of the ServiceInvReqLineItemClient table.
   */
  public ServiceInvReqLineItemClientAdapter() {

    // serviceInvReqLineItemClientID, not serviceInvReqLineItemID, is the key column the inherited
    // row operations match on.
    super("ServiceInvReqLineItemClient",
      ServiceInvReqLineItemClientDtls.class, "serviceInvReqLineItemClientID");
  }

  /**
   * The row of the entity's readByClientAndServiceInvoiceRequestLineItem read.
   *
   * @param clientID the clientID value of the search key
   * @param serviceInvReqLineItemID the serviceInvReqLineItemID value of the search key
   * @return the row, or null when there is none
   */
  public ServiceInvReqLineItemClientDtls readByClientAndServiceInvoiceRequestLineItem(
    final long clientID, final long serviceInvReqLineItemID) {

    final ClientAndServiceInvReqLineItemKey key = new ClientAndServiceInvReqLineItemKey();
    key.clientID = clientID;
    key.serviceInvReqLineItemID = serviceInvReqLineItemID;
    // A new indicator for each call; the entity read records in it whether a row matched the key.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceInvReqLineItemClientDtls dtls =
        entity().readByClientAndServiceInvoiceRequestLineItem(notFoundIndicator, key);

      // Only the indicator decides the outcome; whatever dtls holds when nothing matched is
      // dropped in favour of null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // Rethrown wrapped in AppRuntimeException, so this method declares no exception and callers
      // need no catch of their own.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceInvoiceRequestLineItem search.
   *
   * @param serviceInvReqLineItemID the serviceInvReqLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvReqLineItemClientDtls[] searchByServiceInvoiceRequestLineItem(
    final long serviceInvReqLineItemID) {

    final ServiceInvoiceRequestLineItemKey key = new ServiceInvoiceRequestLineItemKey();
    key.serviceInvReqLineItemID = serviceInvReqLineItemID;
    try {
      // The search result carries its rows in dtls; items() hands them back as an array in the
      // order of the search.
      return entity().searchByServiceInvoiceRequestLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient entity() {

    // A fresh lookup through the factory on every call, since the adapter keeps no entity;
    // protected so a subclass can supply another.
    return ServiceInvReqLineItemClientFactory.newInstance();
  }
}
