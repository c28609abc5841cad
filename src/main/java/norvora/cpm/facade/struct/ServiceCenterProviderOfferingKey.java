package norvora.cpm.facade.struct;

/**
 * Contains the key for reading service center provider offering
 */
public final class ServiceCenterProviderOfferingKey extends
    norvora.util.type.struct.Struct<ServiceCenterProviderOfferingKey> {

  /** Object containing the provider offerings unique ID */
  public norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey key =
    new norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey();

  /**
   * The entity key type shares this class's simple name, so it is referenced fully qualified.
   */
  private static final long serialVersionUID = 407530695L;

}
