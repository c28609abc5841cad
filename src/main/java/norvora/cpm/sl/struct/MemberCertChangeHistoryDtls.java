package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Member Certification Details on the Change History of the Member
 */
public final class MemberCertChangeHistoryDtls
  extends Struct<MemberCertChangeHistoryDtls> {

  // ___________________________________________________________________________
  /** Primary Key for member certification change history */
  public long memberCertChangeHistoryID = 0;

  // ___________________________________________________________________________
  /** Member certification ID */
  public long memberCertificationID = 0;

  // ___________________________________________________________________________
  /** Certification ID */
  public long certificationID = 0;

  // ___________________________________________________________________________
  /** Change made by the UserName */
  public String userName = "";

  // ___________________________________________________________________________
  /** Change made by the Reference of the particpant */
  public long partyConcernRoleID = 0;

  // ___________________________________________________________________________
  /** Date and Time of the change made */
  public DateTime dateTime = DateTime.kZeroDateTime;

  // ___________________________________________________________________________
  /** The date which the certification information creates */
  public Date dateOfIssue = Date.kZeroDate;

  // ___________________________________________________________________________
  /** The date which the certification information expired */
  public Date dateOfExpiry = Date.kZeroDate;

  // ___________________________________________________________________________
  /** Record status class code column value. */
  public String recordStatus = "";

  // ___________________________________________________________________________
  /** Version No. */
  public int versionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 2062506982L;

}
