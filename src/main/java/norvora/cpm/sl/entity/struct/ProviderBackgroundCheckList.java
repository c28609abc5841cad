package norvora.cpm.sl.entity.struct;

/** ProviderBackgroundCheckList list struct. */
public final class ProviderBackgroundCheckList extends
  norvora.util.type.struct.Struct<ProviderBackgroundCheckList> {

  /**
   * Informational message list used to carry informational messages.
   */
  public norvora.cpm.facade.struct.InformationalMessageList informationalMessageList;

  /**
   * Contains a list of background check details.
   */
  public final norvora.util.type.ValueList<ProviderBackgroundCheckDtls> providerBackgroundCheckDetails = new norvora.util.type.ValueList<ProviderBackgroundCheckDtls>(
    ProviderBackgroundCheckDtls.class);

  /** Default constructor. */
  public ProviderBackgroundCheckList() {
    super();
    // The message list is created here, not left null, so callers can add messages to it directly.
    informationalMessageList = new norvora.cpm.facade.struct.InformationalMessageList();
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -2059618948L;
}
