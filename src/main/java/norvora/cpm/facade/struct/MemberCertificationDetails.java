package norvora.cpm.facade.struct;

/**
 * class containing the member certificate details
 */
public final class MemberCertificationDetails extends norvora.util.type.struct.Struct<MemberCertificationDetails> {

  /**
   * The unique identifier of the member certification
   */
  public long memberCertificationID = 0L;
  /**
   * The type of certification
   */
  public String certificationType = "";
  /**
   * The issue date of the certification
   */
  public norvora.util.type.Date dateofIssue = norvora.util.type.Date.kZeroDate;
  /**
   * The date when the certification expires
   */
  public norvora.util.type.Date dateofExpiry = norvora.util.type.Date.kZeroDate;
  /**
   * The comments of the certification
   */
  public String comments = "";
  /**
   * The Issuer name of the certification
   */
  public String issuer = "";
  /**
   * The username of the certification
   */
  public String userName = "";
  /**
   * The record status of certification
   */
  public String recordStatus = "";
  /**
   * The certification ID of the certification
   */
  public long certificationID = 0L;
  /**
   * The associated member ID
   */
  public long partyConcernRoleID = 0L;
  /**
   * The concurrency number
   */
  public int versionNo = 0;

  /**
   * Undocumented provider party ID; defaults to zero when not set.
   */
  public long providerPartyID = 0L;

  /**
   * Defaults to the zero date-time constant rather than null, so an unset value must be tested
   * against that constant.
   */
  public norvora.util.type.DateTime dateTime = norvora.util.type.DateTime.kZeroDateTime;

  public String derivedStatus = "";

  /**
   * Fixed serialization ID; changing it breaks deserialization of earlier instances. Date fields
   * default to the zero date constant rather than null, so unset dates are detected by comparing
   * with that constant.
   */
  private static final long serialVersionUID = 729722453L;

}
