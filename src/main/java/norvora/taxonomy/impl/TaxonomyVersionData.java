package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Blob;
import norvora.util.type.DateTime;

/**
 * Version data carries a lifecycle over version status values, plus per-section review flags that
 * are set independently.
 */
@ImplementedBy(TaxonomyVersionDataImpl.class)
public interface TaxonomyVersionData extends TaxonomyVersionDataAccessor, Insertable, Modifiable,
    Removable, Lifecycle<TAXONOMY_VERSION_STATUSEntry> {

  /**
   * Update dateUploaded for a record of the TaxonomyVersionData
   *
   * @param newValue dateUploaded
   */
  public void setDateUploaded(final DateTime newValue);

  /**
   * Update language for a record of the TaxonomyVersionData
   *
   * @param language
   */
  public void setLanguage(final LANGUAGEEntry language);

  /**
   * Update taxonomy-version-status code for a record of the TaxonomyVersionData
   *
   * @param status
   *
   */
  public void setStatus(final TAXONOMY_VERSION_STATUSEntry status);

  /**
   * Set taxonomy-xml for a record of TaxonomyVersionData.
   *
   * @param taxonomyXML
   */
  public void setTaxonomyXML(final Blob taxonomyXML);

  /**
   * Set taxonomy version for a record of TaxonomyVersionData
   *
   * @param taxonomyVersion
   */
  public void setTaxonomyVersion(final TaxonomyVersion taxonomyVersion);

  /**
   * Update term-status code for a record of the TaxonomyVersionData
   *
   * @param termStatus
   */
  public void setTermStatus(final TAXONOMY_TERM_STATUSEntry termStatus);

  /**
   * Update name change review flag for the taxonomy version data
   *
   * @param nameChangeReviewRequired
   */
  public void setNameForReview(final boolean nameChangeReviewRequired);

  /**
   * Update facet change review flag for the taxonomy version data
   *
   * @param facetChangeReviewRequired
   */
  public void setFacetForReview(final boolean facetChangeReviewRequired);

  /**
   * Update definition change review flag for the taxonomy version data
   *
   * @param definitionChangeReviewRequired
   */
  public void setDefinitionForReview(final boolean definitionChangeReviewRequired);

  /**
   * Update use reference change review flag for the taxonomy version data
   *
   * @param useReferenceChangeReviewRequired
   */
  public void setUseReferencesForReview(final boolean useReferenceChangeReviewRequired);

  /**
   * Update related concept change review flag for the taxonomy version data
   *
   * @param relatedConceptChangeReviewRequired
   */
  public void setRelatedConceptForReview(final boolean relatedConceptChangeReviewRequired);

  /**
   * Update SeeAlso reference change review flag for the taxonomy version data
   *
   * @param seeAlsoReferenceChangeReviewRequired
   */
  public void setSeeAlsoReferencesForReview(final boolean seeAlsoReferenceChangeReviewRequired);

  /**
   * Update bibliographic reference change review flag for the taxonomy version data
   *
   * @param bibliographicReferenceChangeReviewRequired
   */
  public void setBibliographicsReferencesForReview(
    final boolean bibliographicReferenceChangeReviewRequired);

  /**
   * Get locale associated with this record of TaxonomyVersionData.
   *
   * @return A locale associated with this record of TaxonomyVersionData
   */
  public LOCALEEntry getLocale();

}
