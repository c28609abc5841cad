package norvora.cpm.sl.entity.struct;

/**
 * <code>ProviderAccreditationDtlsList</code> list container.
 */
public final class ProviderAccreditationDtlsList
  extends
    norvora.util.type.struct.Struct<ProviderAccreditationDtlsList> {

  /**
   * List of 'ProviderAccreditationDtls' values.
   */
  public final norvora.util.type.ValueList<ProviderAccreditationDtls> dtls =
    new norvora.util.type.ValueList<ProviderAccreditationDtls>(ProviderAccreditationDtls.class);

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1953198063L;

}
