package norvora.cpm.sl.entity.struct;

/**
 * struct for support of
 * PlacementPaymentFrequency.PlacementPFEffectiveDateStruct1
 */
public final class PlacementPaymentFrequencyKeyStruct1
  extends
    norvora.util.type.struct.Struct<PlacementPaymentFrequencyKeyStruct1> {

  /**
   * Burst date of the patterns. This is a date on which a change in payment frequency pattern started.
   */
  public norvora.util.type.Date effectiveDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Unique identifier of the payment frequency.
   */
  public long frequencyID = 0L;

  /**
   * The payment-frequency-pattern, such as daily (7*,0), day of month (2,0), yearly (1,12). This value means that the first element should be repeated 7 times and then the zero element on the second element should be executed once. This pattern should be repeated from the point the second element was completed.
   */
  public String frequencyPattern = "";

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -835062898L;

}
