package norvora.cpm.facade.struct;

/**
 * The top level struct containing all the specific details related to a SO.
 * 
 */
public final class ModifySODetails extends norvora.util.type.struct.Struct<ModifySODetails> {

  /**
   * The maximum units relating to a service offering.
   */
  public String maximumUnits = "";
  /**
   * This is a description that is wrapped into the text translation relating
   * to a service offering.
   */
  public String localizableDescription = "";
  /**
   * The details relating to creole rule.
   */
  public CreoleRuleSetDetails creoleRuleSetDetails = new CreoleRuleSetDetails();
  /**
   * The details relating to Security rights.
   */
  public SOSecurityRightsDetails securityRightsDetails = new SOSecurityRightsDetails();
  /**
   * The details relating to a service offering service delivery configuration
   * record.
   */
  public norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls servDelConfigDtls = new norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls();
  /**
   * The details relating to a service offering record.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls serviceOfferingDtls = new norvora.cpm.sl.entity.struct.ServiceOfferingDtls();
  /**
   * The top level struct for all the details related to a service rate for
   * a service offering record.
   */
  public ServiceRateDetails serviceRateDetails = new ServiceRateDetails();
  /**
   * The details relating to training service offering.
   */
  public TrainingServiceOfferingDetails trainingSODetails = new TrainingServiceOfferingDetails();
  /**
   * Fixed serialization ID. Maximum units is held as a string, not a number. Every nested struct
   * is created with the instance, so a caller can fill any part without null checks.
   */
  private static final long serialVersionUID = -1821851085L;
}
