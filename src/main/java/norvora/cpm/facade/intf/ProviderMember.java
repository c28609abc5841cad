package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseMenuData;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ReadEmploymentHistoryList;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderMemberAndContextDetails;
import norvora.cpm.facade.struct.ProviderMemberCreateDetails;
import norvora.cpm.facade.struct.ProviderMemberCreationDetails;
import norvora.cpm.facade.struct.ProviderMemberDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingCreationDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingDetailsList;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderMemberSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderMembershipHistoryList;
import norvora.cpm.facade.struct.ProviderOfferingLinkDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.SearchPersonAndRepresentativeDetailsList;
import norvora.cpm.facade.struct.SearchPersonDetailsList;
import norvora.cpm.facade.struct.SearchPersonKey;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.facade.struct.ViewProviderMemberTabDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for the provider member process.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderMember {

  // ___________________________________________________________________________
  /**
   * Creates a new {@link ProviderParty} struct containing the data to be
   * created and adds a member to an existing provider group.
   *  @deprecated replaced by {@link ProviderMember#createProviderMemberDetails(CreateProviderMemberDetails)}
   * @param createProviderMemberDetails The
   *          {@link CreateProviderMemberDetails} struct containing the data for
   *          a new member.
   * @return a {@link ProviderMemberCreationDetails} struct containing the
   *         details for the created member.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberCreationDetails createProviderMember(
    CreateProviderMemberDetails createProviderMemberDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Views a provider as a person view.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          data to be read.
   * @return a {@link ViewProviderMemberDetails} struct containing all of the
   *         provider member details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderMemberDetails viewMember(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;
    
  // ____________________________________________________________________

  /**
   * Modifies a provider as a person view.
   * 
   * @param providerMemberDetails contains the details providerPartyKey
   *          ProviderPartyID versionNo.
   * @return the modified provider party key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey modifyProviderMember(
    ProviderMemberDetails providerMemberDetails) throws AppException,
    InformationalException;

  // ____________________________________________________________________
  /**
   * Deletes a {@link ProviderParty} struct containing the details of the member
   * to be removed.
   * 
   * @param keyVersionDetails The {@link KeyVersionDetails} struct containing the
   *          data for the member to be removed.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteMember(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Lists all provider group members that are associated with the specified
   * concern role id.
   * 
   * @param concernRoleKey The {@link ConcernRoleKey} struct containing the
   *          concern role is of the provider.
   * @return a {@link ProviderMemberSummaryDetailsList} struct containing the
   *         details for the provider group members.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberSummaryDetailsList listMembersByConcernRole(
    ConcernRoleKey concernRoleKey) throws AppException, InformationalException;

  // ____________________________________________________________________________________
  /**
   * Modifies a provider group member by using details held in the
   * ProviderPartyDetails struct.
   * 
   * @param modifyProviderGroupMemberDetails the details of the provider group
   *          member to be modified.
   * @return the modified provider party key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey modifyProviderGroupMember(
    ProviderMemberDetails modifyProviderGroupMemberDetails) throws AppException,
    InformationalException;

  // ____________________________________________________________________________________
  /**
   * Creates a new provider making the member legally responsible for the
   * integrity of the professional practice of the provider.
   * 
   * @param createProviderMemberDetails details of the new provider member.
   * @return a ProviderPartyKey struct containing the key for the new provider
   *         member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey createProviderGroupMember(
    CreateProviderMemberDetails createProviderMemberDetails)
    throws AppException, InformationalException;

  // ____________________________________________________________________________________
  /**
   * Retrieves provider member summary details.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          details of the provider group member to be read.
   * @param providerKey The {@link ProviderKey} struct containing the id of the
   *          provider.
   * @return a {@link CaseMenuData} struct containing the context description
   *         for the provider member.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewProviderMemberContextDescription(
    ProviderPartyKey providerPartyKey, ProviderKey providerKey)
    throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Retrieves the provider group member details.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          details of the provider group member to be read.
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          id of the provider group.
   * @return a {@link CaseMenuData} struct containing context description for
   *         the provider member.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewProviderGroupMemberContextDescription(
    ProviderPartyKey providerPartyKey, ProviderGroupKey providerGroupKey)
    throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Retrieves a list of provider offerings associated with a provider for
   * display on a drop-down list.
   * 
   * @param providerKey The {@link ProviderKey} struct containing the id of the
   *          provider.
   * @return a list of the provider offering details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingLinkDetailsList listProviderOfferings(
    ProviderKey providerKey) throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Lists provider member offerings that are associated with the specified
   * providerPartyKey.
   * 
   * @param providerPartyKey The providerPartyKey struct containing the details
   *          of the provider group member whose offerings are to be listed.
   * @return a ProviderMemberOfferingDetailsList struct containing the details
   *         for the offerings associated with the specified providerPartyKey.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberOfferingDetailsList listProviderMemberOfferings(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;

  // ____________________________________________________________________
  /**
   * Retrieves a providerMemberOfferingDetails struct containing the details for
   * a specified providerMemberOfferingID.
   * 
   * @param providerMemberOfferingKey The providerMemberOfferingKey struct
   *          containing the details of a provider member offering to be viewed.
   * @return a providerMemberOfferingDetails struct containing the details for a
   *         providerMemberOffering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberOfferingDetails viewProviderMemberOffering(
    ProviderMemberOfferingKey providerMemberOfferingKey) throws AppException,
    InformationalException;

  // ____________________________________________________________________
  /**
   * Assigns a Member to a Provider Offering by creating a
   * ProviderMemberOffering.
   * 
   * @param newProviderMemberOfferingDetails the new
   *          ProviderMemberOfferingDetails to create.
   * @return a ProviderMemberOfferingCreationDetails struct for the new
   *         providerMemberOffering.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberOfferingCreationDetails createProviderMemberOffering(
    ProviderMemberOfferingDetails newProviderMemberOfferingDetails)
    throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Unassign a Member from a Provider Offering.
   * 
   * @param providerMemberOfferingKey a ProviderMemberOfferingKey struct that
   *          contains the key of the providerMemberOffering to be deleted.
   * @param versionNo a VersionNo struct that contains the versionNo
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteProviderMemberOffering(
    ProviderMemberOfferingKey providerMemberOfferingKey, VersionNo versionNo)
    throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Updates the details of a Provider Member Offering.
   * 
   * @param providerMemberOfferingDetails a ProviderMemberOfferingDetails struct
   *          that contains the providerMemberOfferingID.
   * @param versionNo a VersionNo struct that contains the versionNo
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyProviderMemberOffering(
    ProviderMemberOfferingDetails providerMemberOfferingDetails,
    VersionNo versionNo) throws AppException, InformationalException;

  // ____________________________________________________________________
  /**
   * Retrieves a list of active provider offering summary details for the given
   * provider for display on a drop-down list.
   * 
   * @param providerKey The {@link ProviderKey} struct containing the id of the
   *          provider.
   * @return a list of the provider offering summary details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listActiveProviderOfferingsByProvider(
    ProviderKey providerKey) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves a list of {@link PersonSearchResult} that match the provider
   * attorney search criteria.
   * <p>
   * This interface supports the internal Case Management user interface only, it
   * therefore is marked as 'Deprecated'.
   * 
   * @param searchProviderKey the {@link SearchPersonKey} struct with the search
   *          criteria.
   * @return The {@link SearchPersonDetailsList} struct with search results that
   *         match the search criteria.
   * @deprecated replaced by
   *             {@link #searchPersonAndRepresentative1(SearchPersonKey)}
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchPersonDetailsList searchPersonAndRepresentative(
    SearchPersonKey searchProviderKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Reads employment history details for a specified provider.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          details of the provider whose employment history is to be read.
   * @return a {@link ReadEmploymentHistoryList} struct containing details for a
   *         provider employer association.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReadEmploymentHistoryList listEmploymentHistory(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists provider membership history details for a specified provider group
   * member.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          details of the provider group member whose membership history is
   *          to be read.
   * @return a {@link ProviderMembershipHistoryList} struct containing details
   *         and document IDs for a provider group membership association.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMembershipHistoryList listMembershipHistory(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves provider party summary details.
   * 
   * @param providerPartyKey The {@link ProviderPartyKey} struct containing the
   *          details of the provider group member to be read.
   * @return a {@link norvora.core.sl.struct.ContextDescription} struct containing
   *         the context description for the provider.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.core.sl.struct.ContextDescription readProviderPartySummaryDetails(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;

  /**
   * Reads the details required for the tab page.
   * 
   * @param providerPartyKey Identifies a provider member whose details will be
   *          returned.
   * 
   * @return Contains information about the provider member tab details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderMemberTabDetails viewProviderMemberTabDetails(
    ProviderPartyKey providerPartyKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists all provider group members that are associated with the specified
   * concern role id.
   * <p>
   * This interface supersedes the interface
   * {@link #listMembersByConcernRole(ConcernRoleKey)}.
   * 
   * @param concernRoleKey The {@link ConcernRoleKey} struct containing the
   *          concern role is of the provider.
   * @return a {@link ProviderMemberSummaryVersionDetailsList} struct containing
   *         the details for the provider group members.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberSummaryVersionDetailsList listMembersForConcernRole(
    ConcernRoleKey concernRoleKey) throws AppException, InformationalException;

  // ____________________________________________________________________________________
  /**
   * Modifies a provider group member by using details held in the
   * ProviderPartyDetails struct.
   * 
   * @param modifyProviderMemberDetails the details of the provider group member
   *          to be modified.
   * @return the modified provider party key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey modifyUnassignedProviderMember(
    ProviderMemberDetails modifyProviderMemberDetails) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves a list of {@link PersonSearchResult} that match the provider
   * attorney search criteria.
   * <p>
   * This interface supersedes the deprecated
   * {@link ProviderMember#searchPersonAndRepresentative(SearchPersonKey)}.
   * 
   * @param searchProviderKey the {@link SearchPersonKey} struct with the search
   *          criteria.
   * @return The {@link SearchPersonAndRepresentativeDetailsList} struct with
   *         search results that match the search criteria.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchPersonAndRepresentativeDetailsList searchPersonAndRepresentative1(
    SearchPersonKey searchProviderKey) throws AppException,
    InformationalException;

  // ____________________________________________________________________________________
  /**
   * Creates a new provider. Also assigns the provider to either : case team or
   * provider group.
   * 
   * @param createProviderMemberDetails details of the new provider member.
   * @return a ProviderMemberCreateDetails struct containing the details for the
   *         new provider member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderMemberCreateDetails createProviderMemberDetails(
    CreateProviderMemberDetails createProviderMemberDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Views a provider, provider member and context details.
   *
   * @param providerKey
   *          The {@link ProviderKey} struct containing the data to be read.
   *
   * @param providerPartyKey
   *          The {@link ProviderPartyKey} struct containing the data to be
   *          read.
   *
   * @return a {@link ProviderMemberAndContextDetails} struct containing all of
   *         the provider member details and the description.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberAndContextDetails readProviderMemberDetailsAndContext(
    ProviderKey providerKey, ProviderPartyKey providerPartyKey)
    throws AppException, InformationalException;

}
