/*
 * Data access for correction client records, keyed by their correction and optionally by client
 * role.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.impl.ConcernRole;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

@ImplementedBy(SILICorrectionClientDAOImpl.class)
public interface SILICorrectionClientDAO
  extends
    StandardDAO<SILICorrectionClient> {

  /**
   * Returns every correction client record under the given correction.
   */
  public Set<SILICorrectionClient> searchByServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

  /**
   * Looks up the single record for one client role within one correction.
   */
  public SILICorrectionClient readByClientAndServiceInvoiceLineItemCorrection(
    final ConcernRole concernRole,
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

}
