/*
 * Describes a member of a provider: member role ID and name, provider role ID, providerMemberID,
 * position and role strings, a concernRoleType, a status string, a version counter, and two
 * separate time spans.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderPartyDetails extends
    norvora.util.type.struct.Struct<ProviderPartyDetails> {

  public java.lang.String concernRoleType = "";

  /**
   * fromDate and toDate are Date values, while startDateTimeOpt and endDateTimeOpt below are
   * DateTime values; the class does not keep the two spans consistent.
   */
  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;

  public long memberConcernRoleID = 0;

  public java.lang.String memberName = "";

  public java.lang.String position = "";

  public long providerConcernRoleID = 0;

  public long providerMemberID = 0;

  public java.lang.String recordStatus = "";

  public java.lang.String role = "";

  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;

  public int versionNo = 0;

  /**
   * Defaults to DateTime.kZeroDateTime, like endDateTimeOpt.
   */
  public norvora.util.type.DateTime startDateTimeOpt = norvora.util.type.DateTime.kZeroDateTime;

  public norvora.util.type.DateTime endDateTimeOpt = norvora.util.type.DateTime.kZeroDateTime;

  private static final long serialVersionUID = 895968176L;

}
