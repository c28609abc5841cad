package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class UpdateCompartmentKey extends Struct<UpdateCompartmentKey> {

  /**
   * Carries versionNo with the ID, so an update names the record version it was based on.
   */
  public long compartmentID = 0;

  public int versionNo = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 1127956821L;
}
