package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderServiceStatusDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchBySAAndDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchBySAAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByServiceAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAndAuthorizedPeriodDetails;
import norvora.cpm.sl.entity.struct.ServiceAndClientDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceProvisionCaseAndClientDetails;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The service authorization line item and any related information.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceAuthorizationLineItem {

  /**
   * insert the service authorization line item and any related information in
   * the database.
   *
   * @param serviceAuthorizationLineItemDtls The details of the service
   * authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(
    final ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls)
    throws AppException, InformationalException;

  /**
   * read the service authorization line item and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @return Returns the details of the service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtls read(
    final ServiceAuthorizationLineItemKey key) throws AppException,
      InformationalException;

  /**
   * read the service authorization line item and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtls read(
    final ServiceAuthorizationLineItemKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationLineItemKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @return instance of ServiceAuthorizationLineItemDtls that was found, or
   * null
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationLineItemKey key) throws AppException,
      InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationLineItemKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceAuthorizationLineItemDtls that was found, or
   * null
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationLineItemKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * modify the service authorization line item and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @param serviceAuthorizationLineItemDtls The details of the service
   * authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void modify(
    final ServiceAuthorizationLineItemKey key,
    final ServiceAuthorizationLineItemDtls serviceAuthorizationLineItemDtls)
    throws AppException, InformationalException;

  /**
   * remove the service authorization line item and any related information in
   * the database.
   *
   * @param key Key for remove
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void remove(final ServiceAuthorizationLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves all service authorization line item details for a given Service
   * Authorization key. Details of all matching service authorization line
   * items are returned.
   *
   * @param serviceAuthorizationKey A struct which holds the Service
   * Authorisation ID.
   *
   * @return The list of details of matching service authorization line items.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAuthorization(
    final ServiceAuthorizationKey serviceAuthorizationKey) throws AppException,
      InformationalException;

  /**
   * Retrieves all service authorization line item details for a given Service
   * Authorization key. Details of all matching service authorization line
   * items are returned.
   *
   * @param serviceAuthorizationKey A struct which holds the Service
   * Authorisation ID.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAuthorization(
    final ServiceAuthorizationKey serviceAuthorizationKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves all service authorization line item details for a given a
   * SearchByAuthorizedPeriodAndDateRangeKey struct. Details of all matching
   * service authorization line items are returned.
   *
   * @param searchByAuthorizedPeriodAndDateRangeKey Key for search
   *
   * @return List of details for matching service authorization line items.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAndAuthorizedPeriod(
    final ServiceAndAuthorizedPeriodDetails searchByAuthorizedPeriodAndDateRangeKey)
    throws AppException, InformationalException;

  /**
   * Retrieves all service authorization line item details for a given a
   * SearchByAuthorizedPeriodAndDateRangeKey struct. Details of all matching
   * service authorization line items are returned.
   *
   * @param searchByAuthorizedPeriodAndDateRangeKey Key for search
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndAuthorizedPeriod(
    final ServiceAndAuthorizedPeriodDetails searchByAuthorizedPeriodAndDateRangeKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Search records for service authorization line items that can be attached
   * to a product delivery. Absence time is subtracted from each approved
   * section of the matching service authorization line items.
   *
   * @param searchByCaseParticipantRoleKey Key details used for the search.
   *
   * @return Details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceProvisionAndCaseParticipantDetails(
    final ServiceProvisionCaseAndClientDetails searchByCaseParticipantRoleKey)
    throws AppException, InformationalException;

  /**
   * Search records for service authorization line items that can be attached
   * to a product delivery. Absence time is subtracted from each approved
   * section of the matching service authorization line items.
   *
   * @param searchByCaseParticipantRoleKey Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceProvisionAndCaseParticipantDetails(
    final ServiceProvisionCaseAndClientDetails searchByCaseParticipantRoleKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id and status. Details of all matching service authorization line items
   * are returned.
   *
   * @param serviceKey Key details used for the search.
   *
   * @return Details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByService(
    final ServiceKey serviceKey) throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id and status. Details of all matching service authorization line items
   * are returned.
   *
   * @param serviceKey Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByService(final ServiceKey serviceKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * and the concern role ID.
   *
   * @param serviceAndClientDetails Key details used for the search.
   * @return Details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAndClient(
    final ServiceAndClientDetails serviceAndClientDetails) throws AppException,
      InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * and the concern role ID.
   *
   * @param serviceAndClientDetails Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndClient(
    final ServiceAndClientDetails serviceAndClientDetails,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * and client from the contact details table. Details of all matching service
   * authorization line items are returned
   *
   * @param serviceClientAndCaseDetails
   * Key details used for the search.
   *
   * @return Details for any matching service authorization line item
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAndCaseParticipantRole(
    final ServiceClientAndCaseDetails serviceClientAndCaseDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * and client from the contact details table. Details of all matching service
   * authorization line items are returned
   *
   * @param serviceClientAndCaseDetails
   * Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndCaseParticipantRole(
    final ServiceClientAndCaseDetails serviceClientAndCaseDetails,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id and status. Details of all matching service authorization line items
   * are returned.
   *
   * @param searchByServiceAndStatusDetails Key details used for the search.
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAndStatus(
    final SearchByServiceAndStatusDetails searchByServiceAndStatusDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id and status. Details of all matching service authorization line items
   * are returned.
   *
   * @param searchByServiceAndStatusDetails Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndStatus(
    final SearchByServiceAndStatusDetails searchByServiceAndStatusDetails,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id, status and date range. Details of all matching service authorization
   * line items are returned.
   *
   * @param searchByServiceStatusAndDateRangeKey
   * Key details used for the search.
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAndStatusAndDateRange(
    final SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * Id, status and date range. Details of all matching service authorization
   * line items are returned.
   *
   * @param searchByServiceStatusAndDateRangeKey
   * Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAndStatusAndDateRange(
    final SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Search for service authorization line items using a concern role ID, Service
   * ID, status and date range.
   *
   * @param searchByParticipantServiceDateRangeKey
   * Key details used for the search.
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByParticipantRoleServiceStatusAndDateRange(
    final SearchByParticipantServiceDateRangeKey searchByParticipantServiceDateRangeKey)
    throws AppException, InformationalException;

  /**
   * Search for service authorization line items using a concern role ID, Service
   * ID, status and date range.
   *
   * @param searchByParticipantServiceDateRangeKey
   * Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByParticipantRoleServiceStatusAndDateRange(
    final SearchByParticipantServiceDateRangeKey searchByParticipantServiceDateRangeKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * offering service and status and date range. Details of all matching
   * service authorization line items are returned.
   *
   * @param producerServiceStatusDateRangeKey
   * Key details used for the search.
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByProviderServiceStatusAndDateRange(
    final ProviderServiceStatusDateRangeKey producerServiceStatusDateRangeKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line item details for a given service
   * offering service and status and date range. Details of all matching
   * service authorization line items are returned.
   *
   * @param producerServiceStatusDateRangeKey
   * Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByProviderServiceStatusAndDateRange(
    final ProviderServiceStatusDateRangeKey producerServiceStatusDateRangeKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the service authorization line items details for given multiple
   * services, status and date range. Details of all matching service
   * authorization line items are returned.
   *
   * @param searchBySADateRangeKey
   * Key details used for the search.
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchBySAAndDateRange(
    final SearchBySAAndDateRangeKey searchBySADateRangeKey) throws AppException,
      InformationalException;

  /**
   * Retrieves the service authorization line items details for given multiple
   * services, status and date range. Details of all matching service
   * authorization line items are returned.
   *
   * @param searchBySADateRangeKey
   * Key details used for the search.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchBySAAndDateRange(
    final SearchBySAAndDateRangeKey searchBySADateRangeKey,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the Service Autorization Line Items for given service
   * authorization and status.
   *
   * @param keySASID
   *
   * @return details for any matching service authorization line item.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLineItemDtlsList searchByServiceAuthorizationAndStatus(
    final SearchBySAAndStatusKey keySASID) throws AppException,
      InformationalException;

  /**
   * Retrieves the Service Autorization Line Items for given service
   * authorization and status.
   *
   * @param keySASID
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAuthorizationAndStatus(
    final SearchBySAAndStatusKey keySASID,
    final ReadmultiOperation<ServiceAuthorizationLineItemDtls> readmultiOperation)
    throws AppException, InformationalException;

}
