package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.util.type.struct.Struct;

/**
 * Contains details of the service offering to create.
 */
public final class CreateSODetails extends Struct<CreateSODetails> {

  // ___________________________________________________________________________
  /**
   * Maximum Units
   */
  public String maximumUnits = "";

  /**
   * Display name of the service offering in the application
   */
  public String localizableDescription = "";

  /**
   * the creole rule set details
   */
  public CreoleRuleSetDetails creoleRuleSetDetails = new CreoleRuleSetDetails();

  /**
   * the security rights details
   */
  public SOSecurityRightsDetails securityRightsDetails = new SOSecurityRightsDetails();

  /**
   * Details for the Service Delivery Configuration
   */
  public ServiceDeliveryConfigurationDtls servDelConfigDtls = new ServiceDeliveryConfigurationDtls();

  /**
   * Additional details for the ServiceOfferingDtls
   */
  public ServiceOfferingDtls serviceOfferingDtls = new ServiceOfferingDtls();

  /**
   * ServiceRateDetails
   */
  public ServiceRateDetails serviceRateDetails = new ServiceRateDetails();

  /**
   * Details of the training service offering
   */
  public TrainingServiceOfferingDetails trainingSODetails = new TrainingServiceOfferingDetails();

  /**
   * Serialization version for the service offering creation details. Every nested struct is
   * created eagerly. The maximum units value is held as a string.
   */
  private static final long serialVersionUID = -1821851085L;
}
