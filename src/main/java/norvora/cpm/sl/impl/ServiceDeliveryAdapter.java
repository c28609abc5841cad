package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.ReadByServiceAuthorizationKey;
import norvora.cpm.sl.struct.SearchByCaseKey;
import norvora.cpm.sl.struct.SearchByOwnerAndCaseKey;
import norvora.cpm.sl.struct.SearchByProvider;
import norvora.cpm.sl.struct.SearchByProviderAndServiceOfferingKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryStatusAndCaseKey;
import norvora.cpm.sl.struct.SearchByServiceOfferingAndCaseKey;
import norvora.cpm.sl.struct.SearchByStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceDelivery table as the DAOs use it: rows inserted, read, modified and removed by
 * their serviceDeliveryID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated ServiceDelivery entity, with the values given as its key.
 */
public class ServiceDeliveryAdapter extends EntityAdapter<ServiceDeliveryDtls> {

  /**
   * The adapter of the ServiceDelivery table.
   */
  public ServiceDeliveryAdapter() {

    // The string has to match the serviceDeliveryID field of ServiceDeliveryDtls; renaming the
    // field does not update it.
    super("ServiceDelivery", ServiceDeliveryDtls.class, "serviceDeliveryID");
  }

  /**
   * The row with an ID. The stand-in store takes no row locks, so a read for update is a plain
   * read.
   *
   * @param id the ID
   * @param forUpdate whether the row is read to be changed
   * @return the row; none raises AppRuntimeException (record not found)
   */
  public ServiceDeliveryDtls read(final Object id, final boolean forUpdate) {

    // A missing row raises an exception through read(id). This differs from
    // readByServiceAuthorization below, which returns null instead.
    return read(id);
  }

  /**
   * The row of the entity's readByServiceAuthorization read.
   *
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @return the row, or null when there is none
   */
  public ServiceDeliveryDtls readByServiceAuthorization(final long serviceAuthorizationID) {

    final ReadByServiceAuthorizationKey key = new ReadByServiceAuthorizationKey();
    key.serviceAuthorizationID = serviceAuthorizationID;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceDeliveryDtls dtls = entity().readByServiceAuthorization(notFoundIndicator, key);

      // The details are returned only when the indicator says a row was found. A missing row gives
      // null rather than an exception, so callers must check for it.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      // This wrapping turns the checked InformationalException into an unchecked one and keeps the
      // original.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByCase search.
   *
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByCase(final long caseID) {

    final SearchByCaseKey key = new SearchByCaseKey();
    key.caseID = caseID;
    try {
      // The array keeps the entity's search order; this adapter does no sorting.
      return entity().searchByCase(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByOwnerAndCase search.
   *
   * @param ownerUsername the ownerUsername value of the search key
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByOwnerAndCase(final String ownerUsername, final long caseID) {

    final SearchByOwnerAndCaseKey key = new SearchByOwnerAndCaseKey();
    // A null ownerUsername goes into the key as it is, since this method does not check it.
    key.ownerUsername = ownerUsername;
    key.caseID = caseID;
    try {
      return entity().searchByOwnerAndCase(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProvider search.
   *
   * @param providerID the providerID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByProvider(final long providerID) {

    final SearchByProvider key = new SearchByProvider();
    key.providerID = providerID;
    try {
      return entity().searchByProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderAndServiceOffering search.
   *
   * @param providerID the providerID value of the search key
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByProviderAndServiceOffering(final long providerID,
    final long serviceOfferingID) {

    final SearchByProviderAndServiceOfferingKey key = new SearchByProviderAndServiceOfferingKey();
    // providerID and serviceOfferingID are both long, so swapped arguments still compile and
    // silently search for the wrong rows.
    key.providerID = providerID;
    key.serviceOfferingID = serviceOfferingID;
    try {
      return entity().searchByProviderAndServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceDeliveryStatusAndCase search.
   *
   * @param status the status value of the search key
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByServiceDeliveryStatusAndCase(final String status,
    final long caseID) {

    final SearchByServiceDeliveryStatusAndCaseKey key =
      new SearchByServiceDeliveryStatusAndCaseKey();
    // The status string is put into the key unchecked, null included.
    key.status = status;
    key.caseID = caseID;
    try {
      return entity().searchByServiceDeliveryStatusAndCase(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOfferingAndCase search.
   *
   * @param serviceOfferingID the serviceOfferingID value of the search key
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByServiceOfferingAndCase(final long serviceOfferingID,
    final long caseID) {

    final SearchByServiceOfferingAndCaseKey key = new SearchByServiceOfferingAndCaseKey();
    // serviceOfferingID and caseID are both long. The order of the parameters, not their types,
    // keeps them apart.
    key.serviceOfferingID = serviceOfferingID;
    key.caseID = caseID;
    try {
      return entity().searchByServiceOfferingAndCase(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByStatus search.
   *
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceDeliveryDtls[] searchByStatus(final String status) {

    final SearchByStatusKey key = new SearchByStatusKey();
    key.status = status;
    try {
      return entity().searchByStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // Every named read wraps the checked InformationalException the same way, so callers catch
      // only AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceDelivery entity() {

    // This is fetched afresh for each named read. Because it is protected, a subclass can answer
    // the reads with another entity.
    return ServiceDeliveryFactory.newInstance();
  }
}
