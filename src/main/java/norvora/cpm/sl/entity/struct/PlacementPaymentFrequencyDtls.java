package norvora.cpm.sl.entity.struct;

/**
 * All attributes associated with a payment frequency. This kind of attribute always describes a payment frequency.
 */
public final class PlacementPaymentFrequencyDtls
  extends
    norvora.util.type.struct.Struct<PlacementPaymentFrequencyDtls> {

  /**
   * Unique identifier of the payment frequency.
   */
  public long frequencyID = 0L;

  /**
   * The payment-frequency-pattern, such as daily (7*,0), day of month (2,0), yearly (1,12). This value means that the first element should be repeated 7 times and then the zero element on the second element should be executed once. This pattern should be repeated from the point the second element was completed.
   */
  public String frequencyPattern = "";

  /**
   * Burst date of the patterns. This is a date on which a change in payment frequency pattern started.
   */
  public norvora.util.type.Date effectiveDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Version number.
   */
  public int versionNo = 0;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1638957480L;

}
