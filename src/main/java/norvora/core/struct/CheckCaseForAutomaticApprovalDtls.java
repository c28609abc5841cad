package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a check case for automatic approval record.
 */
public final class CheckCaseForAutomaticApprovalDtls extends Struct<CheckCaseForAutomaticApprovalDtls> {

  /**
   * Whether case automatically approved applies.
   */
  public boolean caseAutomaticallyApproved;

  /**
   * The current supervisor.
   */
  public String currentSupervisor;

  private static final long serialVersionUID = -823517899L;

  /**
   * No field is left unset: indicators false and strings empty.
   */
  public CheckCaseForAutomaticApprovalDtls() {

    // False until set, so a new instance reports the case as not automatically approved.
    caseAutomaticallyApproved = false;
    // Empty rather than null.
    currentSupervisor = "";
  }

}
