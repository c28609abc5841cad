package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * One taxonomy term row; taxonomyInEditDataID is only meaningful when isInEditVersionExists is
 * true.
 */
public final class SearchInEditTaxonomyTermDetails extends
    Struct<SearchInEditTaxonomyTermDetails> {

  // Default constructor
  public SearchInEditTaxonomyTermDetails() {

  }

  // Fields
  /** The taxonomy term category name. */
  public String name = "";

  /** The taxonomy term category code. */
  public String code = "";

  /** Status of the edit version. */
  public String status = "";

  /** Edit data ID for this taxonomy term. */
  public long taxonomyInEditDataID = 0L;

  /** Indicator that a edit version of this taxonomy term exists. */
  public boolean isInEditVersionExists = false;

  private static final long serialVersionUID = -337711004L;

}
