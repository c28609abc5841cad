package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Information about a Taxonomy Term Old Codes present in the Taxonomy
 * Standard.
 */
public final class TaxonomyTermOldCodeDtls extends Struct<TaxonomyTermOldCodeDtls> {
  /**
   * A unique id for a taxonomy term old code
   */
  public long taxonomyTermOldCodeID = 0L;

  /**
   * The taxonomy term id that this old code relates to
   */
  public long taxonomyTermID = 0L;

  /**
   * Code which was formerly applicable to this taxonomy term
   */
  public String code = "";

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = 222111824L;
}
