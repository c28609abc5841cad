/*
 * Matches the date-range struct beside it field for field, but startDate and endDate are DateTime
 * values defaulting to DateTime.kZeroDateTime.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingDateTimeRangeAndStatusDetails extends
    norvora.util.type.struct.Struct<ProviderOfferingDateTimeRangeAndStatusDetails> {

  public long providerOfferingID = 0;

  /**
   * Despite the name, this is typed as DateTime, not Date.
   */
  public norvora.util.type.DateTime startDate = norvora.util.type.DateTime.kZeroDateTime;

  public norvora.util.type.DateTime endDate = norvora.util.type.DateTime.kZeroDateTime;

  public java.lang.String status = "";

  private static final long serialVersionUID = 1574276880L;

}
