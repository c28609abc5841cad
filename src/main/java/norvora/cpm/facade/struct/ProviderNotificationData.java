package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Struct to facilitate the information required for provider notification.
 */
public final class ProviderNotificationData
  extends norvora.util.type.struct.Struct<ProviderNotificationData> {

  /**
   *The address of the agency to which the referral is created from.
   */
  public String agencyAddress = "";

  /**
   * The current system date.
   */
  public Date currentDate = Date.kZeroDate;

  /**
   * The name of the service for which the referral is created.
   */
  public String serviceName = "";

  /**
   * The reason for the referral.
   */
  public String referralReason = "";

  /**
   * The phone number of the case worker at the agency.
   */
  public String caseWorkerPhoneNumber = "";

  /**
   * The email address of the case worker at the agency.
   */
  public String caseWorkerEmail = "";

  /**
   * The full name of the case worker at the agency.
   */
  public String caseWorkerFullName = "";

  /**
   * List of details of all the clients for which the referral is
   * created.
   */
  public ClientNotificationDetailsList clientDetailsList =
    new ClientNotificationDetailsList();

  /**
   * Details of the provider to which the referral is created.
   */
  public ProviderNotificationDetails providerDetails =
    new ProviderNotificationDetails();

  /**
   * Both nested structs are created eagerly, so the client list and the provider details are never
   * null on a new instance.
   */
  private static final long serialVersionUID = 1870517900L;
}
