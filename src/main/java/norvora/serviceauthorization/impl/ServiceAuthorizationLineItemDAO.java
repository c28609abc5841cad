package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Data access for service authorization line items.
 */
@ImplementedBy(ServiceAuthorizationLineItemDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorizationLineItemDAO extends StandardDAO<ServiceAuthorizationLineItem> {

  /**
   * Use this method to search the service authorization line items based on serviceAuthorization object.
   *
   *
   * @param serviceAuthorization
   *          The serviceAuthorization object.
   * @return The Set of service authorization line items associated to the service authorization
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAuthorization(
    ServiceAuthorization serviceAuthorization);

  /**
   * Use this method to search service authorization line items by service.
   *
   * @param serviceKey
   *          The service key object.
   * @return The Set of service authorization line items associated to the service
   */

  public Set<ServiceAuthorizationLineItem> searchByService(
    ServiceKey serviceKey);

  /**
   * Search by service provision and case participants
   *
   *
   * @param serviceOffering
   * @param dateRange
   * @param concernRoleID
   * @param caseID
   * @return The set of matching service authorization line items.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<ServiceAuthorizationLineItem> searchByServiceProvisionAndCaseParticipantDetails(
    ServiceOffering serviceOffering, DateRange dateRange, Long concernRoleID,
    Long caseID);

  /**
   * Use this method to find all SALI records that are associated to an approved person and date range.
   *
   * @param serviceID
   *          The service ID.
   * @param dateRange
   *          The date range.
   * @param participantRoleID
   *          The participant role ID.
   * @return The set of SALI records matching the query.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAndAuthorized(Long serviceID,
    DateRange dateRange, Long participantRoleID);

  /**
   * Use this method to find all SALI records that are associated to an approved person, whose service authorization status is Open.
   *
   * @param serviceID
   *          The service ID.
   * @param participantRoleID
   *          The participant role ID.
   * @return The set of SALI records matching the query.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAndClient(Long serviceID,
    Long participantRoleID);

  /**
   * Use this method to find all SALI records that are associated to an approved person and case, whose service authorization status is Open.
   *
   * @param serviceID
   *          The service ID.
   * @param participantRoleID
   *          The participant role ID.
   * @param caseID
   *          The ID of the associated case.
   * @return The set of SALI records matching the query.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceClientAndCase(Long serviceID,
    Long participantRoleID, Long caseID);

  /**
   * Returns all service authorization line items which matches the query criteria
   *
   *
   * @param serviceOffering
   *          The Service Offering details
   * @param recordStatus
   *          The Status of the Record
   * @param providerStatus
   *          The status of the Provider
   * @param serviceEligibilityDateRange
   *          The date range of services
   * @return Returns all service authorization line items which matches the query criteria
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAndStatus(ServiceOffering serviceOffering,
    RECORDSTATUSEntry recordStatus, ProviderStatusEntry providerStatus,
      DateRange serviceEligibilityDateRange);

  /**
   * This method searches for service authorization line items matching the search parameters.
   *
   * @param serviceOffering
   *          The serviceOffering.
   * @param dateRange
   *          The dateRange.
   * @param caseID
   *          The caseID.
   * @param concernRoles
   *          The concernRoles.
   * @return Returns all Service Authorization Line Items that matches with Concern
   *         Roles Specifications.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceCasePeriodAndConcernRoles(
    ServiceOffering serviceOffering, DateRange dateRange, long caseID,
    Set<ConcernRole> concernRoles)
    throws AppException, InformationalException;

  /**
   * This method searches for service authorization line items matching the search parameters.
   *
   * @param serviceOffering
   *          The serviceOffering.
   * @param concernRoles
   *          The concernRoles.
   * @return Returns all Service Authorization Line Items that matches with Concern
   *         Roles Specifications.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAndClients(
    ServiceOffering serviceOffering, Set<ConcernRole> concernRoles)
    throws AppException, InformationalException;

  /**
   * This method searches for service authorization line items matching the search parameters.
   *
   * @param serviceOffering
   *          The serviceOffering.
   * @param concernRoles
   *          The concernRoles.
   * @param caseID
   *          The caseID.
   * @return Returns all Service Authorization Line Items that matches with Concern
   *         Roles Specifications.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceClientsAndCase(
    ServiceOffering serviceOffering, Set<ConcernRole> concernRoles,
    long caseID) throws AppException, InformationalException;

  /**
   * This method searches for service authorization line items by date range, service and participant.
   *
   * @param key
   *          The search key.
   * @return Returns all Service Authorization Line Items that match the search key.
   */
  public Set<ServiceAuthorizationLineItem>
    searchByParticipantRoleServiceStatusAndDateRange(
      SearchByParticipantServiceDateRangeKey key);

  /**
   * Search for all SALIs relates to a providerOffering and dateRange
   * or is on-going.
   *
   * @param providerOffering
   *          The providerOffering.
   * @param dateRange
   *          dateRange
   * @return A list of matching SALIs
   * @throws InformationalException
   *           If an informational exception has occurred.
   * @throws AppException
   *           If an application level exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> getSALIForProviderOfferingAndDateRange(
    ProviderOffering providerOffering, DateRange dateRange)
    throws AppException, InformationalException;

  /**
   * Search for all SALIs that relate to a SA and that overlap a specified
   * date range.
   *
   * @param serviceAuthorization
   *          The serviceAuthorization.
   * @param dateRange
   *          The dateRange.
   * @return The set of matching SALIs.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> searchBySAAndDateRange(
    ServiceAuthorization serviceAuthorization, DateRange dateRange)
    throws AppException, InformationalException;

  /**
   * This method retrieves a set for SALIs on SA with a given RECORDSTATUSEntry LIFECYCLE_STATE
   * @param serviceAuthorization
   *          The serviceAuthorization.
   * @param lifecycleState
   *          The SALI Lifecycle state.
   * @return The set of matching SALIs.
   * @throws AppException
   *           If an application level exception has occurred.
   * @throws InformationalException
   *           If an informational exception has occurred.
   */
  public Set<ServiceAuthorizationLineItem> searchByServiceAuthorizationAndStatus(
    ServiceAuthorization serviceAuthorization, RECORDSTATUSEntry lifecycleState)
    throws AppException, InformationalException;

}
