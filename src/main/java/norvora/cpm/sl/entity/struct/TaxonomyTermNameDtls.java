package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Information about a Taxonomy Term Name in a given locale.
 */
public final class TaxonomyTermNameDtls extends Struct<TaxonomyTermNameDtls> {
  /**
   * Identifier of the taxonomy term this name applies to
   */
  public long taxonomyTermID = 0L;

  /**
   * Locale
   */
  public String locale = "";

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = 137040931L;
}
