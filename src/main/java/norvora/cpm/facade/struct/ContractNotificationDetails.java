package norvora.cpm.facade.struct;

import norvora.util.type.Money;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * holds the details regarding all the information to be included in the Event
 * document
 */
public final class ContractNotificationDetails
  extends
    Struct<ContractNotificationDetails> {

  // ___________________________________________________________________________
  /**
   * the reference number of the Contract
   */
  public String contractReferenceNumber = "";

  /**
   * the name of the Personal Provider the Contract has been issued for
   */
  public String providerName = "";

  /**
   * the name of the Provider Group the Contract has been issued for
   */
  public String providerGroupName = "";

  /**
   * the name of the Organization the Contract has been issued for
   */
  public String organizationName = "";

  /**
   * details of the Personal Provider's Address of the Contract
   */
  public String providerAddress = "";

  /**
   * details of the Provider Group's Address of the Contract
   */
  public String providerGroupAddress = "";

  /**
   * details of the Organization's Address of the Contract
   */
  public String organizationAddress = "";

  /**
   * The start date of the contract
   */
  public String startDate = "";

  /**
   * The end date of the contract
   */
  public String endDate = "";

  /**
   * The regular payment amount for the contract
   */
  public Money regularPaymentAmount = Money.kZeroMoney;

  /**
   * The total contract amount for the contract
   */
  public Money totalContractAmount = Money.kZeroMoney;

  /**
   * The frequency of the contract
   */
  public String frequency = "";

  /**
   * Reason, if the contract has been Terminated
   */
  public String terminationReason = "";

  /**
   * The date when the contract status got updated
   */
  public String statusHistoryDate = "";

  /**
   * The from and the to date of the contract with each role that is applicable
   * to the contract
   */
  public final ValueList<ProviderNotificationList> providerNotificationListAgg = new ValueList<ProviderNotificationList>(
    ProviderNotificationList.class);

  /**
   * the details of the Provider Offerings
   */
  public final ValueList<ServiceOfferingNotificationList> serviceOfferingNotificationListAgg = new ValueList<ServiceOfferingNotificationList>(
    ServiceOfferingNotificationList.class);

  /**
   * the details of each utilization services place limit applicable to each
   * attendee
   */
  public final ValueList<UtilizationServicePLNotificationList> utilizationServicePLNotificationListAgg = new ValueList<UtilizationServicePLNotificationList>(
    UtilizationServicePLNotificationList.class);

  /**
   * the details of each utilization service rate
   */
  public final ValueList<UtilizationServiceRatesNotificationList> utilizationServiceRatesNotificationListAgg = new ValueList<UtilizationServiceRatesNotificationList>(
    UtilizationServiceRatesNotificationList.class);

  /**
   * Serialization version for the notification details. This struct holds strings for dates and
   * addresses, money defaulting to zero, and four final aggregate lists. Changing the number makes
   * previously serialized instances unreadable. Only change it when a field change breaks
   * compatibility. The lists are final, so callers fill them in place and never replace them.
   */
  private static final long serialVersionUID = 97865358L;
}
