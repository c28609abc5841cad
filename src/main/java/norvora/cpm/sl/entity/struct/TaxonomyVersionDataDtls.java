package norvora.cpm.sl.entity.struct;

import norvora.util.type.Blob;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * The details of a version of a taxonomy.
 */
public final class TaxonomyVersionDataDtls extends Struct<TaxonomyVersionDataDtls> {
  /**
   * Primary key of the version data record; 0 until an ID is assigned. The XML defaults to an
   * empty blob and the upload time to the zero date-time, so neither is null.
   */
  public long taxonomyVersionDataID = 0L;

  /**
   * Locale of taxonomy version data record
   */
  public String language = "";

  /**
   * Taxonomy Data converted to XML.
   */
  public Blob taxonomyXML = Blob.kEmptyBlob;

  /**
   * Current status of the taxonomy version data record.
   */
  public String status = "";

  /**
   * Date and time of the original upload of this taxonomy version.
   */
  public DateTime uploadedDate = DateTime.kZeroDateTime;

  /**
   * Foreign key of the related taxonomy version record
   */
  public long taxonomyVersionID = 0L;

  /**
   * A comma separated string representing the current status of terms within
   * this taxonomy.
   */
  public String termStatus = "";

  /**
   * Indicates whether the name information has been reviewed yet or not.
   */
  public boolean nameReviewInd = false;

  /**
   * Indicates whether the facet information has been reviewed yet or not.
   */
  public boolean facetReviewInd = false;

  /**
   * Indicates whether the definition has been reviewed yet or not.
   */
  public boolean definitionReviewInd = false;

  /**
   * Indicates whether the bibliographic information has been reviewed yet or
   * not.
   */
  public boolean bibliographicRefReviewInd = false;

  /**
   * Indicates whether the related term information has been reviewed yet or
   * not.
   */
  public boolean relatedTermsReviewInd = false;

  /**
   * Indicates whether the related concept information has been reviewed yet or
   * not.
   */
  public boolean relatedConceptReviewInd = false;

  /**
   * Indicates whether the Use Reference PAD identifiers have been reviewed yet
   * or not.
   */
  public boolean useReferencesReviewInd = false;

  /**
   * Changing this breaks reading previously serialized instances.
   */
  private static final long serialVersionUID = -1590141742L;
}
