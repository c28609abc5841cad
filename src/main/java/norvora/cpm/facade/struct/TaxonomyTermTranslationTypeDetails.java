package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Taxonomy term translation type details
 */
public final class TaxonomyTermTranslationTypeDetails extends
  Struct<TaxonomyTermTranslationTypeDetails> {
  
  //___________________________________________________________________________
  /**
   * Default constructor
   */
  public TaxonomyTermTranslationTypeDetails() {
    // Each translation type starts as an empty string, one per translatable part of a term.
    this.bibliograhicRefTranslationType = "";
    this.commentsTranslationType = "";
    this.definitionTranslationType = "";
    this.useReferenceTranslationType = "";
    this.termNameTranslationType = "";

  }

  // ___________________________________________________________________________
  /**
   * Bibliographic Reference translation type.
   */
  public String bibliograhicRefTranslationType;

  // ___________________________________________________________________________
  /**
   * Comments translation type.
   */
  public String commentsTranslationType;

  // ___________________________________________________________________________
  /**
   * Definition translation type.
   */
  public String definitionTranslationType;

  // ___________________________________________________________________________
  /**
   * Use reference translation type
   */
  public String useReferenceTranslationType;

  // ___________________________________________________________________________
  /**
   * Term name translation type
   */
  public String termNameTranslationType;

  /**
   * Serial version UID for this class
   */
  private static final long serialVersionUID = -781234454L;

}
