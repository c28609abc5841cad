package norvora.cpm.sl.struct;

/**
 * Overunder payment details.
 */
public final class OverUnderPaymentDetails extends norvora.util.type.struct.Struct<OverUnderPaymentDetails> {
  
  /**
   * Identifier of the over/under payment breakdown.
   */
  public long overUnderPaymentBreakdownID;

  /**
   * Amount of Over Under Payment.
   */
  public norvora.util.type.Money amount;
  
  /**
   * Kept as a plain string that starts empty, so no result type has been recorded until one is
   * assigned.
   */
  public String reassessmentResultType;

  public OverUnderPaymentDetails() {
    super();
    overUnderPaymentBreakdownID = 0L;
    // Starts at zero money rather than null, so the amount can be read or added to before anything
    // is set.
    amount = (norvora.util.type.Money.kZeroMoney);
    reassessmentResultType="";
  }

  private static final long serialVersionUID = 1264448457L;

}
