package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceDeliveryConfigurationFactory;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceDeliveryConfiguration table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceDeliveryConfigurationID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceDeliveryConfiguration entity, with
 * the values given as its key.
 */
public class ServiceDeliveryConfigurationAdapter extends
  EntityAdapter<ServiceDeliveryConfigurationDtls> {

  /**
   * The adapter of the ServiceDeliveryConfiguration table.
   */
  public ServiceDeliveryConfigurationAdapter() {

    // The third argument is the key column. Inserts, reads, modifications and removals go by
    // serviceDeliveryConfigurationID, so it must match the table.
    super("ServiceDeliveryConfiguration",
      ServiceDeliveryConfigurationDtls.class, "serviceDeliveryConfigurationID");
  }

  /**
   * The row of the entity's readByServiceOffering read.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the row, or null when there is none
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(final long serviceOfferingID) {

    final ServiceOfferingKey key = new ServiceOfferingKey();
    key.serviceOfferingID = serviceOfferingID;
    // The read reports a missing row through this indicator instead of throwing. A new indicator
    // is made per call, so an earlier result cannot leak in.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceDeliveryConfigurationDtls dtls =
        entity().readByServiceOffering(notFoundIndicator, key);

      // When the indicator says not found, the details the entity returned are dropped and null
      // goes back, so callers must check for null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // The checked exception is wrapped, so this read declares no checked exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceDeliveryConfiguration entity() {

    return ServiceDeliveryConfigurationFactory.newInstance();
  }
}
