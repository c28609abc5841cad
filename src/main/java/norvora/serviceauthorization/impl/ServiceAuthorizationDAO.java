package norvora.serviceauthorization.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * DAO methods for ServiceAuthorization entity object implementations.
 */

@ImplementedBy(ServiceAuthorizationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceAuthorizationDAO
  extends StandardDAO<ServiceAuthorization> {
  /**
   * Returns all of the Service Authorizations that correspond to the
   * specified Concern Role ID and Case ID, or null if no
   * matching records are found.
   *
   * @param key
   * Contains the following attributes: concern role ID, Case ID.
   * @return
   * A list of Service Authorization's.
   */
  public Set<ServiceAuthorization> searchByConcernRoleIDAndCaseID(
    ConcernRoleAndCaseIDKey key);

  /**
   * Returns all of the Service Authorizations that correspond to the
   * specified Case Participant Role ID, or null if no
   * matching records are found.
   *
   * @param key
   * Contains the following attributes: caseParticipantRole ID.
   * @return
   * A list of Service Authorization's.
   */
  public Set<ServiceAuthorization> searchByCaseParticipantRoleID(
    CaseParticipantRoleKey key);

  /**
   * Looks up a single Service Authorization by its reference number.
   */
  public ServiceAuthorization findByReferenceNumber(String referenceNumber);

  /**
   * Returns every Service Authorization record, with no filter on status.
   */
  public Set<ServiceAuthorization> readAll();

  /**
   * Creates a Service Authorization.
   *
   * @param request details to create a Service Authorization
   * @return created Service Authorization
   * @throws DuplicateLineItemException duplicate line item detail
   * @throws InactiveCaseParticipantException case participant is inactive
   * @throws InvalidServiceSpecificationException invalid service
   * specification
   * @throws InvalidProviderSpecificationException invalid provider
   * specification
   * @throws InformationalException informational exception
   * @throws AppException application exception
   */
  public ServiceAuthorization createServiceAuthorization(
    CreateServiceAuthorizationRequest request) throws DuplicateLineItemException,
    InactiveCaseParticipantException, InvalidServiceSpecificationException,
    InvalidProviderSpecificationException, InformationalException, AppException;

  /**
   * Returns authorized services for the concern role key provided.
   *
   * @param concernRoleKey
   * Concern Role Key
   * @return
   * Set of ServiceAuthorization entity bos.
   */
  public Set<ServiceAuthorization> searchByConcernRoleID(
    ConcernRoleKey concernRoleKey);

  /**
   * Search all active service authorizations for the given case
   * participants.
   *
   * @param caseParticipantRoles
   * Case participant roles to search for
   * @return
   * A list of Service Authorization's.
   */
  public Set<ServiceAuthorization> searchByCaseParticipantRoles(
    Set<CaseParticipantRole> caseParticipantRoles) throws AppException,
    InformationalException;

  /**
   * Search all active service authorizations for the given concern
   * roles.
   *
   * @param concernRoles
   * Concern roles to search for
   * @return
   * A list of Service Authorization's.
   */
  public Set<ServiceAuthorization> searchByConcernRoles(
    Set<ConcernRole> concernRoles) throws AppException, InformationalException;

  /**
   * Search for all active service authorizations for the given concern
   * role and case.
   *
   * @param concernRoles
   * Concern roles set
   * @param caseID
   * Case ID
   * @return
   * A list of Service Authorization's.
   */
  public Set<ServiceAuthorization> searchByConcernRolesAndCase(
    Set<ConcernRole> concernRoles, long caseID) throws AppException,
    InformationalException;

  /**
   * Counts the number of clients served by a provider.
   * @param provider the Provider
   * @param recordStatus the record status which shall be NORMAL
   * @return A double that shall be 0.0 to indicate no service authoriations
   * matched the query
   * @throws AppException application exception
   * @throws InformationalException informational exception
   */
  public Double countNoOfClientsServed(Provider provider,
    RECORDSTATUSEntry recordStatus) throws AppException, InformationalException;

  /**
   * Counts the number of clients served by a provider offering.
   * @param providerOffering the providerOffering
   * @param recordStatus the record status which shall be NORMAL
   * @return A double that shall be 0.0 to indicate no service authoriations
   * matched the query
   * @throws AppException application exception
   * @throws InformationalException informational exception
   */
  public Double countNoOfClientsServed(ProviderOffering providerOffering,
    RECORDSTATUSEntry recordStatus) throws AppException, InformationalException;

  /**
   * Search for service authorization
   *
   * @param key
   * search key object containing search options
   * @return
   * IDs of service authorization
   */
  public BatchProcessingIDList searchByServiceAndDateRange(
    SearchByServiceStatusAndDateRangeKey key) throws AppException,
    InformationalException;
}
