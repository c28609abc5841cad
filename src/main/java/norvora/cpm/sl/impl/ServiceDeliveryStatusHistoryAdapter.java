package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceDeliveryStatusHistoryFactory;
import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceDeliveryStatusHistory table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceDeliveryStatusHistoryID, and the named reads of the DAOs, each answered
 * by the operation of the same name of the generated ServiceDeliveryStatusHistory entity, with
 * the values given as its key.
 */
public class ServiceDeliveryStatusHistoryAdapter extends
  EntityAdapter<ServiceDeliveryStatusHistoryDtls> {

  /**
   * The adapter of the ServiceDeliveryStatusHistory table.
   */
  public ServiceDeliveryStatusHistoryAdapter() {

    // The string names serviceDeliveryStatusHistoryID in ServiceDeliveryStatusHistoryDtls; a
    // rename there is not carried over here.
    super("ServiceDeliveryStatusHistory",
      ServiceDeliveryStatusHistoryDtls.class, "serviceDeliveryStatusHistoryID");
  }

  /**
   * The rows of the entity's searchByServiceDelivery search.
   *
   * @param serviceDeliveryID the serviceDeliveryID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryStatusHistoryDtls[] searchByServiceDelivery(final long serviceDeliveryID) {

    final SearchByServiceDeliveryKey key = new SearchByServiceDeliveryKey();
    key.serviceDeliveryID = serviceDeliveryID;
    try {
      // The rows keep the entity's search order, since the adapter neither sorts nor filters them.
      return entity().searchByServiceDelivery(key).dtls.items();
    } catch (final InformationalException e) {
      // The checked InformationalException becomes an unchecked AppRuntimeException, with the
      // original passed in.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceDeliveryStatusHistory entity() {

    // Each read obtains the entity from the factory anew, and a subclass may override this to
    // answer the search with another entity.
    return ServiceDeliveryStatusHistoryFactory.newInstance();
  }
}
