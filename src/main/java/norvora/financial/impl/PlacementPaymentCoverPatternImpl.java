/*
 * Supplies the default cover pattern for placement payments, issue in arrears, and returns the
 * same constant on every call.
 */
package norvora.financial.impl;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;

public class PlacementPaymentCoverPatternImpl implements
    PlacementPaymentCoverPattern {

  protected PlacementPaymentCoverPatternImpl() {}

  @Override
  public PRODUCTCOVERPERIODEntry determineCoverPattern() {
    // Default to Arrears
    return PRODUCTCOVERPERIODEntry.ISSUEINARREARS;
  }

}
