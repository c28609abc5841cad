package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case user role record.
 */
public final class CaseUserRoleDtls extends Struct<CaseUserRoleDtls> {

  /**
   * The case user role ID.
   */
  public long caseUserRoleID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The organisation object link ID.
   */
  public long orgObjectLinkID;

  /**
   * The reason code.
   */
  public String reasonCode;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  private static final long serialVersionUID = -240875983L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseUserRoleDtls() {

    caseUserRoleID = 0L;
    caseID = 0L;
    // comments, reasonCode and typeCode start empty, not null, so they can be compared at once.
    comments = "";
    // fromDate and toDate start at kZeroDate; no ordering between them is checked here.
    fromDate = Date.kZeroDate;
    orgObjectLinkID = 0L;
    reasonCode = "";
    toDate = Date.kZeroDate;
    typeCode = "";
    versionNo = 0;
  }

}
