package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.ServiceDeliveryKey;

/**
 * Details used for inserting notes against a service delivery.
 */
public final class ServiceDeliveryNoteDetails extends
    norvora.util.type.struct.Struct<ServiceDeliveryNoteDetails> {

  /** The notes text added to the service delivery */
  public String notesText = "";

  /** The service delivery key. */
  public ServiceDeliveryKey key = new ServiceDeliveryKey();

  /** The version no. */
  public ServiceDeliveryVersionKey versionNoKey = new ServiceDeliveryVersionKey();

  /**
   * versionNoKey here is a ServiceDeliveryVersionKey, which nests its own key, not a plain
   * VersionNoKey.
   */
  private static final long serialVersionUID = 713609199L;

}
