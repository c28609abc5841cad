package norvora.cpm.sl.entity.struct;

/**
 * Struct encapsulating the fields that make up the primary key.
 */
public final class ProviderAccreditationKey
  extends
    norvora.util.type.struct.Struct<ProviderAccreditationKey> {

  /**
   * This field is used to hold the provider accreditation ID.
   */
  public long providerAccreditationID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
