package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure has been created to search for a taxonomyTerm by name/code
 * and taxonomy term id.
 * It is important to know which level of a taxonomy tree that a name/code
 * applies to so the taxonomy term id
 * must also be provided.
 *
 *
 */
public final class SearchTaxonomyTermByNameAndCode extends Struct<SearchTaxonomyTermByNameAndCode> {

  /**
   * Taxonomy Term Name
   */
  public String name;
  /**
   * Taxonomy Term Code
   */
  public String code;
  /**
   * Taxonomy Term Locale
   */
  public String locale;
  /**
   * Taxonomy Term Id
   */
  public long taxonomyTermID;

  /**
   * Default constructor for the struct.
   */
  public SearchTaxonomyTermByNameAndCode() {
    // According to the class comment, taxonomyTermID must be set along with the name or code, and
    // it starts at zero, so it must be filled in before the search.
    super();
    name = "";
    code = "";
    locale = "";
    taxonomyTermID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1898181775L;
}
