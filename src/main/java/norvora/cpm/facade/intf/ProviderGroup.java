package norvora.cpm.facade.intf;

import norvora.core.facade.struct.CaseMenuData;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyProviderGroupDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateDetailsList;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderGroupSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderGroupSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderGroupTabDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderGroupSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderGroupVersionDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupEnrollmentReferenceKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchProviderGroupKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for the provider group process.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderGroup {

  // ___________________________________________________________________________
  /**
   * Enrolls a provider group.
   * 
   * @param providerGroupEnrollmentDetails The
   *          {@link ProviderGroupEnrollmentDetails} struct containing the data
   *          to be processed by enroll the potential provider group state.
   * @return a {@link ProviderGroupEnrollmentReferenceKey} struct containing a
   *         reference to the enrollment.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupEnrollmentReferenceKey enrollProviderGroup(
    ProviderGroupEnrollmentDetails providerGroupEnrollmentDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists provider groups of which a resource manager is a member.
   * <p>
   * This interface supports the internal Case Management user interface only,
   * it therefore is marked as 'Deprecated'.
   * 
   * @return A {@link ProviderGroupSummaryDetailsList} struct containing a list
   *         of {@link ProviderGroupSummaryDetails} structs for each provider
   *         group of which a resource manager is a member.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupSummaryDetailsList listProviderGroupsForResourceManager()
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Modifies a provider group.
   * 
   * @param modifyDetails
   *          {@link ModifyProviderGroupDetails} struct containing the provider
   *          group data to be modified.
   * @return a {@link ProviderGroupKey} struct containing the ProviderGroupID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupKey modifyProviderGroup(
    ModifyProviderGroupDetails modifyDetails) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Views a provider group.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group id to be viewed.
   * @return a {@link ViewProviderGroupDetails} struct containing all of the
   *         provider group detail fields and the provider group member list.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderGroupDetails viewProviderGroup(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Closes a provider group.
   * 
   * @param keyVersionDetails The {@link KeyVersionDetails} struct containing
   *          the providerGroupID and the versionNo.
   * @return a {@link ProviderGroupKey} struct containing the ProviderGroupID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupKey closeProviderGroup(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Reopens a closed provider group.
   * 
   * @param keyVersionDetails The {@link KeyVersionDetails} struct containing
   *          the providerGroupID and the versionNo.
   * @return a {@link ProviderGroupKey} struct containing the ProviderGroupID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupKey reopenProviderGroup(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

// __________________________________________________________________________
  /**
   * Returns a list of the provider group members for given provider group
   * concern roles.
   * 
   * @param providerKey Provider concern role IDs for which linked provider
   *          group members need to be returned
   * @return provider group members for the given provider
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupAssociateDetailsList listProviderGroupsForProvider(
    ProviderKey providerKey) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This provides functionality required for provider group Searching and
   * listing which is unaffected by the caseload.
   * 
   * @param searchProviderGroupKey - the particular filter settings for this
   *          search.
   * @return ProviderGroupSummaryDetailsList - A list of found provider group
   *         records.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupSummaryDetailsList searchAllProviderGroup(
    SearchProviderGroupKey searchProviderGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves provider group summary details.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group id to be read.
   * @return a {@link ViewProviderGroupSummaryDetails} struct containing summary
   *         details of the provider group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderGroupSummaryDetails readProviderGroupSummaryDetails(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists provider groups for a resource manager's supervisor. This list
   * contains the team member provider groups for those provider groups of which
   * the supervisor is a team member.
   * <p>
   * This interface supports the internal Case Management user interface only,
   * it therefore is marked as 'Deprecated'.
   * 
   * @return A {@link ProviderGroupSummaryDetailsList} struct containing a list
   *         of {@link ProviderGroupSummaryDetails} structs for each provider
   *         group of which a resource manager's supervisor is a team member.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupSummaryDetailsList listProviderGroupsForResourceManagerSupervisor()
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves a list of {@link Descriptions} of the provider group and an
   * indication if the provider group is closed, which is used for the provider
   * group context bar display.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group id for which the context description is required.
   * @return a {@link CaseMenuData} struct containing the details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public CaseMenuData viewProviderGroupMenuContextDescription(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * The details required for the provider group home tab page.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group to retrieve details for.
   * @return A {@link ProviderGroupTabDetails} struct containing details of the
   *         provider group.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderGroupTabDetails viewProviderGroupTabDetails(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Views a provider group.
   * <p>
   * This interface supersedes the interface
   * {@link #viewProviderGroup(ProviderGroupKey)}.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group id to be viewed.
   * @return a {@link ViewProviderGroupVersionDetails} struct containing all of
   *         the provider group detail fields and the provider group member
   *         list.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderGroupVersionDetails viewProviderGroupDetails(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists provider groups of which a resource manager is a member.
   * <p>
   * This interface supersedes the deprecated interface
   * {@link #listProviderGroupsForResourceManager()}.
   * 
   * @return A {@link ProviderGroupSummaryVersionDetailsList} struct containing
   *         a list of {@link ProviderGroupSummaryVersionDetails} structs for
   *         each provider group of which a resource manager is a member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupSummaryVersionDetailsList listProviderGroupDetailsForResourceManager()
    throws AppException, InformationalException;

  // ____________________________________________________________________________________
  /**
   * Returns a list of the provider group members for given provider group
   * concern roles. This interface supersedes the interface
   * listProviderGroupsForProvider().
   * 
   * @param providerKey Provider concern role IDs for which linked provider
   *          group members need to be returned
   * @return provider group members for the given provider
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupAssociateSummaryDetailsList listProviderGroupAssociateDetailsForProvider(
    ProviderKey providerKey) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists the steps required for the provider group enrollment wizard.
   * 
   * @return the steps required for the provider group enrollment wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getProviderGroupWizardMenuDetails()
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Retrieves a list of {@link InformationalMessage}'s for the provider group.
   * These informational messages are required to be listed on the Provider
   * Group Home page.
   * 
   * @param providerGroupKey The {@link ProviderGroupKey} struct containing the
   *          Provider Group id for which the informational messages are
   *          required.
   * @return details of the provider group informationals.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList getProviderGroupInformationals(
    ProviderGroupKey providerGroupKey) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists provider groups for a resource manager's supervisor. This list
   * contains the team member provider groups for those provider groups of which
   * the supervisor is a team member.
   * <p>
   * This interface supersedes the deprecated interface
   * {@link #listProviderGroupsForResourceManagerSupervisor()}.
   * 
   * @return A {@link ProviderGroupSummaryVersionDetailsList} struct containing
   *         a list of {@link ProviderGroupSummaryVersionDetails} structs for
   *         each provider group of which a resource manager's supervisor is a
   *         team member.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderGroupSummaryVersionDetailsList listProviderGroupDetailsForResourceManagerSupervisor()
    throws AppException, InformationalException;

}
