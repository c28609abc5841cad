package norvora.cpm.facade.struct;

/**
 * This structure holds the details for updating a taxonomy
 * version to the latest.
 */
public final class UpdateTaxonomyVersionDetails extends
  norvora.util.type.struct.Struct <UpdateTaxonomyVersionDetails>{

  /**
   * This concatenated string represents the stringList of
   * ReviewAttributeDetails associated with the provider's taxonomy
   * version.
   */
  public String reviewAttributeTabString = "";

  /**
   * Struct to contain details of a provider's taxonomy version
   */
  public norvora.cpm.facade.struct.TaxonomyVersionDetails taxonomyVersionDetails = new norvora.cpm.facade.struct.TaxonomyVersionDetails();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 2132715985L;
}
