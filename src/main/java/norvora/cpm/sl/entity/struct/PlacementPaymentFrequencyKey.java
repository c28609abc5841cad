package norvora.cpm.sl.entity.struct;

/**
 * PlacementPaymentFrequency unique ID.
 */
public final class PlacementPaymentFrequencyKey
  extends
    norvora.util.type.struct.Struct<PlacementPaymentFrequencyKey> {

  /**
   * Unique identifier of the payment frequency.
   */
  public long frequencyID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
