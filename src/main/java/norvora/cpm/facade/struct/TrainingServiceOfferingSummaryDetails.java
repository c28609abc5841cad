package norvora.cpm.facade.struct;

/**
 * This structure is used when linking a training to a service
 * offering.
 */
public final class TrainingServiceOfferingSummaryDetails extends
  norvora.util.type.struct.Struct <TrainingServiceOfferingSummaryDetails>{

  /**
   * Maximum units amount of units.
   */
  public String maximumUnits =  "" ;

  /**
   * Entity details for ServiceOfferingDtls
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls serviceOfferingDtls =  new norvora.cpm.sl.entity.struct.ServiceOfferingDtls() ;

  /**
   * Struct for adding rate details.
   */
  public ServiceRateDetails serviceOfferingRateDetails =  new ServiceRateDetails() ;

  /**
   * Training Service Offering Details
   */
  public TrainingServiceOfferingDetails trainingSODetails =  new TrainingServiceOfferingDetails() ;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1695019935L;
}
