package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryDtls;

/**
 * Structure used for View Service Delivery detail.
 * Linked Entities: norvora.cpm.sl.struct.ServiceDeliveryDtls
 * norvora.cpm.facade.struct.ProviderContactDetails
 * norvora.cpm.facade.struct.ParticipantsCaseRolesServiceConfigurationsList
 */
public final class ViewServiceDeliveryDetails extends norvora.util.type.struct.Struct<ViewServiceDeliveryDetails> {

  /**
   * Service Offering Name
   */
  public java.lang.String serviceOfferingName = "";

  /**
   * The names of the service recipients.
   */
  public java.lang.String serviceRecipientNames = "";

  /**
   * @param remainingUnits
   * The number of remaining units.
   */
  public int remainingUnits = 0;

  /**
   * Quantity of units delivered
   */
  public java.lang.String unitsDelivered = "";

  /**
   * The organization structure ID of the service delivery.
   */
  public long orgStructureID = 0;

  /**
   * The full name of the owner of the service delivery.
   */
  public java.lang.String ownerFullname = "";

  /**
   * @param totalUnits
   * The number of total units.
   */
  public int totalUnits = 0;

  /**
   * The actual cost for the service delivery.
   */
  public norvora.util.type.Money actualCost = norvora.util.type.Money.kZeroMoney;

  /**
   * The comment for the service delivery.
   */
  public java.lang.String comments = "";

  /**
   * The indicator of viewing comments button.
   */
  public boolean commentsInd = false;

  /**
   * True, if its ID is in Open status code table.
   */
  public boolean statusOpenInd = false;

  /**
   * @param nomineeConcernName
   * The nominee name for the service delivery.
   */
  public java.lang.String nomineeConcernName = "";

  /**
   * @param context
   * The description of the service delivery.
   */
  public java.lang.String context = "";

  /**
   * @param hoursDuration
   * The number of hours to represent the duration.
   */
  public int hoursDuration = 0;

  /**
   * A number to represent the number of minutes assigned
   */
  public int minsDuration = 0;

  /**
   * @param federalAllowableComponentName
   * The federal activity allowable component of the service delivery if there
   * is one.
   */
  public java.lang.String federalAllowableComponentName = "";

  /**
   * @param linkedFedComponentInd
   * Linked federal activity allowable component indicator.
   */
  public boolean linkedFedComponentInd = false;

  /**
   * The date of the service delivery.
   */
  public java.lang.String createdByDate = "";

  /**
   * The completion date of the service delivery.
   */
  public java.lang.String completedByDate = "";

  /**
   * Service completed indicator.
   */
  public boolean completedInd = false;

  /**
   * The full user name of the person who completed this service delivery.
   */
  public java.lang.String completedByUserFullname = "";

  /**
   * The supervisor full name according to this service delivery.
   */
  public java.lang.String supervisorFullname = "";

  /**
   * @param participationFrequencyAndDuration
   * The frequency of service delivery.
   */
  public java.lang.String participationFrequencyAndDuration = "";

  /**
   * The full name of the creator of the service delivery.
   */
  public java.lang.String createByFullname = "";

  /**
   * The nominee type associated with the service delivery.
   */
  public java.lang.String nomineeTypeOpt = "";

  /**
   * @param participantsCaseRolesServiceConfigs
   * The participants, case roles and service configurations.
   */
  public ParticipantsCaseRolesServiceConfigurationsList participantsCaseRolesServiceConfigs = new ParticipantsCaseRolesServiceConfigurationsList();;

  /**
   * @param providerDetails
   * A composite of attributes about the service provider related to the
   * service offering; person or business contact details, their role, and type
   */
  public ProviderContactDetails providerDetails = new ProviderContactDetails();;

  /**
   * @param serviceDeliveryDtls
   * The service delivery detail matched by the parameter.
   */
  public ServiceDeliveryDtls serviceDeliveryDtls = new ServiceDeliveryDtls();;

  /**
   * Default constructor
   */
  public ViewServiceDeliveryDetails() {
  }

  /**
   * Fixed serial version identifier. Several numeric fields here default to zero and text fields
   * default to the empty string, so an unset value cannot be told apart from a real zero or empty
   * value. For example, remainingUnits of 0 may mean nothing is left or that it was never filled.
   * actualCost starts at the library's zero money constant rather than null, and hoursDuration and
   * minsDuration are held as separate ints.
   */
  private static final long serialVersionUID = 1678319078L;

}
