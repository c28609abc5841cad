/*
 * Combines a providerOfferingID, a currentDateTime and a placementStatus string.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingIDAndDateTimeKey extends
    norvora.util.type.struct.Struct<ProviderOfferingIDAndDateTimeKey> {

  public long providerOfferingID = 0;

  /**
   * Holds whatever moment the caller sets, and starts at DateTime.kZeroDateTime rather than the
   * current time.
   */
  public norvora.util.type.DateTime currentDateTime = norvora.util.type.DateTime.kZeroDateTime;

  public java.lang.String placementStatus = "";

  private static final long serialVersionUID = -1107158632L;

}
