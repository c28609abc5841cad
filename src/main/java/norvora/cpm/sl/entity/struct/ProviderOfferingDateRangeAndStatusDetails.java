/*
 * Holds a providerOfferingID, a Date start and end that both default to Date.kZeroDate, and a
 * status string.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingDateRangeAndStatusDetails extends
    norvora.util.type.struct.Struct<ProviderOfferingDateRangeAndStatusDetails> {

  public long providerOfferingID = 0;

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * The field is named status, unlike the recordStatus field in several other structs here.
   */
  public java.lang.String status = "";

  private static final long serialVersionUID = 1679339883L;

}
