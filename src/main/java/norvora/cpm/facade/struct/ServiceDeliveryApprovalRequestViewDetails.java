package norvora.cpm.facade.struct;

/**
 * View details of service delivery approval request
 */
public final class ServiceDeliveryApprovalRequestViewDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryApprovalRequestViewDetails> {

  /** Rejection reason */
  public String rejectionReason = "";

  /** Rejection comments */
  public String rejectionComments = "";

  /** Derived status of authorization */
  public String status = "";

  /** Rejected status indicator */
  public boolean rejectedStatusInd = false;

  /** Details of service delivery approval request */
  public ServiceDeliveryApprovalRequestDetails details = new ServiceDeliveryApprovalRequestDetails();

  /**
   * rejectedStatusInd is a separate flag from status and defaults to false; the rejection fields
   * stay empty unless set.
   */
  private static final long serialVersionUID = -1818171906L;

}
