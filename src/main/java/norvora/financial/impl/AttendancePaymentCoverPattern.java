package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Chooses how attendance payments are timed against the period they cover.
 */
@ImplementedBy(AttendancePaymentCoverPatternImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface AttendancePaymentCoverPattern {


  /**
   * Determine the cover period for the payment based upon the provider roster
   * line item which is paid.
   *
   * @return The cover period for the payment.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  PRODUCTCOVERPERIODEntry determineCoverPattern(ProviderRosterLineItem providerRosterLineItem);
}
