package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceInvoiceLineItemAdapter;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

/**
 * A {@link ServiceInvoiceLineItemCreatorDAO} implementation that uses the
 * {@link ServiceInvoiceLineItemAdapter} to get and set entity information during
 * the creation lifecycle for {@link ServiceInvoiceLineItemCreator}s.
 */
@Singleton
public class ServiceInvoiceLineItemCreatorDAOImpl
  extends
  StandardDAOImpl<ServiceInvoiceLineItemCreator, ServiceInvoiceLineItemDtls>
  implements ServiceInvoiceLineItemCreatorDAO {

  /**
   * The main data access layer for the <code>ServiceInvoiceLineItem</code>
   * domain object creator.
   */
  protected final static ServiceInvoiceLineItemAdapter adapter = new ServiceInvoiceLineItemAdapter();

  /**
   * Creator entities get their own static adapter instance. It is not shared with other DAOs, and
   * the raw cast fits it to the generic super constructor.
   */
  protected ServiceInvoiceLineItemCreatorDAOImpl() {
    super((EntityAdapter) ServiceInvoiceLineItemCreatorDAOImpl.adapter,
      ServiceInvoiceLineItemCreator.class);
  }
}
