package norvora.cpm.sl.entity.struct;

/**
 * This core struct contains a list of
 * <code>ProviderAndServiceSearchResult</code> which represents the
 * result of the provider and service search.
 */
public final class ProviderAndServiceSearchResultList extends
  norvora.util.type.struct.Struct<ProviderAndServiceSearchResultList> {
  /** List of <code>ProviderAndServiceSearchResult</code>. */
  public final norvora.util.type.ValueList<ProviderAndServiceSearchResult> dtls = new norvora.util.type.ValueList<ProviderAndServiceSearchResult>(
    ProviderAndServiceSearchResult.class);

  /**
   * Default constructor
   */
  public ProviderAndServiceSearchResultList() {
    // The dtls list is built in its field initializer, so a new result list is always non-null and
    // starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -922070857L;
}
