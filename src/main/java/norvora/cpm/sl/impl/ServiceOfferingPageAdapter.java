package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceOfferingPageFactory;
import norvora.cpm.sl.struct.SearchByServiceOfferingAndStatusKey;
import norvora.cpm.sl.struct.ServiceOfferingPageDtls;
import norvora.cpm.sl.struct.ServiceOfferingSOPageTypeAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceOfferingPage table as the DAOs use it: rows inserted, read, modified and removed by
 * their serviceOfferingPageID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated ServiceOfferingPage entity, with the values given as its key.
 */
public class ServiceOfferingPageAdapter extends EntityAdapter<ServiceOfferingPageDtls> {

  /**
   * The adapter of the ServiceOfferingPage table.
   */
  public ServiceOfferingPageAdapter() {

    // The table name, the details class and the key column by which rows are inserted, read,
    // modified and removed.
    super("ServiceOfferingPage", ServiceOfferingPageDtls.class, "serviceOfferingPageID");
  }

  /**
   * The row of the entity's readByServiceOfferingPageTypeAndStatus read.
   *
   * @param soPageType the soPageType value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the row, or null when there is none
   */
  public ServiceOfferingPageDtls readByServiceOfferingPageTypeAndStatus(final String soPageType,
    final long serviceOfferingID, final String recordStatus) {

    final ServiceOfferingSOPageTypeAndStatusKey key = new ServiceOfferingSOPageTypeAndStatusKey();
    key.soPageType = soPageType;
    key.serviceOfferingID = serviceOfferingID;
    key.recordStatus = recordStatus;
    // The entity reports a missing row through this indicator. When it is set, the details it
    // returned are not used.
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceOfferingPageDtls dtls =
        entity().readByServiceOfferingPageTypeAndStatus(notFoundIndicator, key);

      // Callers test for null to tell that no row matches the page type, offering and status.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // Wrapped in the unchecked AppRuntimeException so the DAOs calling this adapter need not
      // declare the informational exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOfferingAndStatus search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingPageDtls[] searchByServiceOfferingAndStatus(final long serviceOfferingID,
    final String recordStatus) {

    final SearchByServiceOfferingAndStatusKey key = new SearchByServiceOfferingAndStatusKey();
    key.serviceOfferingID = serviceOfferingID;
    key.recordStatus = recordStatus;
    try {
      // The entity returns a list struct; only its items are handed on. With no match the array is
      // empty.
      return entity().searchByServiceOfferingAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceOfferingPage entity() {

    // A new entity is taken from the factory on each call; no instance is held by the adapter.
    return ServiceOfferingPageFactory.newInstance();
  }
}
