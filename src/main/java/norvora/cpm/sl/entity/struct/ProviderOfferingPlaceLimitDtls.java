/*
 * Records one place limit: its own ID, providerOfferingID and contractVersionID longs, a date
 * span, an int placeLimit, comments, a status string and a version counter.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingPlaceLimitDtls extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitDtls> {

  public long providerOfferingPlaceLimitID = 0;

  public long providerOfferingID = 0;

  public long contractVersionID = 0;

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * An int that defaults to 0; the class applies no range check, so any int value can be stored.
   */
  public int placeLimit = 0;

  public java.lang.String comments = "";

  public java.lang.String recordStatus = "";

  public int versionNo = 0;

  private static final long serialVersionUID = 2031856559L;

}
