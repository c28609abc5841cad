package norvora.contracts.impl;

/**
 * The default offset of a contract's payment pattern: none. Contract payments are covered in
 * arrears (see {@link FlatRateContractCoverPatternStrategyImpl}), so each payment is issued on
 * the due date that ends the period it covers.
 */
public class ContractPaymentPatternInfoOffsetImpl implements ContractPaymentPatternInfoOffset {

  /**
   * Constructor for the injector.
   */
  protected ContractPaymentPatternInfoOffsetImpl() {
  }

  /**
   * No offset: payments are issued on their due dates.
   *
   * @param contractVersion the contract version.
   * @return zero.
   */
  @Override
  public int determinePatternInfoOffset(final ContractVersion contractVersion) {

    // Zero days after each due date; to change the offset, bind ContractPaymentPatternInfoOffset
    // to another implementation.
    return 0;
  }
}
