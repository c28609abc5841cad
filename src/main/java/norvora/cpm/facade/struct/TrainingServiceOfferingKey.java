package norvora.cpm.facade.struct;

/**
 * This entity holds the details of a detail page for a Training
 * Service Offering.
 */
public final class TrainingServiceOfferingKey extends
  norvora.util.type.struct.Struct <TrainingServiceOfferingKey>{

  /**
   * Training Service Offering key.
   */
  public norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey trainingServiceOfferingKey = new norvora.cpm.sl.entity.struct.TrainingServiceOfferingKey() ;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -443533688L;
}
