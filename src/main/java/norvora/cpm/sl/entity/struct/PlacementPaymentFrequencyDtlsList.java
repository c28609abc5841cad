package norvora.cpm.sl.entity.struct;

/**
 * <code>PlacementPaymentFrequencyDtlsList</code> list container.
 */
public final class PlacementPaymentFrequencyDtlsList
  extends
    norvora.util.type.struct.Struct<PlacementPaymentFrequencyDtlsList> {

  /**
   * List of 'PlacementPaymentFrequencyDtls' values.
   */
  public final norvora.util.type.ValueList<PlacementPaymentFrequencyDtls> dtls =
    new norvora.util.type.ValueList<PlacementPaymentFrequencyDtls>(PlacementPaymentFrequencyDtls.class);

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 1509087995L;

}
