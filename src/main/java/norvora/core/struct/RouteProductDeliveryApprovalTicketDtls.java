package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a route product delivery approval ticket record.
 */
public final class RouteProductDeliveryApprovalTicketDtls extends Struct<RouteProductDeliveryApprovalTicketDtls> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * The case supervisor.
   */
  public String caseSupervisor;

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The submitted by user.
   */
  public String submittedByUser;

  private static final long serialVersionUID = 252138335L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public RouteProductDeliveryApprovalTicketDtls() {

    // The ids start at 0 and the user names empty.
    caseID = 0L;
    // The supervisor and submitting user are held as name strings, not numeric ids.
    caseSupervisor = "";
    concernRoleID = 0L;
    submittedByUser = "";
  }

}
