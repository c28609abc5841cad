package norvora.cpm.facade.struct;

/**
 * This structure is used when viewing a training to a service
 * offering.
 */
public final class TrainingServiceOfferingViewDetails extends
  norvora.util.type.struct.Struct <TrainingServiceOfferingViewDetails>{

  /**
   * Units Required for every member.
   */
  public String unitsRequired =  "" ;

  /**
   * Training Details
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls training =  new norvora.cpm.sl.entity.struct.TrainingDtls() ;

  /**
   * Training credit details for view
   */
  public TrainingCreditDetailsList trainingCredits =  new TrainingCreditDetailsList() ;

  /**
   * Training Service Offering
   */
  public norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls trainingServiceOffering =  new norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls() ;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 1283050655L;
}
