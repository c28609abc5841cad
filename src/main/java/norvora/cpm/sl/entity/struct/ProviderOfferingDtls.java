/*
 * Holds a full provider offering entry: its ID, provider role and service offering longs, a date
 * span, end and denial reason strings, comments, a status string, four long text IDs and a version
 * counter.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderOfferingDtls extends
    norvora.util.type.struct.Struct<ProviderOfferingDtls> {

  public long providerOfferingID = 0;

  public long providerConcernRoleID = 0;

  public long serviceOfferingID = 0;

  /**
   * Both dates start at Date.kZeroDate, and nothing in the class orders them.
   */
  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  public java.lang.String endReason = "";

  public java.lang.String denialReason = "";

  public java.lang.String comments = "";

  public java.lang.String recordStatus = "";

  public long intkProcInfoTextID = 0;

  public long clientFeeInfTextID = 0;

  public long eligibilityInfoTextID = 0;

  public long docsReqdInfTextID = 0;

  public int versionNo = 0;

  private static final long serialVersionUID = 245616780L;

}
