package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class UseReferenceDtls extends Struct<UseReferenceDtls> {

  /**
   * All three IDs default to 0; referenceNameTextID is a long ID, not the name text.
   */
  public long useReferenceID = 0;

  public long taxonomyTermID = 0;

  public long referenceNameTextID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1693948083L;
}
