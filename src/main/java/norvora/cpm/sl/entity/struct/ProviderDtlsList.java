package norvora.cpm.sl.entity.struct;

/** Generated struct for the List for the entity Provider. */
public final class ProviderDtlsList extends
  norvora.util.type.struct.Struct<ProviderDtlsList> {
  /** List of <code>ProviderDtls</code>. */
  public final norvora.util.type.ValueList<ProviderDtls> dtls = new norvora.util.type.ValueList<ProviderDtls>(
    ProviderDtls.class);

  /** Default constructor. */
  public ProviderDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -1455635217L;
}
