package norvora.core.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a case participant role record.
 */
public final class CaseParticipantRoleDtls extends Struct<CaseParticipantRoleDtls> {

  /**
   * The case participant role ID.
   */
  public long caseParticipantRoleID;

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The participant role ID.
   */
  public long participantRoleID;

  /**
   * The record status.
   */
  public String recordStatus;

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

  /**
   * Keep fixed while serialized copies must stay readable.
   */
  private static final long serialVersionUID = -2010779577L;

  /**
   * No field is left unset: numbers at zero, strings empty and dates at the zero date.
   */
  public CaseParticipantRoleDtls() {

    caseParticipantRoleID = 0L;
    caseID = 0L;
    // fromDate and toDate both start at the one shared kZeroDate constant.
    fromDate = Date.kZeroDate;
    participantRoleID = 0L;
    // Empty, not null, so string methods work on it before it is set.
    recordStatus = "";
    toDate = Date.kZeroDate;
    typeCode = "";
    versionNo = 0;
  }

}
