package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemClientFactory;
import norvora.cpm.sl.entity.struct.ClientAndSILIKey;
import norvora.cpm.sl.entity.struct.SILIAndCorrectionKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceInvoiceLineItemClient table as the DAOs use it: rows inserted, read, modified and
 * removed by their siliClientID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated ServiceInvoiceLineItemClient entity, with the values given as
 * its key.
 */
public class ServiceInvoiceLineItemClientAdapter extends
  EntityAdapter<ServiceInvoiceLineItemClientDtls> {

  /**
   * The adapter of the ServiceInvoiceLineItemClient table.
   */
  public ServiceInvoiceLineItemClientAdapter() {

    // The third argument is the key column, siliClientID. Rows are inserted, read, modified and
    // removed by it.
    super("ServiceInvoiceLineItemClient", ServiceInvoiceLineItemClientDtls.class, "siliClientID");
  }

  /**
   * The row of the entity's readyByClientAndServiceInvoiceLineItem read.
   *
   * @param clientID the clientID value of the search key
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @return the row, or null when there is none
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
    final long clientID, final long serviceInvoiceLineItemID) {

    // The method keeps the entity operation's spelling, readyByClientAndServiceInvoiceLineItem, so
    // a search for that name finds both.
    final ClientAndSILIKey key = new ClientAndSILIKey();
    key.clientID = clientID;
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    // A missing row is reported through this indicator instead of by an exception. A new indicator
    // is made per call, so no earlier result carries over.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceInvoiceLineItemClientDtls dtls =
        entity().readyByClientAndServiceInvoiceLineItem(notFoundIndicator, key);

      // When nothing is found, the entity's returned details are dropped and null goes back, so
      // callers must check for null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchBySILIAndCorrection search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @param siliCorrectionID the siliCorrectionID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemClientDtls[] searchBySILIAndCorrection(
    final long serviceInvoiceLineItemID, final long siliCorrectionID) {

    final SILIAndCorrectionKey key = new SILIAndCorrectionKey();
    // Both ids are long, serviceInvoiceLineItemID first and siliCorrectionID second. Swapped
    // arguments still compile.
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    key.siliCorrectionID = siliCorrectionID;
    try {
      return entity().searchBySILIAndCorrection(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked exception is wrapped, so these reads declare no checked exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceInvoiceLineItem search.
   *
   * @param serviceInvoiceLineItemID the serviceInvoiceLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemClientDtls[] searchByServiceInvoiceLineItem(
    final long serviceInvoiceLineItemID) {

    final ServiceInvoiceLineItemKey key = new ServiceInvoiceLineItemKey();
    key.serviceInvoiceLineItemID = serviceInvoiceLineItemID;
    try {
      return entity().searchByServiceInvoiceLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceInvoiceLineItemClient entity() {

    // The factory is asked on every call. A subclass may override this protected method to give
    // another entity.
    return ServiceInvoiceLineItemClientFactory.newInstance();
  }
}
