package norvora.cpm.sl.entity.struct;

/** Struct for the list for entity ProviderBackgroundCheck. */
public final class ProviderBackgroundCheckDtlsList extends
  norvora.util.type.struct.Struct<ProviderBackgroundCheckDtlsList> {

  /**
   * List of ProviderBackgroundCheckDtls.
   */
  public final norvora.util.type.ValueList<ProviderBackgroundCheckDtls> dtls = new norvora.util.type.ValueList<ProviderBackgroundCheckDtls>(
    ProviderBackgroundCheckDtls.class);

  /**
   * Default constructor.
   */
  public ProviderBackgroundCheckDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = 1847111811L;
}
