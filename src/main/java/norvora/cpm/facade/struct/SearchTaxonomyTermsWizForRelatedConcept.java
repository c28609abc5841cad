package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchTaxonomyTermsWizForRelatedConcept extends
    Struct<SearchTaxonomyTermsWizForRelatedConcept> {

  // Default constructor
  public SearchTaxonomyTermsWizForRelatedConcept() {
    // The nested search details are created so wizard pages can fill them in directly.
    wizDetails = new SearchTaxonomyTermsForRelatedConcept();
  }

  // Fields
  /** Wizard state ID. */
  public long wizardStateID = 0L;

  /** Wizard menu string. */
  public String wizardMenu = "";

  /** Taxonomy term search tab list string. */
  public String taxonomyTermSearchResultsTabList = "";

  /** Indicator that a taxonomy term search was performed. */
  public boolean searchPerformedInd = false;

  /** Indicator that a taxonomy term was selected. */
  public boolean termsSelectedInd = false;

  /** The taxonomy term search details. */
  public SearchTaxonomyTermsForRelatedConcept wizDetails;

  private static final long serialVersionUID = 1054051836L;

}
