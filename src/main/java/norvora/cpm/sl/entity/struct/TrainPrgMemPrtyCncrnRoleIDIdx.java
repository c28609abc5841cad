package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TrainPrgMemPrtyCncrnRoleIDIdx extends
  Struct<TrainPrgMemPrtyCncrnRoleIDIdx> {

  /**
   * Defaults to 0, so an unfilled index key looks up ID 0 rather than failing.
   */
  public long partyConcernRoleID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
