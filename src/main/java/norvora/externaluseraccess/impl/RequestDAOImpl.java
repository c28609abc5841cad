package norvora.externaluseraccess.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.cpm.eua.entity.impl.RequestAdapter;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.externaluseraccess.RequestCategory;
import norvora.provider.impl.ProviderOrganization;
import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.RowManager;
import norvora.util.persistence.StandardDAOImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads requests from the Request table, each by the DAO of its category.
 */
@Singleton
public class RequestDAOImpl extends StandardDAOImpl<Request, RequestDtls>
  implements RequestDAO {

  /** The adapter of the Request table. */
  protected static final RequestAdapter adapter = new RequestAdapter();

  /** The DAO of the service invoice requests. */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  /**
   * Constructor for the injector.
   */
  protected RequestDAOImpl() {

    // Rows of every kind live in the Request table under this adapter; the concrete rows are read
    // through the DAOs of getConcreteReaderDAOs.
    super(adapter, Request.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Request> searchBy(final ProviderOrganization providerOrganization) {

    return newSet(adapter.searchByConcernRole(providerOrganization.getID()));
  }

  /**
   * The DAOs of the request kinds, by request category.
   *
   * @return the DAOs.
   */
  @Override
  protected Map<String, ReaderDAO<Long, ? extends Request>> getConcreteReaderDAOs() {

    final Map<String, ReaderDAO<Long, ? extends Request>> readers =
      new HashMap<String, ReaderDAO<Long, ? extends Request>>();
    // A new kind of request needs its DAO added here, keyed by the exact code its rows store in
    // requestCategory.
    readers.put(RequestCategory.SERVICE_INVOICE_REQUEST, serviceInvoiceRequestDAO);
    return readers;
  }

  /**
   * The category of a row.
   *
   * @param rowManager the row.
   * @return its request category.
   */
  @Override
  protected String getDiscriminator(final RowManager<Long, RequestDtls> rowManager) {

    // This value picks the reader from getConcreteReaderDAOs. RequestImpl.insert writes
    // getDiscriminatorValue into this column, so the two must agree.
    return rowManager.getDtls().requestCategory;
  }
}
