package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseIDKeyList;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.RelatedReferenceKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationReferenceNumber;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The service authorization and any related information.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceAuthorization {

  /**
   * insert the service authorization and any related information in the
   * database.
   *
   * @param serviceAuthorizationDtls The details of the service authorization.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(final ServiceAuthorizationDtls serviceAuthorizationDtls)
    throws AppException, InformationalException;

  /**
   * read the service authorization and any related information in the
   * database.
   *
   * @param key Key for read
   *
   * @return Returns the details of the service authorization.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtls read(final ServiceAuthorizationKey key)
    throws AppException, InformationalException;

  /**
   * read the service authorization and any related information in the
   * database.
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service authorization.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtls read(final ServiceAuthorizationKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * This function is the same as {@link #read(ServiceAuthorizationKey)}, with
   * an additional NotFoundIndicator that is used to indicate if the data
   * object requested was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @return instance of ServiceAuthorizationDtls that was found, or null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtls read(
    final NotFoundIndicator notFoundIndicator, final ServiceAuthorizationKey key)
    throws AppException, InformationalException;

  /**
   * This function is the same as {@link #read(ServiceAuthorizationKey)}, with
   * an additional NotFoundIndicator that is used to indicate if the data
   * object requested was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceAuthorizationDtls that was found, or null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * modify the service authorization and any related information in the
   * database.
   *
   * @param key Key for modify
   *
   * @param serviceAuthorizationDtls The details of the service authorization.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void modify(final ServiceAuthorizationKey key,
    final ServiceAuthorizationDtls serviceAuthorizationDtls)
    throws AppException, InformationalException;

  /**
   * remove the service authorization and any related information in the
   * database.
   *
   * @param key Key to remove
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void remove(final ServiceAuthorizationKey key)
    throws AppException, InformationalException;

  /**
   * Search for service authorizations with case ID and concern role ID.  <br>
   *
   * @param key The corresponding concern role ID and case ID for searching the
   * service authorization.
   *
   * @return service authorizations satisfying the search criterion.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtlsList searchByConcernRoleIDAndCaseID(
    final ConcernRoleAndCaseIDKey key) throws AppException,
      InformationalException;

  /**
   * @param key
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByConcernRoleIDAndCaseID(
    final ConcernRoleAndCaseIDKey key,
    final ReadmultiOperation<ServiceAuthorizationDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * @param caseParticipantRoleKey
   * @return service authorizations satisfying the search criterion.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtlsList searchByCaseParticipantRoleID(
    final CaseParticipantRoleKey caseParticipantRoleKey) throws AppException,
      InformationalException;

  /**
   * @param caseParticipantRoleKey
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByCaseParticipantRoleID(
    final CaseParticipantRoleKey caseParticipantRoleKey,
    final ReadmultiOperation<ServiceAuthorizationDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves a service authorization record based on a given service
   * authorization reference number. The caller to this method will be
   * notified via a not found condition if no such record exists.
   *
   * @param serviceAuthorizationReferenceNumber The service authorization
   * reference number for which a service authorization record is to be
   * retrieved.
   * @return A serviceAuthorizationDtls containing the service authorization
   * record.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final ServiceAuthorizationReferenceNumber serviceAuthorizationReferenceNumber)
    throws AppException, InformationalException;

  /**
   * Retrieves a service authorization record based on a given service
   * authorization reference number. The caller to this method will be
   * notified via a not found condition if no such record exists.
   *
   * @param serviceAuthorizationReferenceNumber The service authorization
   * reference number for which a service authorization record is to be
   * retrieved.
   *
   * @param forUpdate If this parameter is set to true then the read will be a
   * for a write operation. In addition to reading the data in a similar manner
   * to readPrimary, any database locks required for protecting data across a
   * read - write are obtained by this call.
   *
   * @return A serviceAuthorizationDtls containing the service authorization
   * record.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final ServiceAuthorizationReferenceNumber serviceAuthorizationReferenceNumber,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Retrieves a service authorization record based on a given service
   * authorization reference number. The caller to this method will be
   * notified via a not found condition if no such record exists.
   *
   * @param notFoundIndicator
   *         A NotFoundIndicator flag for allowing the client
   * to know if the record was found or not.
   *
   * @param serviceAuthorizationReferenceNumber The service authorization
   * reference number for which a service authorization record is to be
   * retrieved.
   *
   * @return A serviceAuthorizationDtls containing the service authorization
   * record.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationReferenceNumber serviceAuthorizationReferenceNumber)
    throws AppException, InformationalException;

  /**
   * Retrieves a service authorization record based on a given service
   * authorization reference number. The caller to this method will be
   * notified via a not found condition if no such record exists.
   *
   * @param notFoundIndicator
   *         A NotFoundIndicator flag for allowing the client
   * to know if the record was found or not.
   *
   * @param serviceAuthorizationReferenceNumber The service authorization
   * reference number for which a service authorization record is to be
   * retrieved.
   *
   * @param forUpdate If this parameter is set to true then the read will be a
   * for a write operation. In addition to reading the data in a similar manner
   * to readPrimary, any database locks required for protecting data across a
   * read - write are obtained by this call.
   *
   * @return A serviceAuthorizationDtls containing the service authorization
   * record.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationReferenceNumber serviceAuthorizationReferenceNumber,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * This function returns ServiceAuthorizationDtls records for each
   * ServiceAuthorization record in the database.
   *
   * @return ServiceAuthorizationDtlsList a struct which contains
   * multiple ServiceAuthorizationDtls records.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationDtlsList readAll() throws AppException,
      InformationalException;

  /**
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void readAll(
    final ReadmultiOperation<ServiceAuthorizationDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Search for service authorizations with concern role ID.  <br>
   *
   * @param key The corresponding concern role ID.
   *
   * @return service authorizations satisfying the search criterion.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationDtlsList searchByConcernRoleID(
    final ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * @param key
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByConcernRoleID(final ConcernRoleKey key,
    final ReadmultiOperation<ServiceAuthorizationDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for service authorization details according to the keys provided
   * by the search criteria. This method searches for service authorizations in
   * which <br>
   * <br>
   * The provider (which holds the offerings provided by the service) provides,
   * <br>
   * The type of client who is supported by these service offerings and <br>
   * The time period during which this authorization is valid must overlap the
   * period between the start date and the end date, specified in the search.
   *
   * @param countClientsServedKey The keys for reference numbers, service
   * offering details, client details, the search date and period.
   *
   * @return the list of service authorization details according to the given
   * keys.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForProvider(
    final CountClientsServedKey countClientsServedKey) throws AppException,
      InformationalException;

  /**
   * Searches for service authorization details according to the keys provided
   * by the search criteria. This method searches for service authorizations in
   * which <br>
   * <br>
   * The provider (which holds the offerings provided by the service) provides,
   * <br>
   * The type of client who is supported by these service offerings and <br>
   * The time period during which this authorization is valid must overlap the
   * period between the start date and the end date, specified in the search.
   *
   * @param countClientsServedKey The keys for reference numbers, service
   * offering details, client details, the search date and period.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchServiceAuthClientsServedForProvider(
    final CountClientsServedKey countClientsServedKey,
    final ReadmultiOperation<ServiceAuthorizationCountDetails> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for service authorization details according to the keys provided
   * by the search criteria. This method searches for service authorizations in
   * which <br>
   * <br>
   * The provider (which holds the offerings provided by the service) provides,
   * <br>
   * The type of client who is supported by these service offerings and <br>
   * The time period during which this authorization is valid must overlap the
   * period between the start date and the end date, specified in the search.
   *
   * @param countClientsServedKey The keys for reference numbers, service
   * offering details, client details, the search date and period.
   *
   * @return the list of service authorization details according to the given
   * keys.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForProviderOffering(
    final CountClientsServedKey countClientsServedKey) throws AppException,
      InformationalException;

  /**
   * Searches for service authorization details according to the keys provided
   * by the search criteria. This method searches for service authorizations in
   * which <br>
   * <br>
   * The provider (which holds the offerings provided by the service) provides,
   * <br>
   * The type of client who is supported by these service offerings and <br>
   * The time period during which this authorization is valid must overlap the
   * period between the start date and the end date, specified in the search.
   *
   * @param countClientsServedKey The keys for reference numbers, service
   * offering details, client details, the search date and period.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchServiceAuthClientsServedForProviderOffering(
    final CountClientsServedKey countClientsServedKey,
    final ReadmultiOperation<ServiceAuthorizationCountDetails> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for product deliveries related to a given service authorization.
   * The common related products are orders, disbursements and authorized
   * concessions.
   *
   * @param relatedReferenceKey A struct which holds the service authorization
   * key and the related product entity name and the date. Optionally this
   * struct can hold a set of client IDs.
   *
   * @return a list of related product delivery IDs covering the given set
   * clients, product entity and the date.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public CaseIDKeyList searchProductDeliveriesByRelatedReference(
    final RelatedReferenceKey relatedReferenceKey) throws AppException,
      InformationalException;

  /**
   * Searches for product deliveries related to a given service authorization.
   * The common related products are orders, disbursements and authorized
   * concessions.
   *
   * @param relatedReferenceKey A struct which holds the service authorization
   * key and the related product entity name and the date. Optionally this
   * struct can hold a set of client IDs.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchProductDeliveriesByRelatedReference(
    final RelatedReferenceKey relatedReferenceKey,
    final ReadmultiOperation<CaseIDKey> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for BatchProcessingID and StartDate for given number of
    * ServiceKey and DateRange.
   *
   * @param searchByServiceStatusAndDateRangeKey
   * ServiceKeyList means if multiple service authorizations were requested as
   * list. Service Status represents eligible services. Service authorizations
   * are expected to be in approved and active status.
   *
   * @return Returns BatchProcessingID and StartDate for given set of services.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public BatchProcessingIDList searchByServiceAndDateRange(
    final SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey)
    throws AppException, InformationalException;

  /**
   * Searches for BatchProcessingID and StartDate for given number of
    * ServiceKey and DateRange.
   *
   * @param searchByServiceStatusAndDateRangeKey
   * ServiceKeyList means if multiple service authorizations were requested as
   * list. Service Status represents eligible services. Service authorizations
   * are expected to be in approved and active status.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndDateRange(
    final SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey,
    final ReadmultiOperation<BatchProcessingID> readmultiOperation)
    throws AppException, InformationalException;

}
