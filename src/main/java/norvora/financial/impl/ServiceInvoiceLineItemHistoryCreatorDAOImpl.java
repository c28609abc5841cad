/*
 * Gives the history creator interface its data access object: the standard DAO base is handed one
 * static history adapter and the creator type, so loaded instances come back typed as creators.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SILIHistoryAdapter;
import norvora.cpm.sl.entity.struct.SILIHistoryDtls;
import norvora.util.persistence.StandardDAOImpl;

@Singleton
public class ServiceInvoiceLineItemHistoryCreatorDAOImpl
extends StandardDAOImpl<ServiceInvoiceLineItemHistoryCreator, SILIHistoryDtls>  implements ServiceInvoiceLineItemHistoryCreatorDAO {

  protected final static SILIHistoryAdapter adapter = new SILIHistoryAdapter();

  protected ServiceInvoiceLineItemHistoryCreatorDAOImpl() {
    super(adapter, ServiceInvoiceLineItemHistoryCreator.class);
  }

}
