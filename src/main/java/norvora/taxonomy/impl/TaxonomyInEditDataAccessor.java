package norvora.taxonomy.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Read-only view of an in-edit taxonomy term; TaxonomyInEditData extends it with the setters,
 * translation operations and persistence contracts. The pre and post hooks declared in
 * TaxonomyInEditData receive this type as "self", so a hook can read the record's state but cannot
 * call setters through that reference. Several getters here return accessor types
 * (getParentInEditTaxonomyData, getTaxonomyTerm, getTaxonomyVersion), and TaxonomyInEditData
 * narrows them to the full entity types by covariant return. Changing a return type here therefore
 * has to stay a supertype of the one redeclared in TaxonomyInEditData, or that interface stops
 * compiling. The StringBuffer getters return mutable XML buffers, so a caller holding one can
 * alter its content without going through the setters.
 */
public interface TaxonomyInEditDataAccessor extends StandardEntity {

  /**
   * Returns the value of the use references.
   *
   * @return
   *   the StringBuffer containing values of the use Reference.
   *
   */
  public StringBuffer getUseReferences();

  /**
   * Returns the value of oldCodes
   *
   *
   * @return
   *   the String containing values of the old Codes
   *
   */
  public String getOldCodes();

  /**
   * Returns the value of code
   *
   *
   * @return
   *   the String containing the code.
   *
   */
  public String getCode();

  /**
   * Returns the parent taxonomy in-edit data.
   *
   * @return
   *   an entity object representing in-edit taxonomy data
   *
   */
  public TaxonomyInEditDataAccessor getParentInEditTaxonomyData()
    throws AppException, InformationalException;

  /**
   * Returns the parent code of the taxonomy in-edit data
   *
   * @return
   *   a String object representing parent Code
   *
   */
  public String getParentCode();

  /**
   * Returns the relatedTerms
   *
   * @return
   *   a String object representing relatedTerms
   *
   */
  public String getRelatedTerms();

  /**
   * Returns the status of in-edit taxonomy data
   *
   * @return
   *   the status entry
   *
   */
  public TAXONOMY_TERM_STATUSEntry getStatus();

  /**
   * Returns the parent name of the taxonomy in-edit data
   *
   * @return
   *   a String object representing parent Name
   *
   */
  public String getParentName()
    throws AppException, InformationalException;

  /**
   * Returns the parent TaxonomymTerm.
   *
   * @return
   *   an entity object representing Taxonomy Term
   *
   */
  public TaxonomyTermAccessor getParentTaxonomyTerm();

  /**
   * Returns the value of Taxonomy Term XML
   *
   * @return
   *   the StringBuffer containing XML
   *
   */
  public StringBuffer getTaxonomyTermXML();

  /**
   * Returns the value of external terms
   *
   *
   * @return
   *   the external terms value
   */
  public String getExternalTerms();

  /**
   * Returns the value of customTermIndicator as a boolean - true or false.
   *
   * @return
   *   a boolean object representing customTermIndicator
   *
   */
  public boolean isCustomTerm();

  /**
   * Returns the referenced taxonomy version entity reference
   *
   * @return
   *   a TaxonomyVersion object
   *
   */
  public TaxonomyVersionAccessor getTaxonomyVersion();

  /**
   * Returns the referenced taxonomy term entity reference
   *
   * @return
   *   a Taxonomyterm  object
   *
   */
  public TaxonomyTermAccessor getTaxonomyTerm();

  /**
   * Returns the value of relatedConcepts
   *
   *
   * @return
   *   the String containing values of the related Concept
   *
   */
  public String getRelatedConcepts();

  /**
   * Returns the value of userInputRequired as a boolean true or false
   *
   * @return
   *   a boolean indicating if user input is required
   *
   */
  public boolean isUserInputRequired();

  /**
   * Returns the value of publishedIndicator as a boolean true or false
   *
   * @return
   *   the published indicator
   *
   */

  public boolean isPublished();

  /**
   * Returns whether the term has been reviewed.
   */
  public boolean isReviewed();

  /**
   * Returns the value of IMPORT_TYPE
   *
   * @return
   *   an entry of type TaxonomyTermImportTypeEntry
   *
   */
  public TAXONOMY_TERM_IMPORT_TYPEEntry getReviewType();

}
