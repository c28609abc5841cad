package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryKey;

/**
 * <p>The returned key on service delivery creation</p>
 */
public final class ServiceDeliveryCreateKey extends
    norvora.util.type.struct.Struct<ServiceDeliveryCreateKey> {

  /** Any informational messages generated */
  public InformationalMsgDtlsList informationals = new InformationalMsgDtlsList();

  /** The created service delivery key. */
  public ServiceDeliveryKey key = new ServiceDeliveryKey();

  /**
   * Informational messages are returned alongside the new key; both start as fresh empty
   * instances.
   */
  private static final long serialVersionUID = 1295012215L;

}
