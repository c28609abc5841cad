package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingPartyConcernRoleIDKey extends
  Struct<TrainingPartyConcernRoleIDKey> {

  /**
   * The ID of the training.
   */
  public long trainingID = 0;

  /**The unique identifier of the person linked to this training program.
   */
  public long partyConcernRoleID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1666718318L;
}
