package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryKey;

/**
 * <p>This struct holds a case and version number key.</p>
 */
public final class ServiceDeliveryVersionKey extends
    norvora.util.type.struct.Struct<ServiceDeliveryVersionKey> {

  /** The optional case ID. */
  public long caseIDOpt = 0;

  /** The service delivery key. */
  public ServiceDeliveryKey key = new ServiceDeliveryKey();

  /** The version no. */
  public VersionNoKey versionNoKey = new VersionNoKey();

  /**
   * caseIDOpt defaults to zero; the key and version are created eagerly, never null.
   */
  private static final long serialVersionUID = 1954966881L;

}
