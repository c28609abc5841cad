/*
 * Implements data access for transaction creators by handing the standard DAO base one static
 * transaction adapter and the creator type; unlike the history DAOs, this class carries no
 * Singleton annotation.
 */
package norvora.financial.impl;

import norvora.cpm.sl.entity.impl.SILITransactionAdapter;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.util.persistence.StandardDAOImpl;

public class ServiceInvoiceLineItemTransactionCreatorDAOImpl
  extends StandardDAOImpl<ServiceInvoiceLineItemTransactionCreator, SILITransactionDtls>
  implements ServiceInvoiceLineItemTransactionCreatorDAO {

  protected final static SILITransactionAdapter adapter = new SILITransactionAdapter();

  protected ServiceInvoiceLineItemTransactionCreatorDAOImpl() {
    super(adapter, ServiceInvoiceLineItemTransactionCreator.class);
  }

}
