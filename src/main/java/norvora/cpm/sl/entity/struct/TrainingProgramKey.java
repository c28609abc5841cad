package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingProgramKey extends Struct<TrainingProgramKey> {

  /**
   * Defaults to 0; same layout and serialVersionUID as the other single ID keys here.
   */
  public long trainingProgramID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
  private static final long serialVersionUID = 999795048L;
}
