package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainingProgConcernRoleIDIdx extends
  Struct<TrainingProgConcernRoleIDIdx> {

  /**
   * Defaults to 0, so an unset key refers to concern role ID 0.
   */
  public long concernRoleID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
