package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.util.type.ValueList;

/**
 * Structure used for viewing the full details of a service offering.
 * Linked Entities: norvora.cpm.sl.entity.struct.ServiceOfferingDtls
 * norvora.cpm.facade.struct.TrainingServiceOfferingViewDetails
 * norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls
 * norvora.cpm.sl.entity.struct.ServiceGroupDtlsList
 * norvora.cpm.facade.struct.ServiceRateDetails
 */
public final class ViewSODetails extends norvora.util.type.struct.Struct<ViewSODetails> {

  /**
   * The maximum number of units.
   */
  public java.lang.String maximumUnits = "";

  /**
   * Indicator used for showing or hiding attributes.
   */
  public boolean isTrainingServiceOffering = false;

  /**
   * Service Delivery Configuration Indicator.
   */
  public boolean serviceDelConfigInd = false;

  /**
   * Service Offering Name Localized Text Exists Indicator.
   */
  public boolean nameLocalizedTextExistsInd = false;

  /**
   * Service Offering Description Localized Text Exists Indicator.
   */
  public boolean descLocalizedTextExistsInd = false;

  /**
   * Indicates whether the description is empty.
   */
  public boolean isDescriptionEmpty = false;

  /**
   * Description Add Indicator.
   */
  public boolean descAddInd = false;

  /**
   * Description View Indicator.
   */
  public boolean descViewInd = false;

  /**
   * Localizable Description.
   */
  public java.lang.String localizableDescription = "";

  /**
   * Service Offering Product Name.
   */
  public java.lang.String productName = "";

  /**
   * @param clientTemplate
   * The client template details.
   */
  public ClientReferralTemplateDetails clientTemplate = new ClientReferralTemplateDetails();;

  /**
   * rule Set details (Creole and Adept) for a service offering.
   */
  public CreoleRuleSetDetails creoleRuleSetDetails = new CreoleRuleSetDetails();

  /**
   * @param providerTemplate
   * The provider template details.
   */
  public ProviderReferralTemplateDetails providerTemplate = new ProviderReferralTemplateDetails();
  /**
   * Security rights detail.
   */
  public SOSecurityRightsDetails securityRightsDetails = new SOSecurityRightsDetails();;

  /**
   * @param servDelConfigDtls
   * Linked Entities: norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls.
   */
  public ServiceDeliveryConfigurationDtls servDelConfigDtls = new ServiceDeliveryConfigurationDtls();;

  /**
   * @param serviceGroupDtlsList
   * The list of service groups.
   */
  public ServiceGroupDtlsList serviceGroupDtlsList = new ServiceGroupDtlsList();;

  /**
   * @param serviceOfferingDtls
   * Linked Entities: norvora.cpm.sl.entity.struct.ServiceOfferingDtls.
   */
  public ServiceOfferingDtls serviceOfferingDtls = new ServiceOfferingDtls();;

  /**
   * @param serviceRateDetailsList
   * Linked Entities: norvora.cpm.facade.struct.ServiceRateDetails.
   */
  public final ValueList<ServiceRateDetails> serviceRateDetailsList = new ValueList<ServiceRateDetails>(
    ServiceRateDetails.class);

  /**
   * @param trainingSODetails
   * Linked Entities: norvora.cpm.facade.struct.TrainingServiceOfferingViewDetails.
   */
  public TrainingServiceOfferingViewDetails trainingSODetails = new TrainingServiceOfferingViewDetails();

  /**
   * Default constructor
   */
  public ViewSODetails() {
  }

  /**
   * Fixed serial version identifier for this struct. Keep it unchanged while the field layout
   * stays compatible, so serialized instances still deserialize. Every nested struct and list
   * field starts as an empty instance rather than null, so readers can dereference them without
   * checks.
   */
  private static final long serialVersionUID = 1119806699L;

}
