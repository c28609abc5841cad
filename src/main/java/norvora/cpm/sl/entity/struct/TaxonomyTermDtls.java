package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of one taxonomy term. Name, definition, bibliography and comments are held as text IDs,
 * not as the text itself. Dates default to the zero date, not null.
 */
public final class TaxonomyTermDtls extends Struct<TaxonomyTermDtls> {
  /**
   * A unique id for a taxonomy term
   */
  public long taxonomyTermID = 0L;

  /**
   * Text identifier of the name of the taxonomy term.
   */
  public long nameTextID = 0L;

  /**
   * Taxonomy Code as defined in the Taxonomy Standard
   */
  public String code = "";

  /**
   * Definition text for the taxonomy term.
   */
  public long definitionTextID = 0L;

  /**
   * Facet code which is the way of categorising this term.
   */
  public String facetCode = "";

  /**
   * Text describing the use and implementation of this taxonomy term.
   */
  public long bibliographicRefTextID = 0L;

  /**
   * Comments on this taxonomy term.
   */
  public long commentsTextID = 0L;

  /**
   * Date this taxonomy term was created.
   */
  public Date creationDate = Date.kZeroDate;

  /**
   * Date this taxonomy term was last modified.
   */
  public Date lastModifiedDate = Date.kZeroDate;

  /**
   * Status of the term (published, draft, etc)
   */
  public String status = "";

  /**
   * Custom term (i.e., non-standard term)
   */
  public boolean customTermInd = false;

  /**
   * Unique id of a parent taxonomy term. ROOT terms have this set to 0.
   */
  public long parentTermID = 0L;

  /**
   * Code in uppercase.
   */
  public String codeUpper = "";

  /**
   * Country code.
   */
  public String countryCode = "";

  /**
   * Users record status
   */
  public String recordStatus = "";

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = -1408229258L;
}
