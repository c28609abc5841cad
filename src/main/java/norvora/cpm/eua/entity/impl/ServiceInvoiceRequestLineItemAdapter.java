package norvora.cpm.eua.entity.impl;

import norvora.cpm.eua.entity.fact.ServiceInvoiceRequestLineItemFactory;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceInvoiceRequestLineItem table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceInvReqLineItemID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ServiceInvoiceRequestLineItem entity, with the
 * values given as its key.
 */
public class ServiceInvoiceRequestLineItemAdapter extends
  EntityAdapter<ServiceInvoiceRequestLineItemDtls> {

  /**
   * The adapter of the ServiceInvoiceRequestLineItem table.
   */
  public ServiceInvoiceRequestLineItemAdapter() {

    // serviceInvReqLineItemID is the key column the inherited row operations match on, while
    // serviceInvoiceRequestID is only searched.
    super("ServiceInvoiceRequestLineItem",
      ServiceInvoiceRequestLineItemDtls.class, "serviceInvReqLineItemID");
  }

  /**
   * The rows of the entity's searchByServiceInvoiceRequestID search.
   *
   * @param serviceInvoiceRequestID the serviceInvoiceRequestID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceRequestLineItemDtls[] searchByServiceInvoiceRequestID(
    final long serviceInvoiceRequestID) {

    // The search takes the Readmulti key struct, whose serviceInvoiceRequestID field carries the
    // value given.
    final ServiceInvoiceRequestLineItemReadmultiKey key =
      new ServiceInvoiceRequestLineItemReadmultiKey();
    key.serviceInvoiceRequestID = serviceInvoiceRequestID;
    try {
      // The search result holds its rows in dtls; items() returns them as an array in the order of
      // the search.
      return entity().searchByServiceInvoiceRequestID(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped in AppRuntimeException, so callers need no catch for InformationalException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.eua.entity.intf.ServiceInvoiceRequestLineItem entity() {

    // A fresh lookup through the factory on every call, since the adapter keeps no entity;
    // protected so a subclass can supply another.
    return ServiceInvoiceRequestLineItemFactory.newInstance();
  }
}
