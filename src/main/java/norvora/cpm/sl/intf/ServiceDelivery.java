package norvora.cpm.sl.intf;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.struct.DeliveryTypeRelatedIDKey;
import norvora.cpm.sl.struct.ReadByServiceAuthorizationKey;
import norvora.cpm.sl.struct.SearchByCaseKey;
import norvora.cpm.sl.struct.SearchByOwnerAndCaseKey;
import norvora.cpm.sl.struct.SearchByProvider;
import norvora.cpm.sl.struct.SearchByProviderAndServiceOfferingKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryStatusAndCaseKey;
import norvora.cpm.sl.struct.SearchByServiceOfferingAndCaseKey;
import norvora.cpm.sl.struct.SearchByStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Service Delivery Entity interface for reading, creating and modyfying service
 * delivery details
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceDelivery {

  /**
   * This operation inserts a new Service Delivery record into the database.
   * 
   * @param details The details of the new service delivery record
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void insert(ServiceDeliveryDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads the service delivery details for the given service
   * delivery key.
   * 
   * @param key The service delivery key for which to read the service delivery
   *          details.
   * 
   * @return The service delivery details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls read(ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the service delivery details for the given service
   * delivery key with an update lock.
   * 
   * @param key The service delivery key for which to read the service delivery
   *          details.
   * 
   * @return The service delivery details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls read(ServiceDeliveryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation reads the service delivery details for the given service
   * delivery key. If the record does not exist usual NotFound indicator is
   * returned.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param key The service delivery key for which to read the service delivery
   *          details.
   * 
   * @return The service delivery details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls read(NotFoundIndicator notFoundIndicator,
    ServiceDeliveryKey key) throws AppException, InformationalException;

  /**
   * This operation reads the service delivery details for the given service
   * delivery key with an update lock. If the record does not exist usual
   * NotFound indicator is returned.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist.
   * @param key The service delivery key for which to read the service delivery
   *          details.
   * 
   * @return The service delivery details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls read(NotFoundIndicator notFoundIndicator,
    ServiceDeliveryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation modifies the details of an existing service delivery record.
   * 
   * @param key The key of the record to modify.
   * @param details The new details of the record.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void modify(ServiceDeliveryKey key, ServiceDeliveryDtls details)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by service
   * offering and case.
   * 
   * @param key The search criteria (service offering and case).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByServiceOfferingAndCase(
    SearchByServiceOfferingAndCaseKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by service
   * offering and case.
   * 
   * @param key The search criteria (service offering and case).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByServiceOfferingAndCase(
    SearchByServiceOfferingAndCaseKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by case.
   * 
   * @param key The search criteria (Case reference).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByCase(SearchByCaseKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by case.
   * 
   * @param key The search criteria (Case reference).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByCase(SearchByCaseKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation reads the details of a service delivery based on the given
   * service authorization key.
   * 
   * @param readByServiceAuthorizationKey service authorization key.
   * @return The Service Delivery details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls readByServiceAuthorization(
    ReadByServiceAuthorizationKey readByServiceAuthorizationKey)
    throws AppException, InformationalException;

  /**
   * This operation reads the details of a service delivery based on the given
   * service authorization key with an update lock.
   * 
   * @param readByServiceAuthorizationKey service authorization key.
   * @return The Service Delivery details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls readByServiceAuthorization(
    ReadByServiceAuthorizationKey readByServiceAuthorizationKey,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation reads the details of a service delivery based on the given
   * service authorization key. If the record does not exist not found
   * indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param readByServiceAuthorizationKey service authorization key.
   * @return The Service Delivery details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls readByServiceAuthorization(
    NotFoundIndicator notFoundIndicator,
    ReadByServiceAuthorizationKey readByServiceAuthorizationKey)
    throws AppException, InformationalException;

  /**
   * This operation reads the details of a service delivery based on the given
   * service authorization key with an update lock. If the record does not
   * exist not found indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param readByServiceAuthorizationKey service authorization key.
   * @return The Service Delivery details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtls readByServiceAuthorization(
    NotFoundIndicator notFoundIndicator,
    ReadByServiceAuthorizationKey readByServiceAuthorizationKey,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by service
   * delivery status and case.
   * 
   * @param key The search criteria (Case reference and service delivery
   *          status).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByServiceDeliveryStatusAndCase(
    SearchByServiceDeliveryStatusAndCaseKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by service
   * delivery status and case.
   * 
   * @param key The search criteria (Case reference and service delivery
   *          status).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByServiceDeliveryStatusAndCase(
    SearchByServiceDeliveryStatusAndCaseKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by owner and
   * case.
   * 
   * @param key The search criteria (owner and case reference).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByOwnerAndCase(SearchByOwnerAndCaseKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by owner and
   * case.
   * 
   * @param key The search criteria (owner and case reference).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByOwnerAndCase(SearchByOwnerAndCaseKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by status.
   * 
   * @param key The search criteria (status).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByStatus(SearchByStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by status.
   * 
   * @param key The search criteria (status).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByStatus(SearchByStatusKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by provider and
   * service offering.
   * 
   * @param key The search criteria (provider and service offering).
   * @return The list of service delivery details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByProviderAndServiceOffering(
    SearchByProviderAndServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by provider and
   * service offering.
   * 
   * @param key The search criteria (provider and service offering).
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByProviderAndServiceOffering(
    SearchByProviderAndServiceOfferingKey key,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by provider.
   * 
   * @param searchServiceDelivery The search criteria (assigned provider).
   * @return The list of service delivery details.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryDtlsList searchByProvider(
    SearchByProvider searchServiceDelivery)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service deliveries by provider.
   * 
   * @param searchServiceDelivery The search criteria (assigned provider).
   * 
   * @param readmultiOperation control access to readmulti operation.
   * 
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByProvider(SearchByProvider searchServiceDelivery,
    ReadmultiOperation<ServiceDeliveryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation counts the service deliveries for the given service
   * offering.
   * 
   * @param key the search criteria (service offering).
   * @return The number of service delivery records found.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public RecordCount countByServiceOffering(ServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the delivery ID in SPM based on delivery type and
   * related ID.
   * 
   * @param key Key used for read the ID of the delivery in SPM.
   * @return The searchByServiceDeliveryKey which contains the delivery ID in
   *         SPM.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    DeliveryTypeRelatedIDKey key) throws AppException, InformationalException;

  /**
   * This operation reads the delivery ID in SPM based on delivery type and
   * related ID with an update lock.
   * 
   * @param key Key used for read the ID of the delivery in SPM.
   * @return The searchByServiceDeliveryKey which contains the delivery ID in
   *         SPM.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    DeliveryTypeRelatedIDKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation reads the delivery ID in SPM based on delivery type and
   * related ID. If the record does not exist a not found indicator is returned
   * rather than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param key Key used for read the ID of the delivery in SPM.
   * @return The searchByServiceDeliveryKey key which contains the delivery ID
   *         in SPM.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    NotFoundIndicator notFoundIndicator, DeliveryTypeRelatedIDKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the delivery ID in SPM based on delivery type and
   * related ID with an update lock. If the record does not exist a not found
   * indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param key Key used for read the ID of the delivery in SPM.
   * @return The searchByServiceDeliveryKey which contains the delivery ID in
   *         SPM.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SearchByServiceDeliveryKey readByDeliveryTypeRelatedID(
    NotFoundIndicator notFoundIndicator, DeliveryTypeRelatedIDKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

}
