package norvora.approvalcheck.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an approval check record.
 */
public final class ApprovalCheckDtls extends Struct<ApprovalCheckDtls> {

  /**
   * The approval check ID.
   */
  public long approvalCheckID;

  /**
   * The comments.
   */
  public String comments;

  /**
   * The organisation unit ID.
   */
  public long organisationUnitID;

  /**
   * The percentage.
   */
  public short percentage;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The related ID.
   */
  public long relatedID;

  /**
   * The related type.
   */
  public String relatedType;

  /**
   * The type code.
   */
  public String typeCode;

  /**
   * The username.
   */
  public String username;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Keep this value while the fields stay the same; a different value makes copies serialized
   * under the old value unreadable.
   */
  private static final long serialVersionUID = -1751034768L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ApprovalCheckDtls() {

    approvalCheckID = 0L;
    // Strings start empty rather than null, so length checks and code-table lookups on any field
    // need no null test.
    comments = "";
    organisationUnitID = 0L;
    percentage = 0;
    recordStatus = "";
    relatedID = 0L;
    relatedType = "";
    typeCode = "";
    username = "";
    versionNo = 0;
  }

}
