package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * taxonomyTermSearchType selects the kind of search, and code may hold either a code or a name.
 */
public final class SearchTaxonomyTermByNameAndCode extends
    Struct<SearchTaxonomyTermByNameAndCode> {

  // Default constructor
  public SearchTaxonomyTermByNameAndCode() {

  }

  // Fields
  /** The taxonomy term search value (either code or name). */
  public String code = "";

  /** User's locale. */
  public String locale = "";

  /** The taxonomy term name search value. */
  public String name = "";

  /** Result taxonomy term ID. */
  public long taxonomyTermID = 0L;

  /** The type of taxonomy term search to perform. */
  public String taxonomyTermSearchType = "";

  private static final long serialVersionUID = -1449826239L;

}
