package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

/**
 * Taxonomy term wizard search criteria and results for related concepts.
 */
public final class TaxonomyTermWizDetailsList extends
  Struct<TaxonomyTermWizDetailsList> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermWizDetailsList() {
    // All three parts are created here, so the messages, criteria and results are never null on a
    // new struct.
    this.informationalMsgDtlsOpt = new InformationalMsgDtlsList();
    this.searchDetails = new SearchTaxonomyTermsWizForRelatedConcept();
    this.searchResultsList = new TaxonomyTermDetailsList();

  }

  // ___________________________________________________________________________
  /**
   * Informational messages
   */
  public InformationalMsgDtlsList informationalMsgDtlsOpt;

  // ___________________________________________________________________________
  /**
   * Search criteria
   */
  public SearchTaxonomyTermsWizForRelatedConcept searchDetails;

  // ___________________________________________________________________________
  /**
   * Search results
   */
  public TaxonomyTermDetailsList searchResultsList;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = 357943588L;

}
