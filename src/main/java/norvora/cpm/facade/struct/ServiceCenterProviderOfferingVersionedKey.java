package norvora.cpm.facade.struct;

/**
 * Store the primary key of the provider offering.
 */
public final class ServiceCenterProviderOfferingVersionedKey extends
    norvora.util.type.struct.Struct<ServiceCenterProviderOfferingVersionedKey> {

  /** The version number of the provider offering. */
  public int versionNo = 0;

  /** Store the key for the provider offering. */
  public norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey key =
    new norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey();

  /**
   * The version number pairs with the key; the key type is fully qualified because it shares this
   * class's simple name.
   */
  private static final long serialVersionUID = -1387399923L;

}
