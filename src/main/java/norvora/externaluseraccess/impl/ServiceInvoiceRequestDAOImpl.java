/*
 * Guice singleton that loads service invoice requests through a shared adapter over
 * ServiceInvoiceRequestDtls rows. A lookup by reference number reads the row through the adapter,
 * then fetches the entity by its requestID through the injected DAO.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.cpm.eua.entity.impl.ServiceInvoiceRequestAdapter;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class ServiceInvoiceRequestDAOImpl
  extends StandardDAOImpl<ServiceInvoiceRequest, ServiceInvoiceRequestDtls>
  implements ServiceInvoiceRequestDAO {

  /**
   * Static so the constructor can hand it to super before any instance field exists.
   */
  protected static final ServiceInvoiceRequestAdapter serviceInvoiceRequestAdapter =
    new ServiceInvoiceRequestAdapter();

  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  protected ServiceInvoiceRequestDAOImpl() {
    super(serviceInvoiceRequestAdapter, ServiceInvoiceRequest.class);
  }

  @Override
  public ServiceInvoiceRequest readByReferenceNumber(String referenceNumber) {
    final ServiceInvoiceRequestDtls serviceInvoiceRequestDtls =
      serviceInvoiceRequestAdapter.readByReferenceNumber(referenceNumber);

    // An unknown reference number returns null rather than throwing.
    return serviceInvoiceRequestDtls == null ? null
      : serviceInvoiceRequestDAO.get(serviceInvoiceRequestDtls.requestID);
  }
}
