package norvora.cpm.facade.struct;

/**
 * List of service delivery approval request details
 */
public final class ServiceDeliveryApprovalRequestDetailsList extends
    norvora.util.type.struct.Struct<ServiceDeliveryApprovalRequestDetailsList> {

  /** Details of service delivery approval request */
  public final norvora.util.type.ValueList<ServiceDeliveryApprovalRequestDetails> details =
    new norvora.util.type.ValueList<ServiceDeliveryApprovalRequestDetails>(ServiceDeliveryApprovalRequestDetails.class);

  /**
   * The final list is filled in place; a new instance always starts with it empty.
   */
  private static final long serialVersionUID = -430355642L;

}
