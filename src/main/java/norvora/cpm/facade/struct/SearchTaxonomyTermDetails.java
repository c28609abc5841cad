package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * One taxonomy term row; versionNo is carried so edits can be checked against it.
 */
public final class SearchTaxonomyTermDetails extends
    Struct<SearchTaxonomyTermDetails> {

  // Default constructor
  public SearchTaxonomyTermDetails() {

  }

  // Fields
  /** ID of the taxonomy term. */
  public long taxonomyTermID = 0L;

  /** The taxonomy term's name. */
  public String name = "";

  /** A unique reference code for this taxonomy term. */
  public String code = "";

  /** Status of the taxonomy term. */
  public String status = "";

  /** The version number of the taxonomy term. */
  public int versionNo = 0;

  /** Indicator that an edit version of this taxonomy term exists. */
  public boolean inEditVersionExists = false;

  private static final long serialVersionUID = -845034775L;

}
