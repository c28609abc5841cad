package norvora.cpm.facade.struct;

/**
 *  - Provide Taxonomy Version details.
 */
public final class ViewTaxonomyVersionDetails extends norvora.util.type.struct.Struct<ViewTaxonomyVersionDetails> {

  /**
   * @param name
   * - object linked to the TAXONOMY_NAME field.
   */
  public java.lang.String name = "";

  /**
   * @param language
   * - maps to the DESCRIPTOR field in the LANGUAGE_TEXT table.
   */
  public java.lang.String language = "";

  /**
   * @param country
   * - maps to the DESCRIPTOR field in the COUNTRY_TEXT table.
   */
  public java.lang.String country = "";

  /**
   * @param version
   * - object linked to the VERSION field.
   */
  public java.lang.String version = "";

  /**
   * @param taxonomyVersionID
   * - unique identifier of this Taxonomy Version.
   */
  public long taxonomyVersionID = 0;

  /**
   * @param uploadedDate
   * - the date this Taxonomy Version was uploaded.
   */
  public norvora.util.type.DateTime uploadedDate = norvora.util.type.DateTime.kZeroDateTime;

  /**
   * @param status
   * - the status of this Taxonomy Version.
   */
  public java.lang.String status = "";

  /**
   * Default constructor
   */
  public ViewTaxonomyVersionDetails() {
  }

  /**
   * Fixed serial version identifier. uploadedDate defaults to the library's zero date-time
   * constant rather than null, and taxonomyVersionID defaults to 0 when unset.
   */
  private static final long serialVersionUID = 1696757722L;

}
