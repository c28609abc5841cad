package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ParticipantAddressesXML;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetailsList;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ProviderMapDetails;
import norvora.cpm.facade.struct.ProviderMemberOverviewDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingRateDetailsList;
import norvora.cpm.facade.struct.ProviderViewDetails;
import norvora.cpm.facade.struct.ServiceCriterionEvaluationSummaryList;
import norvora.cpm.facade.struct.ServiceEvaluationList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides methods to view provider details, evaluations, rates,
 * staff, background checks and addresses.
 *
 */


@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderAccess {

  /**
   * Returns a list of evaluation criteria with evaluations for a provider and
   * a service offering.
   *
   * @param key
   * ProviderKey
   * The identifier of provider.
   * @param key2
   * ServiceOfferingKey
   * The indentifier of service offering.
   * @return A list of ServiceCriterionEvaluationSummaryDetails
   * containing all the details of service criterion
   * evaluation summary.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceCriterionEvaluationSummaryList
    viewServiceEvaluationOverviewForProvider(
      final ProviderKey key, final ServiceOfferingKey key2)
      throws AppException, InformationalException;

  /**
   * Returns an overview of details of the Provider
   *
   * @param key
   * ProviderConcernRoleKey
   * The identifier of provider.
   * @param key2
   * ServiceOfferingKey
   * The indentifier of service offering.
   *
   * @return The provider overview details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderViewDetails viewProviderOverview(
    final ProviderConcernRoleKey key,
    final ServiceOfferingKey key2)
    throws AppException, InformationalException;

  /**
   * Returns a list of background checks for a specified provider member.
   *
   * @param key
   * ProviderPartyKey
   * The provider party identifier.
   *
   * @return List of background checks for a specified provider member with details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckDetailsList viewBackgroundChecksForProviderMember(
    final ProviderPartyKey key)
    throws AppException, InformationalException;

  /**
   * View Service Rates for an evaluated Service Offering.
   *
   * @param key
   * ProviderKey
   * The provider key.
   * @param key2
   * ServiceOfferingKey
   * The service offering key.
   *
   * @return The reference to Provider Offering Rate Details List.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingRateDetailsList viewProviderServiceRates(
    final ProviderKey key, final ServiceOfferingKey key2)
    throws AppException, InformationalException;

  /**
   * Sets provider search criteria from ListProviderDetailsKey object.
   *
   * @param listProviderDetailKey
   * The specified search criteria.
   *
   * @return The listProviderDetailKey object.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListProviderDetailsKey setProviderSearchCriteria(
    final ListProviderDetailsKey listProviderDetailKey)
    throws AppException, InformationalException;

  /**
   * Returns a list of staff members of a provider.
   *
   * @param providerKey
   * ProviderKey
   * Provider identifier.
   *
   * @return The list of provider staff members.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberOverviewDetailsList listProviderStaff(
    final ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * View details of the specified Provider Background Check.
   *
   * @param pbcKey
   * ProviderBackgroundCheckKey
   * The provider background check identifier.
   *
   * @return The obtained Provider Background Check details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckSummaryDetails viewBackgroundCheck(
    final ProviderBackgroundCheckKey pbcKey)
    throws AppException, InformationalException;

  /**
   * Returns provider map details.
   *
   * @param key
   * ProviderKey
   * The identifier of the provider.
   *
   * @return ProviderMapDetails with map details of the provider
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMapDetails viewProviderMap(final ProviderKey key)
    throws AppException, InformationalException;

  /**
   *
   * Returns addresses of the participant's provider.
   *
   * @param caseParticipantRoleKey
   * caseParticipantRoleKey
   * The case participant role identifier.
   *
   * @return ParticipantAddressesXML details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ParticipantAddressesXML listAddressesXMLForServiceParticipant(
    final CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException;

  /**
   * Returns list of the provider's evaluations for a service offering.
   *
   * @param key
   * ProviderKey
   * The provider key.
   * @param key2
   * ServiceOfferingKey
   * The service offering key.
   *
   * @return ServiceEvaluationList
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEvaluationList listProviderEvaluationsForService(
    final ProviderKey key, final ServiceOfferingKey key2)
    throws AppException, InformationalException;
}
