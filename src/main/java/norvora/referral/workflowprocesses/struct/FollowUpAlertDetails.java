package norvora.referral.workflowprocesses.struct;

import norvora.util.type.struct.Struct;

/**
 * Despite the names, both day counts are in seconds; the flags default to false.
 */
public final class FollowUpAlertDetails extends Struct<FollowUpAlertDetails> {

  /** Days before Referral Follow up Warning Alert is raised(in seconds) */
  public int followUpWarningDays = 0;

  /** Days before Referral Follow up Escalation Alert is raised(in seconds) */
  public int followUpEscalationDays = 0;

  /** Indicates if follow up warning alert date(date before which the alert is
   * not displayed) is in the past
   */
  public boolean pastCreateFollowUpWarningDate = false;

  /** Indicates if follow up escalation alert date(date before which the alert is
   * not displayed) is in the past
   */
  public boolean pastCreateFollowUpEscalationDate = false;

  private static final long serialVersionUID = -2004200811L;

}
