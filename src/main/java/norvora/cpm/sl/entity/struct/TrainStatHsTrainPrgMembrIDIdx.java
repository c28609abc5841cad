package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainStatHsTrainPrgMembrIDIdx extends
  Struct<TrainStatHsTrainPrgMembrIDIdx> {

  /**
   * Defaults to 0, so an unfilled key refers to member ID 0.
   */
  public long trainingProgramMemberID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
