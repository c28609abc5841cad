package norvora.cpm.sl.struct;

/**
 * A structure to hold the value for searchByProviderID
 * 
 */
public final class SearchByProvider
  extends norvora.util.type.struct.Struct<SearchByProvider> {

  /**
   * Default constructor
   */
  public SearchByProvider() {
  }

  /**
   * The only field, so the search filters by provider alone.
   */
  public long providerID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}
