package norvora.cpm.facade.intf;

import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.CancelAttachmentKey;
import norvora.core.facade.struct.ContactLogWizardMenuDetails;
import norvora.core.facade.struct.DefaultContactLogDetails;
import norvora.core.sl.entity.struct.ContactLogKey;
import norvora.core.sl.struct.CancelContactLogDetails;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.AttachmentLinkDetails;
import norvora.cpm.facade.struct.CloseIncidentDetails;
import norvora.cpm.facade.struct.CompartmentIDAndNameDetailsList;
import norvora.cpm.facade.struct.ContactLogDetailsList;
import norvora.cpm.facade.struct.ContactLogOwnerDetails;
import norvora.cpm.facade.struct.ContactLogSearchKey;
import norvora.cpm.facade.struct.ContactLogWizardDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentContactLogContactDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentContactLogDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListAttachmentLinkDetails;
import norvora.cpm.facade.struct.ModifyProviderIncidentContactLogDetails;
import norvora.cpm.facade.struct.ProviderIncidentContactLogDetails;
import norvora.cpm.facade.struct.ProviderIncidentContactLogDetailsList;
import norvora.cpm.facade.struct.ProviderIncidentDetailsList;
import norvora.cpm.facade.struct.ProviderIncidentMemberDetailsList;
import norvora.cpm.facade.struct.ProviderIncidentParticipantDetails;
import norvora.cpm.facade.struct.ProviderOrganizationAndIncidentDetails;
import norvora.cpm.facade.struct.SearchContactLogDetails;
import norvora.cpm.facade.struct.ViewProviderIncidentDetails;
import norvora.cpm.facade.struct.ViewProviderIncidentTabDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderIncidentKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.incident.entity.struct.IncidentKey;
import norvora.incident.entity.struct.IncidentParticipantRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProviderIncident {

  /**
   * Lists the provider members of the provider organisation or provider
   * groups that are participants in the incident
   * 
   * @param key
   * 
   * @return Set of provider member participants in the provider incident
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentMemberDetailsList
    listActiveProviderMember(ConcernRoleKey key)
      throws AppException, InformationalException;

  /**
   * Lists provider organisation incidents
   * 
   * @param key
   * 
   * @return List of the provider organisation incidents
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentDetailsList
    listIncidentForProvider(ConcernRoleKey key)
      throws AppException, InformationalException;

  /**
   * Lists incidents where the provider group is a participant
   * 
   * @param key
   * 
   * @return Set of incidents where the provider group is a participant
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentDetailsList
    listIncidentForProviderGroup(ConcernRoleKey key)
      throws AppException, InformationalException;

  /**
   * Lists incidents where the provider member is a participant
   * only need providerMemberKey as the respective provider is part
   * of the member information
   * 
   * @param key
   *        Identifier of the member
   * @return Set of incidents for the provider member
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentDetailsList
    listIncidentForProviderMember(ConcernRoleKey key)
      throws AppException, InformationalException;

  /**
   * List active compartments for the specified provider organisation
   * 
   * @param key
   *        Identifier of the provider organisation
   * @return The list of all compartments of the provider organisation
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CompartmentIDAndNameDetailsList listActiveCompartmentForProvider(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Creates new Provider Incident
   * 
   * @param details
   *        The provider incident details
   * @return The Identifier of the incident
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentKey createIncident(
    final CreateProviderIncidentDetails details)
    throws AppException, InformationalException;

  /**
   * Retrieves provider incident details
   * 
   * @param key
   *        The identifier for the provider incident
   * 
   * @return ViewProviderIncidentDetails The incident details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderIncidentDetails viewIncident(
    final ProviderIncidentKey key)
    throws AppException, InformationalException;

  /**
   * Modifies the incident object
   * 
   * @param details
   *        Details of the incident being modified
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyIncident(CreateProviderIncidentDetails details)
    throws AppException, InformationalException;

  /**
   * Adds a participant to the provider incident
   * 
   * @param details
   * @return Key of incidentParticipantRole
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public IncidentParticipantRoleKey addParticipant(
    ProviderIncidentParticipantDetails details)
    throws AppException, InformationalException;

  /**
   * Modifies the incident participant
   * 
   * @param participantDetails
   *        The details of the provider incident participant
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyParticipant(
    ProviderIncidentParticipantDetails participantDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves the details of a provider incident participant
   * 
   * @param key
   *        The identifier of the incident participant role
   * @return The provider incident participant details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentParticipantDetails viewParticipant(
    final IncidentParticipantRoleKey key)
    throws AppException, InformationalException;

  /**
   * Cancels the provider participant corresponding to the participant key
   * 
   * @param key
   *        The provider participant to be cancelled
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelParticipant(KeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Reads the incident context description
   * 
   * @param key
   * @return View Incident context description (Name/Stage/Outcome)
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderSummaryDetails readIncidentContextDescription(
    ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Cancels the provider incident.
   * 
   * @param key
   *        The identifier of the provider incident to be cancelled
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelIncident(KeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Closes the provider incident.
   * 
   * @param details
   *        The provider incident to be closed
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void closeIncident(CloseIncidentDetails details)
    throws AppException, InformationalException;

  /**
   * Creates a new incident based contact log .
   * 
   * @param details
   *        The details of the contact log to be created.
   * 
   * @deprecated This operation has been deprecated.
   * 
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void createContactLog(
    CreateProviderIncidentContactLogDetails details)
    throws AppException, InformationalException;

  /**
   * Adds a participant to contact log
   * 
   * @param details
   *        The details of the contact log participant to be added.
   * 
   * @deprecated This operation has been deprecated.
   * 
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addContactLogContact(
    CreateProviderIncidentContactLogContactDetails details)
    throws AppException, InformationalException;

  /**
   * lists incident contact logs
   * 
   * @param key
   *        The key of the incident
   * 
   * @return The list of incident contact log details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentContactLogDetailsList
    listContactLog(IncidentKey key)
      throws AppException, InformationalException;

  /**
   * views incident contact log
   * 
   * @param key
   *        The key of the contact log
   * 
   * @return The contact log details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderIncidentContactLogDetails
    viewContactLog(ContactLogKey key)
      throws AppException, InformationalException;

  /**
   * Modifies a new incident based contact log .
   * 
   * @param details
   *        The details of the contact log to be modifed.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyContactLog(
    ModifyProviderIncidentContactLogDetails details)
    throws AppException, InformationalException;

  /**
   * Cancels incident contact log
   * 
   * @param details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelContactLog(CancelContactLogDetails details)
    throws AppException, InformationalException;

  /**
   * Creates a new incident based contact log attachment.
   * 
   * @param details
   *        The details of the attachment to be created.
   * @return The identifier of the attachment link
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttachmentLinkKey createAttachment(

    AttachmentLinkDetails details)

      throws AppException, InformationalException;

  /**
   * lists incident attachments
   * 
   * @param key
   *        The identifier of the incident
   * 
   * @return The list of incident attachments
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListAttachmentLinkDetails
    listAttachment(IncidentKey key)
      throws AppException, InformationalException;

  /**
   * views incident attachment
   * 
   * @param key
   *        The identifier of the attachment link
   * 
   * @return The details of the attachment
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public AttachmentLinkDetails
    viewAttachment(AttachmentLinkKey key)
      throws AppException, InformationalException;

  /**
   * Modifies incident attachment
   * 
   * @param details
   *        The details of the attachment
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyAttachment(AttachmentLinkDetails details)
    throws AppException, InformationalException;

  /**
   * Cancels incident attachment
   * 
   * @param key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelAttachment(CancelAttachmentKey key)
    throws AppException, InformationalException;

  /**
   * Reads provider incident tab details
   * 
   * @param key
   *        The provider organisation and incident details
   * @return Provider incident tab details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderIncidentTabDetails
    readProviderIncidentTabDetails(ProviderOrganizationAndIncidentDetails key)
      throws AppException, InformationalException;

  /**
   * Retrieves the required parameters for the contact log wizard dashboard
   * 
   * @param wizardStateID
   *        The Wizard State ID
   * 
   * @return The complete sequence of the wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContactLogWizardMenuDetails readWizardMenu(
    WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Retrieves the required parameters for the contact log wizard dashboard
   * 
   * @param key
   *        The Wizard State ID
   * 
   * @return The specific wizard details to be displayed in the steps dashboard
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContactLogWizardDetails readWizardDetails(
    WizardStateID key)
    throws AppException, InformationalException;

  /**
   * Creates a contact with the required parameters in the contact log wizard
   * dashboard
   * 
   * @param details
   *        The details for the Create contact entity
   * 
   * @return The wizard state key, given a particular search context (the object
   *         of the wizard state)
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardStateID createContact(
    ContactLogWizardDetails details)
    throws AppException, InformationalException;

  /**
   * Stores the narrative text for the contact log wizard step
   * 
   * @param details
   *        The contact log details which will store the narrative text for the
   *        contact log
   * 
   * @return The wizard state details key, given a particular search context
   *         (the object of the wizard state)
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardStateID storeNarrativeText(
    ContactLogWizardDetails details)
    throws AppException, InformationalException;

  /**
   * Stores the participant details for the contact log wizard step
   * 
   * @param details
   *        The wizard details for the wizard step
   * 
   * @return The wizard state key, given a particular search context (the object
   *         of the wizard state)
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardStateID storeParticipantsDetails(
    ContactLogWizardDetails details)
    throws AppException, InformationalException;

  /**
   * Inserts the attachment details for the contact log given by the wizard step
   * 
   * @param details
   *        The wizard details for the attachment step
   * 
   * @return The wizard state details key, given a particular search context
   *         (the object of the wizard state)
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardStateID storeAttachmentDetails(
    ContactLogWizardDetails details)
    throws AppException, InformationalException;

  /**
   * Completes the creation of the contact log details after the notice is
   * acknowledged by the user.
   * 
   * @param wizardStateID
   *        The identifier for the search context for the contact log wizard
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void insertContactLogWizardDetails(
    WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Lists all the contact logs for a given incident
   * 
   * @param incidentKey
   *        The parameter to list the contact logs of the incident
   * @return All contact logs associated to the incident
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContactLogDetailsList
    listIncidentContactLog(IncidentKey incidentKey)
      throws AppException, InformationalException;

  /**
   * Reads Owner due details
   * 
   * @param key
   * @return owner details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ContactLogOwnerDetails
    viewContactLogOwnerDetails(ContactLogKey key)
      throws AppException, InformationalException;

  /**
   * Add a participant to contact log
   * 
   * @param details
   *        The details of the contact log participant to be added.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addContactLogAttendee(
    CreateProviderIncidentContactLogContactDetails details)
    throws AppException, InformationalException;

  /**
   * Creates a new incident based contact log .
   * 
   * @param details
   *        The details of the contact log to be created.
   * 
   * @return The ContactLogKey
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ContactLogKey createIncidentContactLog(
    CreateProviderIncidentContactLogDetails details)
    throws AppException, InformationalException;

  /**
   * Searches the entity with given search criteria
   * 
   * @param contactLogSearchKey
   *        The search criteria
   * 
   * @return A list of all the search results
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchContactLogDetails
    searchContactLogs(ContactLogSearchKey contactLogSearchKey)
      throws AppException, InformationalException;

  /**
   * Retrieves the necessary information to create a pre-populated incident
   * contact log participant record for the contact log wizard
   * 
   * @param wizardStateID
   *        The identifier for the search context for the contact log wizard
   * @return The default information for the creation of initial provider
   *         participant
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DefaultContactLogDetails getDefaultContactLogParticipant(
    norvora.core.facade.struct.WizardStateID wizardStateID)
    throws AppException, InformationalException;

}
