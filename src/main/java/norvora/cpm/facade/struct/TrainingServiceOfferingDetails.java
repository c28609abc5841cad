package norvora.cpm.facade.struct;

/**
 * Details of training Service Offering information
 */
public final class TrainingServiceOfferingDetails extends
  norvora.util.type.struct.Struct <TrainingServiceOfferingDetails>{

  /**
   * Units Required for every member.
   */
  public String unitsRequired =  "" ;

  /**
   * Entity details for TrainingDtls
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls trainingDtls =  new norvora.cpm.sl.entity.struct.TrainingDtls() ;

  /**
   * Entity details for TrainingServiceOfferingDtls
   */
  public norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls trainingServiceOfferingDtls =  new norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls() ;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -618758371L;
}
