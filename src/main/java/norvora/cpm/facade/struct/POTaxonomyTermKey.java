package norvora.cpm.facade.struct;

/**
 * The indexed term IDs are one comma-separated string; the search indicator defaults to false.
 */
public final class POTaxonomyTermKey extends norvora.util.type.struct.Struct<POTaxonomyTermKey> {

  /**
   * Term ID selected to index
   */
  public long termID = 0L;

  /**
   * Index term ID's separated by comma
   */
  public String indexedTermIDs = "";

  /**
   * Indicates whether the user is in search mode or indexing mode
   */
  public boolean searchInd = false;

  /**
   * ProviderOffering ID
   */
  public long providerOfferingID = 0L;
  /**
   * Fixed serialization ID.
   */
  private static final long serialVersionUID = -2084506365L;
}
