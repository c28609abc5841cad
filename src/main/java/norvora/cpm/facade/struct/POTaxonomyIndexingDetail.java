package norvora.cpm.facade.struct;

/**
 * DataBag contains providerOffering ID and list of TaxonomyIDs
 * separated by ':'.
 * 
 */
public final class POTaxonomyIndexingDetail extends norvora.util.type.struct.Struct<POTaxonomyIndexingDetail> {

  /**
   * ProviderOfferingID
   */
  public long providerOfferingID = 0L;

  /**
   * TaxonomyTermIDs separated by ':'
   */
  public String taxonomyTermID = "";
  /**
   * Fixed serialization ID. The term ID field holds several IDs separated by colons, unlike the
   * comma-separated keys elsewhere in this package.
   */
  private static final long serialVersionUID = 137040931L;
}
