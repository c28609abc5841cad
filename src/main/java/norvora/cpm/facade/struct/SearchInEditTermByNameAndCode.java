package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Search criteria for an in-edit term; locale is passed alongside name and code.
 */
public final class SearchInEditTermByNameAndCode extends
    Struct<SearchInEditTermByNameAndCode> {

  // Default constructor
  public SearchInEditTermByNameAndCode() {

  }

  // Fields
  /** Edit data ID of the taxonomy category term. */
  public long taxonomyInEditDataID = 0L;

  /** User's locale. */
  public String locale = "";

  /** The taxonomy category term's name. */
  public String name = "";

  /** The taxonomy category term's code. */
  public String code = "";

  private static final long serialVersionUID = -1561182440L;

}
