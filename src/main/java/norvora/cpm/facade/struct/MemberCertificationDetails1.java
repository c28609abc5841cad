package norvora.cpm.facade.struct;

/**
 * Contains the details of a member certification.
 */
public final class MemberCertificationDetails1 extends norvora.util.type.struct.Struct<MemberCertificationDetails1> {

  /**
   * The unique identifier of membercertification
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
   * The certification ID of the certificationMember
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
   * Defaults to the zero date-time constant, not null, so an unset value is recognised by
   * comparing with that constant.
   */
  public norvora.util.type.DateTime dateTime = norvora.util.type.DateTime.kZeroDateTime;

  public String derivedStatus = "";

  public String userFullName = "";
  /**
   * Fixed serialization ID. Compared with the other member certification struct, this one adds the
   * user full name; the two are separate types and not interchangeable.
   */
  private static final long serialVersionUID = -1245810302L;
}
