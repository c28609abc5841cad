package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingCreditTrainingIDIdx extends
  Struct<TrainingCreditTrainingIDIdx> {

  /**
   * Holds only trainingID, like TrainingKey, and defaults to 0.
   */
  public long trainingID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
