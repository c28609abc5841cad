package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Related concept search state; details wraps the entity struct of the same simple name as the
 * facade struct.
 */
public final class SearchTaxonomyTermsForRelatedConcept extends
    Struct<SearchTaxonomyTermsForRelatedConcept> {

  // Default constructor
  public SearchTaxonomyTermsForRelatedConcept() {
    details = new norvora.cpm.sl.entity.struct.SearchTaxonomyTermByNameAndCode();
  }

  // Fields
  /** Page action string. */
  public String actionString = "";

  /** Portion of the tab list string. */
  public String taxonomyTermTabList = "";

  /** The related concept ID. */
  public long relatedConceptID = 0L;

  /** The taxonomy term search details. */
  public norvora.cpm.sl.entity.struct.SearchTaxonomyTermByNameAndCode details;

  private static final long serialVersionUID = -1687487053L;

}
