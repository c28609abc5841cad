package norvora.cpm.facade.struct;

/**
 * Provider Offering Details struct which contains
 * ID, Name, Terms and Services.
 * 
 */
public final class POTaxonomyDetail extends norvora.util.type.struct.Struct<POTaxonomyDetail> {

  /**
   * Taxonomy Index Term Name
   */
  public String taxonomyIndexTermName = "";
  /**
   * Taxonomy Services
   */
  public long taxonomyServices = 0L;
  /**
   * Taxonomy term IDs
   */
  public String taxonomyTermIDs = "";
  /**
   * Provider Offering ID
   */
  public long providerOfferingID = 0L;
  /**
   * Taxonomy Terms
   */
  public String taxonomyTerms = "";
  /**
   * TaxonomyTermID
   */
  public long taxonomyTermID = 0L;
  /**
   * Indexed Term names
   */
  public String indexedTermNames = "";
  /**
   * Indicates whether the user is searching of indexing
   */
  public boolean searchInd = false;
  /**
   * Fixed serialization ID. Term IDs and names are packed into strings here, and the services
   * field is a single long, not a list.
   */
  private static final long serialVersionUID = -1404094049L;
}
