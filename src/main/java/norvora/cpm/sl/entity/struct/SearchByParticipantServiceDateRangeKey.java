package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Look up ServiceAuthorizations by participant, service, date and status.
 */
public final class SearchByParticipantServiceDateRangeKey extends Struct<SearchByParticipantServiceDateRangeKey> {

  /** ID of participant to search */
  public long caseParticipantRoleID;

  /** Status of service authorization */
  public String status;

  /** Look up all Service Authorizations valid from this date */
  public Date fromDate;

  /** Look up all Service Authorizations valid to this date */
  public Date toDate;

  /** ID of service to search */
  public long serviceID;

  private static final long serialVersionUID = -2013788186L;

  /**
   * The range bounds start at the zero date, so both must be set for a range search.
   */
  public SearchByParticipantServiceDateRangeKey () {

    caseParticipantRoleID = 0L;
    status = "";
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
    serviceID = 0L;
  }
}
