package norvora.cpm.facade.intf;

import norvora.core.facade.struct.InvestigationDeliveryMenuDataDetails;
import norvora.core.facade.struct.SearchCaseEventAndActivityKey;
import norvora.core.sl.entity.struct.InvestigationDeliveryKey;
import norvora.core.sl.entity.struct.LinkKey;
import norvora.core.sl.struct.InvestigationCreationDetails;
import norvora.core.struct.CaseHeaderKey;
import norvora.cpm.facade.struct.InvestigationDeliveryListForProvider;
import norvora.cpm.facade.struct.InvestigationInd;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryActionPlanList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryAllegationList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryAttachmentList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryClientRoleList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryCommunicationList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryContactLogList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryEventList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryMilestoneList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryNoteList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryRelatedCaseList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryStatusHistoryList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryTaskList;
import norvora.cpm.facade.struct.ProviderInvestigationDeliveryUserRoleList;
import norvora.cpm.facade.struct.ProviderInvestigationEventAndActivityDetails;
import norvora.cpm.facade.struct.ProviderInvestigationHomeDtls;
import norvora.cpm.facade.struct.ProviderInvestigationTabDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface for provider investigations, reached by a provider or provider group concern
 * role, an investigation delivery key, a case header key or a link key. Although the type is
 * marked EXTERNAL, each method declares its own access level, and five of them are INTERNAL: the
 * delivery menu data, resolveInvestigation, the status history list, the event and activity
 * search, and the tab details read. A new method should carry its own AccessLevel annotation, as
 * every existing one does. The two provider-level lists, listProviderInvestigations and
 * listInvestigationsForProvider, take the same key but return different structs, so callers
 * written against one return type cannot be pointed at the other unchanged.
 * listInvestigationDeliveryCaseMember and listInvestigationDeliveryClientRole both return
 * ProviderInvestigationDeliveryClientRoleList, so that struct serves both the case member list and
 * the role and user access list. Every method declares both AppException and
 * InformationalException.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)

public interface ProviderInvestigation {

