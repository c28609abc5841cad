package norvora.cpm.facade.struct;

/**
 * The term IDs are packed into one comma-separated string.
 */
public final class POTaxonomyIndexKey extends norvora.util.type.struct.Struct<POTaxonomyIndexKey> {

  /**
   * Index term ID's separated by comma
   */
  public String taxonomyTermIDS = "";

  /**
   * ProviderOffering ID
   */
  public long providerOfferingID = 0L;
  /**
   * Fixed serialization ID.
   */
  private static final long serialVersionUID = -276632772L;
}
