package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term name details
 */
public final class TaxonomyNameDetails extends Struct<TaxonomyNameDetails> {
  /**
   * Unique identifier of the taxonomy term
   */
  public long taxonomyTermID = 0L;

  /**
   * Code of term
   */
  public String termCode = "";

  /**
   * Unique identifier of term name
   */
  public long nameTextID = 0L;

  /**
   * Term locale
   */
  public String localeCode = "";

  /**
   * Term name
   */
  public String termName = "";

  /**
   * Status of the term (published, draft, etc)
   */
  public String statusCode = "";

  /**
   * Parent of the term
   */
  public long parentID = 0L;

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = 889924952L;
}
