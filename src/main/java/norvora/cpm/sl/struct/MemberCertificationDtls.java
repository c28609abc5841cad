package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of from which a record can be inserted or modified.
 */
public final class MemberCertificationDtls
  extends Struct<MemberCertificationDtls> {

  // ___________________________________________________________________________
  // Primary Key
  public long memberCertificationID = 0;

  // ___________________________________________________________________________
  // Certification ID
  public long certificationID = 0;

  // ___________________________________________________________________________
  // Participant
  public long partyConcernRoleID = 0;

  // ___________________________________________________________________________
  // Date of Issue
  public Date dateOfIssue = Date.kZeroDate;

  // ___________________________________________________________________________
  // Date of Expiry
  public Date dateOfExpiry = Date.kZeroDate;

  // ___________________________________________________________________________
  // RecordStatus
  public String recordStatus = "";

  // ___________________________________________________________________________
  // Comments
  public String comments = "";

  // ___________________________________________________________________________
  public int versionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1561329880L;

}
