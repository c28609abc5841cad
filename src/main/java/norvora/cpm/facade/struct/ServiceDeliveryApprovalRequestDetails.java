package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Details about a service delivery approval request
 */
public final class ServiceDeliveryApprovalRequestDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryApprovalRequestDetails> {

  /** Service delivery Approval Request ID. */
  public long approvalRequestID = 0;

  /** Request date. */
  public Date requestDate = Date.kZeroDate;

  /** Decision date. */
  public Date decisionDate = Date.kZeroDate;

  /** Decision type. */
  public String decision = "";

  /** Requested by username. */
  public String requestedByUsername = "";

  /** Decision by username. */
  public String decisionByUsername = "";

  /** Requested by full name. */
  public String requestedByFullname = "";

  /** Decision by full name. */
  public String decisionByFullname = "";

  /**
   * Usernames and full names are held side by side for requester and decider; decisionDate stays
   * Date.kZeroDate and the decision fields empty until set.
   */
  private static final long serialVersionUID = -1698190622L;

}
