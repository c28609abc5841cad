package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure to store the details for the index
 */
public final class UseReferenceIndexDtls extends Struct<UseReferenceIndexDtls> {

  /**
   * The name of the reference
   */
  public String useReferenceName = "";
  /**
   * The taxonomy term ID
   */
  public long taxonomyTermID = 0;
  /**
   * The locale of the text for which the index is intended
   */
  public String locale = "";

  /**
   * A fixed serialization ID; changing the fields without changing it can break reading of
   * previously serialized index details.
   */
  private static final long serialVersionUID = 1346400170L;

}
