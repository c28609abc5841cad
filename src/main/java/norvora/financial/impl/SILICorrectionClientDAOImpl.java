/*
 * Reads correction client records through a shared static adapter and wraps the returned details
 * as entities.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.SILICorrectionClientAdapter;
import norvora.cpm.sl.struct.SILICorrectionClientDtls;
import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class SILICorrectionClientDAOImpl
  extends
    StandardDAOImpl<SILICorrectionClient, SILICorrectionClientDtls>
  implements
    SILICorrectionClientDAO {

  /**
   * One adapter instance serves every DAO instance and is also passed to the base class
   * constructor.
   */
  protected static final SILICorrectionClientAdapter adapter =
    new SILICorrectionClientAdapter();

  protected SILICorrectionClientDAOImpl() {

    super(adapter, SILICorrectionClient.class);
  }

  @Override
  public Set<SILICorrectionClient> searchByServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    // The correction's ID is cast to Long for the adapter search, and the returned rows are
    // wrapped as a set of entities.
    return this.newSet(adapter.searchBySILICorrection((
      Long) serviceInvoiceLineItemCorrection.getID()));
  }

  @Override
  public SILICorrectionClient readByClientAndServiceInvoiceLineItemCorrection(
    final ConcernRole concernRole,
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection) {
    // Both IDs are cast to Long and handed to the adapter's combined-key read, and the single row
    // it returns is wrapped as one entity through getEntity.
    return this.getEntity(adapter.readyByClientAndSILICorrection((Long) concernRole.getID(), (Long) serviceInvoiceLineItemCorrection.getID()));
  }

}
