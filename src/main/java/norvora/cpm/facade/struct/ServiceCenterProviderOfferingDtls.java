package norvora.cpm.facade.struct;

/**
 * Map the complete provider offering details and the service name
 */
public final class ServiceCenterProviderOfferingDtls extends
    norvora.util.type.struct.Struct<ServiceCenterProviderOfferingDtls> {

  /** The name of the service from the service offering */
  public String serviceName = "";

  /** The complete provider offering details */
  public norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls dtls =
    new norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls();

  /**
   * This struct shares its simple name with the entity struct it wraps, hence the fully qualified
   * type on dtls.
   */
  private static final long serialVersionUID = -1312671905L;

}
