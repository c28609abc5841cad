/*
 * Gives every provider roster line item the ISSUEINARREARS cover period; the argument is never
 * read, so all attendance payments share one pattern.
 */
package norvora.financial.impl;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;

public class AttendancePaymentCoverPatternImpl implements
    AttendancePaymentCoverPattern {

  protected AttendancePaymentCoverPatternImpl() {

  }

  @Override
  public PRODUCTCOVERPERIODEntry determineCoverPattern(ProviderRosterLineItem providerRosterLineItem) {

    return PRODUCTCOVERPERIODEntry.ISSUEINARREARS;
  }


}
