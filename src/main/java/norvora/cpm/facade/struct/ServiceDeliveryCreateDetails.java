package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryDtls;

/**
 * <p>All the details required to create a Service Delivery.</p>
 */
public final class ServiceDeliveryCreateDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryCreateDetails> {

  /** Set to true in the case that the logged on user will be set as the owner
   * of the service delivery to be created.
   */
  public boolean loggedOnUserOwnerInd = false;

  /** A string representation of all of the recipient IDs selected. */
  public String recipientIDString = "";

  /** The system user (if any) to own the new service delivery. */
  public String systemOwnerUsername = "";

  /** The case owner (if any) to own the new service delivery. */
  public String caseRoleOwnerUsername = "";

  /** A submit indicator for the service delivery. */
  public String submitIndicator = "";

  /** The type of nominee for the service delivery */
  public String nomineeType = "";

  /** The single case participant role id */
  public long singleCaseParticipantRoleID = 0;

  /** Contains the detail required in a new service delivery to be created. */
  public ServiceDeliveryDtls serviceDeliveryDtls = new ServiceDeliveryDtls();

  /** Contains various configuration settings */
  public ServiceConfigurations soConfigurations = new ServiceConfigurations();

  /**
   * All recipient IDs travel in one string, so callers must split recipientIDString, and
   * submitIndicator is text, not a boolean. The nested detail and configuration structs are
   * created eagerly and start non-null.
   */
  private static final long serialVersionUID = -1197195799L;

}
