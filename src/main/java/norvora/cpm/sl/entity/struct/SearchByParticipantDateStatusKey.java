package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Look up ServiceAuthorizations by participant, date and status.
 */
public final class SearchByParticipantDateStatusKey extends Struct<SearchByParticipantDateStatusKey> {

  /** ID of participant to search */
  public long caseParticipantRoleID;

  /** Status of service authorization */
  public String status;

  /** Look up all Service Authorizations valid on this date */
  public Date fromDate;

  private static final long serialVersionUID = -122157778L;

  /**
   * The participant, status and date all start at neutral values.
   */
  public SearchByParticipantDateStatusKey () {

    caseParticipantRoleID = 0L;
    status = "";
    fromDate = Date.kZeroDate;
  }
}
