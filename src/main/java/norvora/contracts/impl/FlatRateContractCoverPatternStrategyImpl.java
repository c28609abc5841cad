/*
 * Default cover pattern strategy that gives every contract version the same pattern.
 */
package norvora.contracts.impl;

import norvora.codetable.impl.PRODUCTCOVERPERIODEntry;

public class FlatRateContractCoverPatternStrategyImpl
  implements FlatRateContractCoverPatternStrategy {

  protected FlatRateContractCoverPatternStrategyImpl() {
  }

  @Override
  public PRODUCTCOVERPERIODEntry determineCoverPattern(
    ContractVersion contractVersion) {
    // The contract version is ignored, so every call returns ISSUEINARREARS.
    return PRODUCTCOVERPERIODEntry.ISSUEINARREARS;
  }

}
