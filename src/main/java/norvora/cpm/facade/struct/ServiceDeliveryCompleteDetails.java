package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryKey;

/**
 * Attributes used when completing a service delivery.
 */
public final class ServiceDeliveryCompleteDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryCompleteDetails> {

  /** The service delivery outcome */
  public String outcome = "";

  /** The comments */
  public String comments = "";

  /** The reason for the outcome */
  public String outcomeReason = "";

  /** The service delivery key. */
  public ServiceDeliveryKey key = new ServiceDeliveryKey();

  /** The version no. */
  public VersionNoKey versionNoKey = new VersionNoKey();

  /**
   * The key and version number are created with the struct, so neither field is null on a fresh
   * instance.
   */
  private static final long serialVersionUID = -1711614047L;

}
