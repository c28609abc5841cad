package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a taxonomy term for preview.
 */
public final class PreviewTaxonomyTerm extends Struct<PreviewTaxonomyTerm> {

  /**
   * Name of the taxonomy term
   */
  public String name = "";

  /**
   * Definition of the term
   */
  public String definition = "";

  /**
   * Bibliographic references for the term
   */
  public String bibliographicRef = "";

  /**
   * Additional information for the term
   */
  public String comments = "";

  /**
   * Taxonomy in edit data ID
   */
  public long taxonomyInEditDataID = 0;

  /**
   * Taxonomy term status
   */
  public String termStatus = "";

  /**
   * Taxonomy term ID
   */
  public long taxonomyTermID = 0;

  /**
   * Taxonomy version data ID
   */
  public long taxonomyVersionDataID = 0;

  /**
   * Description of the term code
   */
  public String code = "";

  /**
   * Listing of USE references
   */
  public String useReferencesString = "";

  /**
   * Listing of SEE ALSO references
   */
  public String seeAlsoReferencesString = "";

  /**
   * Listing of related concept
   */
  public String relatedConceptsString = "";

  /**
   * Date on which the term was created
   */
  public Date dateCreated = Date.kZeroDate;

  /**
   * Date term was last modified
   */
  public Date dateLastModified = Date.kZeroDate;

  /**
   * Facet
   */
  public String facet = "";

  /**
   * The USE, SEE ALSO and related-concept references are each held in one string. Both dates start
   * at the zero Date.
   */
  private final static long serialVersionUID = 826306447L;

}
