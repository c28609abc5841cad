package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Simple structure to group UseRefNameLink and UseReference
 */
public final class UseReferenceDetails extends Struct<UseReferenceDetails> {

  /**
   * Defaults to "" and is paired with taxonomyTermID in one row.
   */
  public String useReferenceName = "";

  public long taxonomyTermID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -276632772L;
}
