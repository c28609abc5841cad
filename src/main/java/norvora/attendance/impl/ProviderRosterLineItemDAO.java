package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.PersonDtlsList;
import norvora.cpm.sl.entity.struct.SearchPersonByNameDOBAndAddrKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;

import java.util.List;
import java.util.Set;

/**
 * DAO for Provider Roster Line Item
 *
 *
 */
@ImplementedBy(ProviderRosterLineItemDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderRosterLineItemDAO
  extends StandardDAO<ProviderRosterLineItem> {

  /**
   * Search roster line items by roster
   *
   * @param roster
   *          Roster for search
   * @return Provider roster line items for the roster
   */
  public List<ProviderRosterLineItem> searchByRoster(Roster roster);

  /**
   * Search roster line items by roster and provider roster line item status
   *
   * @param roster
   *          for search
   * @param status
   *          of provider roster line item
   * @return Provider roster line items for the given roster and status
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           information messages
   *
   */
  public List<ProviderRosterLineItem> searchByRoster(Roster roster,
    RECORDSTATUSEntry status) throws AppException, InformationalException;

  /**
   * Search roster line items by Roster Line Item identifier
   *
   * @param rosterLineItemID
   *          identifier for search
   * @return Provider roster line item for the given identifier
   */
  public Set<ProviderRosterLineItem> searchByRosterLineItemID(
    long rosterLineItemID);

  /**
   * Search Roster Line Item by client, case and service
   *
   * @param concernRoleID
   *          client identifier for search
   * @param caseID
   *          case identifier for search
   * @param serviceID
   *          service identifier for search
   * @param includePendingVoucher
   *          indicates if pending voucher is applicable to search
   * @param includeEapprovedVoucher
   *          indicates if approved voucher is applicable to search
   * @param includeNoVoucher
   *          indicates if roster line is not assigned voucher to be searched
   *
   * @return List of provider roster line items for the given person, case,
   *         service and including given voucher types
   */
  public Set<ProviderRosterLineItem> searchByConcernRoleCaseService(
    Long concernRoleID, Long caseID, Long serviceID,
    boolean includePendingVoucher, boolean includeEapprovedVoucher,
    boolean includeNoVoucher);

  /**
   * Search Roster Line Item by service authorization
   *
   * @param serviceAuthoriation
   *          for search
   * @return List of provider roster line item for the given service
   *         authorization
   */
  public Set<ProviderRosterLineItem> searchByServiceAuthorizarion(
    ServiceAuthorization serviceAuthoriation);

  /**
   * Search Roster Line Item by client identifier
   *
   * @param person
   *          client for search
   * @return Roster line items linked to the given client
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           information messages
   *
   */
  public List<ProviderRosterLineItem> searchByClientID(Person person)
    throws AppException, InformationalException;

  /**
   * Search Roster Line Item by client details
   *
   * @param rosterLineItem
   *          line item with client details for search
   * @param address
   *          of the client
   * @return list of provider roster line item for the client details
   *
   * @throws AppException
   *           generic exeception
   * @throws InformationalException
   *           information messages
   *
   */
  public List<ProviderRosterLineItem> searchByClientDetails(
    ProviderRosterLineItem rosterLineItem, AddressDtls address)
    throws AppException, InformationalException;

  /**
   * Search provider roster line item
   *
   * @param roster
   *          for search
   * @param concernRole
   *          client for search
   * @param status
   *          of provider roster line items to search
   * @return List of provider roster line items for the given roster, client
   *         and provider roster line item status
   *
   * @throws AppException
   *           generic exception
   *
   * @throws InformationalException
   *           information messages
   *
   */
  public List<ProviderRosterLineItem> searchBy(Roster roster,
    ConcernRole concernRole, PRLIStatusEntry status) throws AppException,
    InformationalException;

  /**
   * Search provider roster line items
   *
   * @param roster
   *          for search
   * @param status
   *          of provider roster line items to search
   * @return List of provider roster line items for the given roster and status
   *         of
   *
   * @throws AppException
   *           generic exception
   *
   * @throws InformationalException
   *           information messages
   *
   */
  public Set<ProviderRosterLineItem> searchBy(Roster roster,
    PRLIStatusEntry status) throws AppException, InformationalException;

  /**
   * Search Client details by name, date of birth and address
   *
   * @param searchPersonByNameDOBAndAddrKey
   *          of client
   * @return list of person details for the given client details
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           information messages
   *
   */
  public PersonDtlsList searchPersonByNameDOBAndAddress(
    SearchPersonByNameDOBAndAddrKey searchPersonByNameDOBAndAddrKey)
    throws AppException, InformationalException;

  /**
   * Search Roster Line item by client, service authorization and provider
   * offering
   *
   * @param person
   *          client for search
   * @param serviceAuthorization
   *          for search
   * @param providerOffering
   *          for search
   * @return list of provider roster line items for the given client, service
   *         authorization and providerOffering
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           informational messages
   *
   */
  public List<ProviderRosterLineItem> searchByClientServiceAndAuthorizaton(
    Person person, ServiceAuthorization serviceAuthorization,
    ProviderOffering providerOffering) throws AppException,
    InformationalException;


  /**
   * Search roster line item by client, date range, roster line item status and
   * service authorizaton
   *
   * @param person
   *          for search
   * @param serviceDateRange
   *          of the service transaction
   * @param notYetDenied
   *          roster line item not yet denied
   * @param notYetCancelled
   *          roster line item not yet cancelled
   * @param notYetNoClaimDate
   *          roster line item not yet no claim date
   * @param notYetAttendanceCode
   *          roster line item not yet with attendance code
   * @return list of provider roster line items for the given search criteria
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           informational messages
   *
   */
  public Set<ProviderRosterLineItem> searchBy(Person person,
    DateRange serviceDateRange, boolean notYetDenied, boolean notYetCancelled,
    boolean notYetNoClaimDate, boolean notYetAttendanceCode)
    throws AppException, InformationalException;

  /**
   * Search roster line item by concern role identifier, date range, roster
   * line item status and service authorizaton
   *
   * @param concernRoleID
   *          for search
   * @param serviceDateRange
   *          of the service transaction
   * @param notYetDenied
   *          roster line item not yet denied
   * @param notYetCancelled
   *          roster line item not yet cancelled
   * @param notYetNoClaimDate
   *          roster line item not yet no claim date
   * @param notYetAttendanceCode
   *          roster line item not yet with attendance code
   * @return list of provider roster line items for the given search criteria
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           informational messages
   *
   */
  public Set<ProviderRosterLineItem> searchBy(Long concernRoleID,
    DateRange serviceDateRange, boolean notYetDenied,
    boolean notYetCancelled, boolean notYetNoClaimDate,
    boolean notYetAttendanceCode) throws AppException,
    InformationalException;

  /**
   * Search Roster Line Item by service authorization and validity
   *
   * @param validity
   *          of the service authorization
   * @param serviceAuthorization
   *          for search
   * @return list of provider roster line items for the service authorization
   *         and given validity
   *
   * @throws AppException
   *           generic exception
   * @throws InformationalException
   *           informational messages
   *
   */
  public Set<ProviderRosterLineItem> searchByServiceAuthorizationAndValidity(
    VALIDITYSTATUSEntry validity, ServiceAuthorization serviceAuthorization)
    throws AppException, InformationalException;

}
