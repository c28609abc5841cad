package norvora.taxonomy.impl;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Blob;
import norvora.util.type.DateTime;

/**
 * Read-only view of version data; the setters are added by TaxonomyVersionData.
 */
public interface TaxonomyVersionDataAccessor extends StandardEntity {

  /**
   * Get dateUploaded associated with this record of the TaxonomyVersionData
   *
   * @return A dateUploaded associated with this record of the TaxonomyVersionData
   */
  public DateTime getDateUploaded();

  /**
   * Get language associated with this record of the TaxonomyVersionData
   *
   * @return A language associated with this record of the TaxonomyVersionData
   */
  public LANGUAGEEntry getLanguage();

  /**
   * Get the instance of taxonomy-xml blob for this record of TaxonomyVersionData.
   *
   * @return Instance of taxonomy-xml blob for this record of TaxonomyVersionData.
   *
   */
  public Blob getTaxonomyXML();

  /**
   * Get the taxonomy version associated with this record of TaxonomyVersionData.
   *
   * @return TaxonomyVersion object
   *
   */
  public TaxonomyVersion getTaxonomyVersion();

  /**
   * Get the term status associated with this record of TaxonomyVersionData.
   *
   * @return A term status associated to this record of TaxonomyVersionData
   *
   */
  public TAXONOMY_TERM_STATUSEntry getTermStatus();

  /**
   * Check the name review requirement for this taxonomy version data
   *
   * @return true if a name review has been requested
   */
  public boolean isNameChangeReviewRequired();

  /**
   * Check that a facet review has been requested
   *
   * @return true if a facet review has been requested
   */
  public boolean isFacetChangeReviewRequired();

  /**
   * Check that a definition review has been requested
   *
   * @return true if a definition review has been requested
   */
  public boolean isDefinitionChangeReviewRequired();

  /**
   * Check that a bibliographic review has been requested
   *
   * @return true if a bibliographic review has been requested
   */
  public boolean isBibliographicReferenceChangeReviewRequired();

  /**
   * Check that a use reference review has been requested
   *
   * @return true if a use reference review has been requested
   */
  public boolean isUseReferencesChangeReviewRequired();

  /**
   * Check that a SeeAlso reference review has been requested
   *
   * @return true if a SeeAlso reference review has been requested
   */
  public boolean isSeeAlsoReferencesChangeReviewRequired();

  /**
   * Check that a related concept review has been requested
   *
   * @return true if a related concept review has been requested
   */
  public boolean isRelatedConceptChangeReviewRequired();
}
