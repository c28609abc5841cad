package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Information about a Taxonomy Term Name Link.
 */
public final class TaxonomyTermNameLinkDtls extends Struct<TaxonomyTermNameLinkDtls> {
  /**
   * A unique id for the name link
   */
  public long nameLinkID = 0L;

  /**
   * A unique id for a taxonomy term name
   */
  public long nameTextID = 0L;

  /**
   * Indexing status
   */
  public String indexingStatus = "";

  /**
   * Process code for a NorvoraProcess that is in the course of adding the name
   * for the first time
   */
  public String insertedProcess = "";

  /**
   * Locale of the name.
   */
  public String localeCode = "";

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = 390789772L;
}
