package norvora.cpm.facade.struct;

/**
 * Data structure describing the details of the client referral to
 * services,which is manually provided to the client.
 * Consists of two areas with the main area having the majority of its data
 * filled in automatically by code and the right area for data being
 * manual filled in edit mode.
 */
public final class ClientNotificationData extends norvora.util.type.struct.Struct<ClientNotificationData>{

  /** The current date */
  public norvora.util.type.Date currentDate = norvora.util.type.Date.kZeroDate;

  /**
   * The name of the service being offered
   */
  public String serviceName = "";

  /** The recipients of the service referrals, each line separated by \n */
  public String referralRecipients = "";

  /** The reason for the referral of the client for services */
  public String referralReason = "";

  /** The date of the referral */
  public norvora.util.type.Date referralDate = norvora.util.type.Date.kZeroDate;

  /** The full name of case worker */
  public String caseWorkerFullName = "";

  /** This holds the client's name as well as the client reference number */
  public String client = "";

  /** This holds the client's mailing address as at today */
  public String clientAddress = "";

  /** This holds the agency name and it's address as at today */
  public String agencyAddress = "";

  /** This holds the details for the provider. */
  public ProviderNotificationDetails providerDetails = new ProviderNotificationDetails();

  /**
   * currentDate and referralDate default to the zero Date until set. referralRecipients holds
   * several recipients in one string, separated by newline characters. client combines name and
   * reference number in one field. providerDetails is created eagerly, so it is never null on a
   * new instance. Fixed serialization version.
   */
  private static final long serialVersionUID=-1416451129L;

} // struct ClientNotificationData
