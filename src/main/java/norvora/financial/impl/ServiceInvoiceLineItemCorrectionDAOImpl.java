/*
 * Singleton DAO for corrections that reads rows through one shared static SILICorrectionAdapter
 * and passes them to StandardDAOImpl, which binds them to the correction interface type.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.impl.SILICorrectionAdapter;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 *
 * Service invoice line item correction.
 *
 */
@Singleton
public class ServiceInvoiceLineItemCorrectionDAOImpl
  extends
  StandardDAOImpl<ServiceInvoiceLineItemCorrection, SILICorrectionDtls>
  implements ServiceInvoiceLineItemCorrectionDAO {

  /**
   * ServiceInvoiceLineItemCorrection adapter
   */
  protected final static SILICorrectionAdapter adapter = new SILICorrectionAdapter();

  protected ServiceInvoiceLineItemCorrectionDAOImpl() {
    super((EntityAdapter) ServiceInvoiceLineItemCorrectionDAOImpl.adapter,
      ServiceInvoiceLineItemCorrection.class);
  }

  @Override
  public Set<ServiceInvoiceLineItemCorrection> listSILICorrections(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {

    // The search uses only the line item's ID, so a null argument fails with a
    // NullPointerException.
    return newSet(
      adapter.searchByServiceInvoiceLineItem(serviceInvoiceLineItem.getID()));
  }

}
