package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Gives access to attendance payment evidence, including lookup by roster line item.
 */
@ImplementedBy(AttendancePaymentEvidenceDAOImpl.class)
public interface AttendancePaymentEvidenceDAO extends StandardDAO<AttendancePaymentEvidence> {

  /**
   * Search attendance payment evidence by a ProviderRosterLineItem.
   *
   * @param key The key of the provider roster line item
   * @return A set of AttendancePaymentEvidence objects
   */
  Set<AttendancePaymentEvidence> searchByProviderRosterLineItem(ProviderRosterLineItemKey key);

}
