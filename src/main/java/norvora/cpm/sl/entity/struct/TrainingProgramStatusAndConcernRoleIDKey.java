package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingProgramStatusAndConcernRoleIDKey extends
  Struct<TrainingProgramStatusAndConcernRoleIDKey> {

  /**
   * Defaults to ""; used together with partyConcernRoleID as one key.
   */
  public String status = "";

  /**
   * Defaults to 0 when the key is not filled.
   */
  public long partyConcernRoleID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -276632772L;
}