  /**
   * This method lists the list of investigations that a provider is associated
   * to.
   * 
   * The provider can be associated to an investigation by being an involved
   * provider or a subject on the investigation. In the case where provider
   * group is involved in the investigation, members of that provider group will
   * be included in the list.
   * 
   * The following are fetched from the involved entity to be displayed in the
   * search results:
   * 
   * case header type - concatenate of Referral, Investigation and short code
   * case reference number - case reference status - The status code display
   * name created date - This field is used for sorting by date received on the
   * page. case participant - the name of the primary client who is the subject
   * of the case. manager name
   * 
   * @param providerConcernRoleKey
   *          The key to the provider or provider group concern role.
   * 
   * @return ProviderInvestigationDeliveryList Returns the list of consolidated
   *         informations of the provider investigations for the given provider
   *         or provider group concern role.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryList listProviderInvestigations(
    ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
      InformationalException;

  /**
   * Creates an investigation, and caseheader of an investigation type is
   * created. Investigation can be created from both from referral and case
   * overview pages.
   * <ol>
   * <li>Create an investigation</li>
   * <li>Create a participant who is the subject</li>
   * <li>Create an involved entity who is reported by</li>
   * <li>Create a case concern role for the provider entity</li>
   * <li>Create the first case concern role record if investigation is created
   * direct</li>
   * </ol>
   * 
   * @param investigationCreationDetails
   *          Details about the investigation.
   * 
   * @return InvestigationDeliveryKey Key to the created investigation.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InvestigationDeliveryKey createProviderInvestigation(
    InvestigationCreationDetails investigationCreationDetails)
    throws AppException, InformationalException;

  /**
   * This method returns the details required to populate the header details for
   * a provider investigation.
   * 
   * @param investigationDeliveryKey
   *          The Provider InvestigationDeliveryKey provides the ID of the
   *          investigation for which information is required.
   * 
   * @return ProviderInvestigationHomeDtls
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationHomeDtls
    readProviderInvestigationHomeDetails(
      InvestigationDeliveryKey investigationDeliveryKey)
      throws AppException, InformationalException;

  /**
   * Retrieves investigation delivery menu data provided the investigation key.
   *
   * @param caseHeaderKey
   *          Provides the case header ID of the investigation delivery module
   *          for which menu data is required.
   *
   * @return details required to display investigation delivery menu.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InvestigationDeliveryMenuDataDetails
    getProviderInvestigationDeliveryMenuData(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method marks the parent case's investigation result to 'Resolved'
   * result code and performs a system rollup of result status for the case.
   * 
   * @param caseHeaderKey
   *          The {@link CaseHeaderKey} provides the case header ID of the
   *          investigation delivery on which the resolve operation is being
   *          performed against.
   * 
   * @return InvestigationInd
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InvestigationInd
    resolveInvestigation(CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException;

  /**
   * This method retrieves the investigationDeliveryActionPlan details which are
   * associated with a linkID.
   * 
   * @param linkKey
   *          The link key to read the action plan for the provider
   *          investigation delivery .
   * 
   * @return ProviderInvestigationDeliveryActionPlanList
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryActionPlanList
    listInvestigationDeliveryActionPlan(LinkKey linkKey) throws AppException,
      InformationalException;

  /**
   * Lists the safe descriptions for the allegations associated with the
   * investigation case, together with the associated primary alleger and modify
   * details for each allegation.
   * 
   * @param caseHeaderKey
   *          contains the caseheader of the investigation.
   * @return ProviderInvestigationDeliveryAllegationList The allegation details
   *         struct.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryAllegationList
    listInvestigationDeliveryAllegation(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * Lists the attachments associated with a provider investigation case.
   * 
   * @param caseHeaderKey
   *          contains the caseheader of the investigation.
   * @return ProviderInvestigationDeliveryAttachmentList The attachment details
   *         struct
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryAttachmentList
    listInvestigationDeliveryAttachment(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * Lists the names of the case members associated with the investigation
   * delivery case, together with their modify details and primary designation.
   * 
   * @param caseHeaderKey
   *          contains the caseheader of the investigation.
   * @return ProviderInvestigationDeliveryClientRoleList The client details
   *         struct.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryClientRoleList
    listInvestigationDeliveryCaseMember(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * The method lists the roles and users having access to a specified case.
   * 
   * @param caseHeaderKey
   *          contains the caseheader of the investigation.
   * @return ProviderInvestigationDeliveryClientRoleList The client details
   *         struct.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryClientRoleList
    listInvestigationDeliveryClientRole(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * The method lists the communications associated with the investigation,
   * together with the associated primary correspondent and modify details for
   * each communication.
   * 
   * @param caseHeaderKey
   *          contains the caseheader of the investigation.
   * @return ProviderInvestigationDeliveryCommunicationList The communication
   *         record details struct.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryCommunicationList
    listInvestigationDeliveryCommunication(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the contact log details of a provider investigation case
   * where only those contact logs are fetched which has at least one contact log
   * participant whose concern role is linked to the investigation delivery
   * case.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID contains provider investigation case.
   * @return ProviderInvestigationDeliveryContactLogList Struct that contains
   *         the list of contact log details of a investigation case.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryContactLogList
    listInvestigationDeliveryContactLog(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the events associated with the case. This is useful to
   * list the linked entity details for a event precisely to list the
   * correspondence details, including the status for each correspondence.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID containing the case ID.
   * 
   * @return A ProviderInvestigationDeliveryEventList containing the list of
   *         event details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryEventList
    listInvestigationDeliveryEvent(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the milestone details for all milestones that are
   * associated with an investigation delivery case and user.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID provides information to identify the case.
   * 
   * @return ProviderInvestigationDeliveryMilestoneList Contains information
   *         related to milestone completions for the case.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryMilestoneList
    listInvestigationDeliveryMilestone(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the details of notes recorded against the case, that is
   * the name, date and description of each note. All notes recorded against the
   * case and it's dependants will be returned.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID.
   * @return ProviderInvestigationDeliveryNoteList The note details struct
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryNoteList
    listInvestigationDeliveryNote(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists all cases that the given case has a case relationship
   * with. Cases will be retrieved from the CaseConcernRole and caseHeader
   * records.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID struct containing delivery case ID.
   * 
   * @return ProviderInvestigationDeliveryRelatedCaseList Structs containing
   *         details of related cases
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryRelatedCaseList
    listInvestigationDeliveryRelatedCase(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the details of the status history and caseheader details
   * of investigation delivery, which includes the status, effective date, and
   * notes relating to each status change for the case and the status change
   * details for the investigation inherit cases that are under the umbrella of
   * provider investigation delivery.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID contains information about the case.
   * 
   * @return ProviderInvestigationDeliveryStatusHistoryList A list of status
   *         change details for the case.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderInvestigationDeliveryStatusHistoryList
    listInvestigationDeliveryStatusHistory(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the task details for all tasks that are associated with
   * an investigation delivery.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID.
   * 
   * @return ProviderInvestigationDeliveryTaskList Contains information related
   *         to the tasks of the case.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryTaskList
    listInvestigationDeliveryTask(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method lists the user role details for the workers who have been
   * associated with a case.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID contains information to identify the case.
   * 
   * @return ProviderInvestigationDeliveryUserRoleList A list of user role
   *         details.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryUserRoleList
    listInvestigationDeliveryUserRole(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * Searches for the description of an activity and the description of an event
   * for use of the client.
   * 
   * @param searchCaseEventAndActivityKey
   *          Key containing information used to filter the search and paginate
   *          the results.
   * 
   * @return ProviderInvestigationEventAndActivityDetails A list containing the
   *         search results.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderInvestigationEventAndActivityDetails
    searchInvestigationEventAndActivity(
      SearchCaseEventAndActivityKey searchCaseEventAndActivityKey)
      throws AppException, InformationalException;

  /**
   * This method lists all uncompleted milestone records of the case and it's
   * dependent cases.
   * 
   * @param caseHeaderKey
   *          The CaseHeader key ID contains information about the case.
   * 
   * @return ProviderInvestigationDeliveryMilestoneList Contains information
   *         related to milestone completions for the case.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderInvestigationDeliveryMilestoneList
    listInvestigationUncompletedMilestone(CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * This method returns the details required to populate the main investigation
   * tab page.
   * 
   * @param investigationDeliveryKey
   *          Provides the case header ID of the investigation delivery case
   *          whose details will be returned.
   * 
   * @return ProviderInvestigationTabDetails Provides the investigation details
   *         required to display the main investigation tab page.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderInvestigationTabDetails
    readProviderInvestigationTabDetails(
      InvestigationDeliveryKey investigationDeliveryKey)
      throws AppException, InformationalException;

  /**
   * This method lists the list of investigations that a provider is associated
   * to.
   *
   * The provider can be associated to an investigation by being an involved
   * provider or a subject on the investigation. In the case where provider
   * group is involved in the investigation, members of that provider group will
   * be included in the list.
   *
   * The following are fetched from the involved entity to be displayed in the
   * search results:
   *
   * case header type - concatenate of Referral, Investigation and short code
   * case reference number - case reference status - The status code display
   * name created date - This field is used for sorting by date received on the
   * page. case participant - the name of the primary client who is the subject
   * of the case. manager name - informations about the resource manager.
   *
   * @param providerConcernRoleKey
   *          The key to the provider or provider group concern role.
   *
   * @return InvestigationDeliveryListForProvider.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InvestigationDeliveryListForProvider listInvestigationsForProvider(
    ProviderConcernRoleKey providerConcernRoleKey) throws AppException,
    InformationalException;

}
