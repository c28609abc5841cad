package norvora.cpm.facade.struct;

/**
 * Attribute required for modifying a service delivery.
 */
public final class ServiceDeliveryDetailsForModify extends
    norvora.util.type.struct.Struct<ServiceDeliveryDetailsForModify> {

  /** A string representation of all of the recipient IDs selected. */
  public String recipientIDString = "";

  /** True if the service delivery configuration settings permit modification
   * of the service recipients present, with multiple clients allowed.
   */
  public boolean serviceRecipientsModifiableMultipleClientsAllowedInd = false;

  /** True if the logged on user will be set as the owner of the modified
   * service delivery.
   */
  public boolean loggedOnUserOwnerInd = false;

  /** The system user (if any) to own the Service Delivery. */
  public String ownerUsername = "";

  /** The case owner (if any) to own the Service Delivery. */
  public String caseRoleOwnerUsername = "";

  /** The name of the owner */
  public String ownerName = "";

  /** True if the service configuration settings permit modification
   * of the service recipients present, with single client configuration
   * selected.
   */
  public boolean serviceRecipientsModifiableSingleClientAllowedInd = false;

  /** True if the service configuration settings permit modification
   * of the service recipients present.
   */
  public boolean serviceRecipientsModifiableInd = false;

  /** Participation indicator */
  public boolean servDelParticipationInd = false;

  /** this variable is used to control the display
   *  of the federal allowable components table in the page.
   */
  public boolean displayFederalAllowableComponentsInd = false;

  /** Indicator to know whether the Service Delivery is created for multiple
   * clients, and owner assignment is allowed.
   */
  public boolean multipleClientsSelectableOwnerSelectableInd = false;

  /** Indicator to know whether the Service Delivery is created for multiple
   * clients, and owner assignment is not allowed.
   */
  public boolean multipleClientsSelectableOwnerNotSelectableInd = false;

  /** This collection holds the details of the federally allowable
   * components that can be selected for the service delivery.
   */
  public final norvora.util.type.ValueList<FederalAllowableComponentDetails> federalAllowableComponents =
    new norvora.util.type.ValueList<FederalAllowableComponentDetails>(FederalAllowableComponentDetails.class);

  /** Details of the service delivery being modified. */
  public ViewServiceDeliveryDetails serviceDeliveryDetails = new ViewServiceDeliveryDetails();

  /**
   * Several overlapping indicators describe whether recipients are modifiable: in general, for a
   * single client and for multiple clients, each defaulting to false. The two owner indicators for
   * multiple clients are separate flags, not one value and its negation, so any combination may
   * occur. The federal component list is final and filled in place.
   */
  private static final long serialVersionUID = -281285222L;

}
