/*
 * Keeps the state of the taxonomy term wizard: three text fields for use references, related terms
 * and related concepts, plus a nested term details record.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term wizard state
 */
public final class TaxonomyTermWizardState extends
  Struct<TaxonomyTermWizardState> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermWizardState() {
    // The three text fields start empty, not null, so a step that has not yet run leaves an empty
    // string behind.
    this.useReferences = "";
    this.relatedTerms = "";
    this.relatedConcepts = "";
    // Built eagerly so later steps can fill it without a null check.
    this.dtls = new TaxonomyTermDetails();

  }

  // ___________________________________________________________________________
  /**
   * use references
   */
  public String useReferences;

  // ___________________________________________________________________________
  /**
   * Related terms
   */
  public String relatedTerms;

  // ___________________________________________________________________________
  /**
   * Related concepts
   */
  public String relatedConcepts;

  // ___________________________________________________________________________
  /**
   * Taxonomy term details
   */
  public TaxonomyTermDetails dtls;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -48475898L;

}
