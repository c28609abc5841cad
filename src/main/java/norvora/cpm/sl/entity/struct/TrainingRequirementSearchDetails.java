package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct is used as a name structure to return the composite information
 * of Training Requirement plus training name and service offering name/outcome.
 */
public final class TrainingRequirementSearchDetails extends
  Struct<TrainingRequirementSearchDetails> {

  /** Unique identifier of the Training Requirement */
  public long trainingRequirementID = 0;

  /** Unique identifier of the training the training requirement belongs to. */
  public long trainingID = 0;

  /** Unique identifier of the Service Offering */
  public long serviceOfferingID = 0;

  /** Name of the training is associated with Training Requirement. */
  public String trainingName = "";

  /** Whether training completion is required or not. */
  public String trainingRequirementCompletion = "";

  /** Name of service offering is associated with Training Requirement. */
  public String serviceName = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 1339214384L;
}
