/*
 * DAO for correction history records that reads rows through a shared static
 * SILICorrectionHistoryAdapter. Unlike the correction DAO, it carries no @Singleton annotation.
 * Its one search selects records by the correction's ID.
 */
package norvora.financial.impl;

import norvora.cpm.sl.impl.SILICorrectionHistoryAdapter;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 *
 * Service Invoice Line Item Correction History DAO
 *
 */
public class ServiceInvoiceLineItemCorrectionHistoryDAOImpl
  extends
  StandardDAOImpl<ServiceInvoiceLineItemCorrectionHistory, SILICorrectionHistoryDtls>
  implements ServiceInvoiceLineItemCorrectionHistoryDAO {

  /**
   * ServiceInvoiceLineItemCorrectionHistory adapter
   */
  protected final static SILICorrectionHistoryAdapter adapter = new SILICorrectionHistoryAdapter();

  protected ServiceInvoiceLineItemCorrectionHistoryDAOImpl() {
    super((EntityAdapter) ServiceInvoiceLineItemCorrectionHistoryDAOImpl.adapter,
      ServiceInvoiceLineItemCorrectionHistory.class);
  }

  @Override
  public Set<ServiceInvoiceLineItemCorrectionHistory> getHistoryForSILICorrection(
    final ServiceInvoiceLineItemCorrection correction) {

    // A null correction fails with a NullPointerException at getID() before the search runs.
    return newSet(adapter.searchBySILICorrection(correction.getID()));
  }

}
