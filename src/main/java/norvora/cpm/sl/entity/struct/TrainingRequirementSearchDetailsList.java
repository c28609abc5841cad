package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TrainingRequirementSearchDetails structures
 */
public final class TrainingRequirementSearchDetailsList extends
  Struct<TrainingRequirementSearchDetailsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TrainingRequirementSearchDetails> dtls = new ValueList<TrainingRequirementSearchDetails>(TrainingRequirementSearchDetails.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1958073976L;
}
