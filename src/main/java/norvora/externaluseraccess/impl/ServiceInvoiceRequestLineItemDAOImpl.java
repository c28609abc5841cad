package norvora.externaluseraccess.impl;

import com.google.inject.Singleton;

import norvora.cpm.eua.entity.impl.ServiceInvoiceRequestLineItemAdapter;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * The entity data access object implementation for initial versions of the
 * entity.
 */
@Singleton
public class ServiceInvoiceRequestLineItemDAOImpl
  extends
  StandardDAOImpl<ServiceInvoiceRequestLineItem, ServiceInvoiceRequestLineItemDtls>
  implements ServiceInvoiceRequestLineItemDAO {

  /** The entity adapter implementation class used to access the database. */
  protected final static ServiceInvoiceRequestLineItemAdapter serviceInvoiceRequestLineItemAdapter =
    new ServiceInvoiceRequestLineItemAdapter();

  /**
   * Constructor for the implementation class
   */
  protected ServiceInvoiceRequestLineItemDAOImpl() {
    // One shared static adapter is used by every instance, so it must not keep per-call state.
    super(serviceInvoiceRequestLineItemAdapter,
      ServiceInvoiceRequestLineItem.class);
  }

  /**
   * Searches for all existing ServiceInvoiceRequestLineItems of the specified
   * parent service invoice request.
   *
   * @param serviceInvoiceRequest
   * Entity object
   *
   @return The Set of ServiceInvoiceRequestLineItems objects found
   */
  @Override
  public Set<ServiceInvoiceRequestLineItem> searchByServiceInvoiceRequest(
    final ServiceInvoiceRequest serviceInvoiceRequest) {

    // The query uses only the request's ID, so the request must already be persisted with a
    // nonzero ID. If nothing matches, an empty set is returned rather than null.
    return this
      .newSet(serviceInvoiceRequestLineItemAdapter
        .searchByServiceInvoiceRequestID(
          serviceInvoiceRequest.getID()));
  }

}
