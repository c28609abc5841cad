package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.attachmentlink.entity.struct.AttachmentLinkDtls;
import norvora.attachmentlink.impl.AttachmentLink;
import norvora.attachmentlink.impl.AttachmentLinkDAO;
import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.CancelAttachmentKey;
import norvora.codetable.impl.INCIDENTCLOSUREREASONEntry;
import norvora.codetable.impl.INCIDENTPARTICIPANTROLETYPEEntry;
import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.contactlog.impl.ContactLog;
import norvora.contactlog.impl.ContactLogAttendee;
import norvora.contactlog.impl.ContactLogAttendeeDAO;
import norvora.contactlog.impl.ContactLogDAO;
import norvora.core.facade.struct.ContactLogWizardMenuDetails;
import norvora.core.facade.struct.CreateIncidentContactLogDetails;
import norvora.core.facade.struct.DefaultContactLogDetails;
import norvora.core.sl.entity.struct.ContactLogKey;
import norvora.core.sl.entity.struct.ContactLogListDtls;
import norvora.core.sl.entity.struct.ContactLogListDtls1;
import norvora.core.sl.struct.CancelContactLogDetails;
import norvora.core.sl.struct.ReadContactLogDetails;
import norvora.core.sl.struct.WizardStateID;
import norvora.core.struct.InformationalMsgDtls;
import norvora.cpm.facade.struct.AttachmentLinkDetails;
import norvora.cpm.facade.struct.CloseIncidentDetails;
import norvora.cpm.facade.struct.CompartmentIDAndNameDetails;
import norvora.cpm.facade.struct.CompartmentIDAndNameDetailsList;
import norvora.cpm.facade.struct.ContactLogDetails;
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
import norvora.cpm.facade.struct.ProviderIncidentDetails;
import norvora.cpm.facade.struct.ProviderIncidentDetailsList;
import norvora.cpm.facade.struct.ProviderIncidentMemberDetails;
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
import norvora.incident.entity.struct.IncidentDtls;
import norvora.incident.entity.struct.IncidentKey;
import norvora.incident.entity.struct.IncidentParticipantRoleDtls;
import norvora.incident.entity.struct.IncidentParticipantRoleKey;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.incident.impl.IncidentParticipantRole;
import norvora.incident.impl.IncidentParticipantRoleDAO;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.impl.Attachment;
import norvora.piwrapper.impl.AttachmentDAO;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.CompartmentStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderIncident;
import norvora.provider.impl.ProviderIncidentDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderParty;
import norvora.provider.impl.ProviderPartyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.StringHelper;
import norvora.wizardpersistence.impl.WizardPersistentState;

/**
 * The facade of provider incidents: an incident recorded for a provider or provider group, with
 * its reporter and participants (incident participant roles), the compartment of the provider
 * where it happened, its closure or deletion, its attachments and its contact logs (made
 * directly or through the contact log wizard).
 */
public abstract class MaintainProviderIncident extends
  norvora.cpm.facade.base.MaintainProviderIncident {

  /**
   * The related object type of the attachments of an incident.
   */
  public static final String kIncidentObjectType = "Incident";

  /**
   * The related object type of the attachments of a contact log.
   */
  public static final String kContactLogObjectType = "ContactLog";

  /**
   * The properties resource that names the steps of the contact log wizard.
   */
  public static final String kContactLogWizardMenu = "ContactLogWizard.properties";

  /**
   * Reads and creates the incidents.
   */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Reads and creates the provider incidents.
   */
  @Inject
  protected ProviderIncidentDAO providerIncidentDAO;

  /**
   * Reads and creates the participant roles of the incidents.
   */
  @Inject
  protected IncidentParticipantRoleDAO incidentParticipantRoleDAO;

  /**
   * Reads the providers and provider groups.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the providers associated with a provider group.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Reads the members of the providers.
   */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /**
   * Reads the compartments of the providers.
   */
  @Inject
  protected CompartmentDAO compartmentDAO;

  /**
   * Reads the participants.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads and creates the contact logs.
   */
  @Inject
  protected ContactLogDAO contactLogDAO;

  /**
   * Reads and creates the attendees of the contact logs.
   */
  @Inject
  protected ContactLogAttendeeDAO contactLogAttendeeDAO;

  /**
   * Reads and creates the attachment links.
   */
  @Inject
  protected AttachmentLinkDAO attachmentLinkDAO;

  /**
   * Reads and creates the attachments.
   */
  @Inject
  protected AttachmentDAO attachmentDAO;

  /**
   * Keeps the data of the contact log wizard between its pages.
   */
  protected WizardPersistentState wizardPersistentState = new WizardPersistentState();

  /**
   * Fills the injected fields.
   */
  public MaintainProviderIncident() {

    // The @Inject fields are filled here, so they are set even when the facade is made with new
    // instead of by the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Lists for a provider, provider group or provider member

  /**
   * Lists the active members of the provider, or of the providers associated with the provider
   * group, ordered by name.
   */
  @Override
  public ProviderIncidentMemberDetailsList listActiveProviderMember(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderOrganization organization = providerOrganizationDAO.get(key.concernRoleID);
    final List<Provider> providers = new ArrayList<Provider>();

    if (organization instanceof ProviderGroup) {
      for (final ProviderGroupAssociate associate : providerGroupAssociateDAO
        .searchByProviderGroup((ProviderGroup) organization)) {
        // Only associates whose lifecycle state is NORMAL contribute their provider.
        if (RECORDSTATUSEntry.NORMAL.equals(associate.getLifecycleState())) {
          providers.add(associate.getProvider());
        }
      }
    } else {
      providers.add(providerDAO.get(key.concernRoleID));
    }

    final List<ProviderIncidentMemberDetails> members =
      new ArrayList<ProviderIncidentMemberDetails>();

    for (final Provider provider : providers) {
      for (final ProviderParty party : providerPartyDAO.searchBy(provider)) {
        if (!RECORDSTATUSEntry.NORMAL.equals(party.getLifecycleState())
          || party.getDateRange().isEnded()
            && party.getDateRange().end().before(Date.getCurrentDate())) {
          continue;
        }

        final ProviderIncidentMemberDetails member = new ProviderIncidentMemberDetails();

        member.providerMemberID = party.getID();
        member.concernRoleID = party.getParty().getID();
        member.providerMemberName = party.getParty().getName();
        members.add(member);
      }
    }
    // String.compareTo orders by character code, so "Zed" sorts before "amy". A party of two
    // providers in the same group is listed once per provider.
    Collections.sort(members, new Comparator<ProviderIncidentMemberDetails>() {
      @Override
      public int compare(final ProviderIncidentMemberDetails first,
        final ProviderIncidentMemberDetails second) {

        return first.providerMemberName.compareTo(second.providerMemberName);
      }
    });

    final ProviderIncidentMemberDetailsList result = new ProviderIncidentMemberDetailsList();

    for (final ProviderIncidentMemberDetails member : members) {
      result.details.addRef(member);
    }
    return result;
  }

  /**
   * Lists the provider incidents that the provider takes part in, latest recorded first.
   */
  @Override
  public ProviderIncidentDetailsList listIncidentForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The name is discarded. The read only makes a key that is not a provider fail here, before
    // any incidents are listed, the same way memberConcernRoleID checks a concern role.
    providerDAO.get(key.concernRoleID).getName();
    return incidentsOf(key.concernRoleID);
  }

  /**
   * Lists the provider incidents that the provider group takes part in, latest recorded first.
   */
  @Override
  public ProviderIncidentDetailsList listIncidentForProviderGroup(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The name is discarded; the read makes a key that is no provider organization fail before
    // listing.
    providerOrganizationDAO.get(key.concernRoleID).getName();
    return incidentsOf(key.concernRoleID);
  }

  /**
   * Lists the provider incidents that the provider member takes part in, latest recorded first.
   * The key is the provider member, or the concern role of the member.
   */
  @Override
  public ProviderIncidentDetailsList listIncidentForProviderMember(final ConcernRoleKey key)
    throws AppException, InformationalException {

    return incidentsOf(memberConcernRoleID(key.concernRoleID));
  }

  /**
   * Lists the active compartments of the provider, ordered by name.
   */
  @Override
  public CompartmentIDAndNameDetailsList listActiveCompartmentForProvider(final ProviderKey key)
    throws AppException, InformationalException {

    final List<Compartment> compartments = new ArrayList<Compartment>();

    for (final Compartment compartment : compartmentDAO.searchAllCompartments(providerDAO.get(
      key.providerConcernRoleID))) {
      if (CompartmentStatusEntry.ACTIVE.equals(compartment.getLifecycleState())) {
        compartments.add(compartment);
      }
    }
    // As for members, the names are ordered case sensitively by character code.
    Collections.sort(compartments, new Comparator<Compartment>() {
      @Override
      public int compare(final Compartment first, final Compartment second) {

        return first.getName().compareTo(second.getName());
      }
    });

    final CompartmentIDAndNameDetailsList result = new CompartmentIDAndNameDetailsList();

    for (final Compartment compartment : compartments) {
      final CompartmentIDAndNameDetails details = new CompartmentIDAndNameDetails();

      details.compartmentID = compartment.getID();
      details.compartmentName = compartment.getName();
      result.details.addRef(details);
    }
    return result;
  }

  // ___________________________________________________________________________
  // The incident

  /**
   * Records an incident for a provider or provider group: the incident, its provider incident
   * record (compartment, whether it happened at the provider's facility), the provider as a
   * participant, and the reporter.
   */
  @Override
  public ProviderIncidentKey createIncident(final CreateProviderIncidentDetails details)
    throws AppException, InformationalException {

    final ProviderOrganization organization = providerOrganizationDAO.get(details.concernRoleID);

    // The compartment is checked before anything is created, so a compartment of another provider
    // leaves nothing inserted.
    validateCompartment(organization.getID(), details.providerIncidentDtls.compartmentID);

    final Incident incident = incidentDAO.newInstance();

    incident.setConcernRoleID(organization.getID());
    incident.setCaseID(details.incidentDtls.caseID);
    setIncidentValues(incident, details.incidentDtls);
    // A null or zero recorded date is not set, so the incident keeps the recorded date it already
    // has.
    if (details.incidentDtls.recordedDate != null && !details.incidentDtls.recordedDate.isZero()) {
      incident.setRecordedDate(details.incidentDtls.recordedDate);
    }

    final ProviderIncident providerIncident = providerIncidentDAO.newInstance();

    providerIncident.setProviderFacility(details.providerIncidentDtls.providerFacilityInd);
    providerIncident.setCompartmentID(details.providerIncidentDtls.compartmentID);
    // The incident is not inserted on its own in this method; it goes in through the provider
    // incident insert, before the roles that point at it.
    providerIncident.insert(incident);

    final IncidentParticipantRole providerRole = incidentParticipantRoleDAO.newInstance();

    providerRole.setIncident(incident);
    // The provider role is the organization itself; cancelParticipant refuses to remove a PROVIDER
    // role.
    providerRole.setConcernRoleID(organization.getID());
    providerRole.setParticipantRoleType(INCIDENTPARTICIPANTROLETYPEEntry.PROVIDER);
    providerRole.insert();

    final IncidentParticipantRole reporter = incidentParticipantRoleDAO.newInstance();

    reporter.setIncident(incident);
    reporter.setParticipantRoleType(INCIDENTPARTICIPANTROLETYPEEntry.REPORTER);
    setParticipant(reporter, details.participantDetails);
    reporter.insert();

    final ProviderIncidentKey key = new ProviderIncidentKey();

    key.incidentID = incident.getID();
    return key;
  }

  /**
   * Reads the incident with its provider incident record, the compartment, the reporter and the
   * active participants.
   */
  @Override
  public ViewProviderIncidentDetails viewIncident(final ProviderIncidentKey key)
    throws AppException, InformationalException {

    final ProviderIncident providerIncident = providerIncidentDAO.get(key.incidentID);
    final Incident incident = providerIncident.getIncident();
    final ViewProviderIncidentDetails result = new ViewProviderIncidentDetails();

    result.details.incidentID = incident.getID();
    result.details.providerFacilityInd = providerIncident.isProviderFacility();
    // Without a compartment, the page gets ID 0 and an empty name.
    result.details.compartmentID = providerIncident.getCompartment() == null ? 0L
      : providerIncident.getCompartment().getID();
    result.compartmentName = providerIncident.getCompartment() == null ? ""
      : providerIncident.getCompartment().getName();
    result.incidentDtls.assign(toIncidentDtls(incident));
    result.concernRoleID = incident.getConcernRoleID();
    result.pageDescription = organizationSummary(incident.getConcernRoleID())
      .pageContextDescription;

    // The fields are overwritten for every active REPORTER role, so if more than one exists, the
    // last one returned wins. addParticipant accepts any role type, so a second reporter can
    // exist.
    for (final IncidentParticipantRole role : activeRoles(incident)) {
      if (INCIDENTPARTICIPANTROLETYPEEntry.REPORTER.equals(role.getParticipantRoleType())) {
        result.reporterDetails.reporterIncidentParticipantID = role.getID();
        result.reporterDetails.participantConcernRoleID = role.getConcernRoleID();
        result.reporterDetails.userName = role.getUserName();
        result.reporterDetails.versionNo = role.getVersionNo();
        result.reporterDetails.reportedBy = participantName(role);
        // A user reporter has no concern role, so the concern role name and type are left empty.
        if (role.getConcernRoleID() == 0L) {
          result.reporterDetails.reporterConcernRoleName = "";
          result.reporterDetails.reporterConcernRoleTypeCode = "";
        } else {
          final ConcernRole reporter = concernRoleDAO.get(role.getConcernRoleID());

          result.reporterDetails.reporterConcernRoleName = reporter.getName();
          result.reporterDetails.reporterConcernRoleTypeCode =
            reporter.getConcernRoleType().getCode();
        }
        // The reporter's member concern role is non-zero only when the reporter is an active
        // member of the incident's provider or group. Each call lists all those members again.
        result.reporterDetails.providerMemberConcernRoleID = providerMemberConcernRoleID(
          incident.getConcernRoleID(), role.getConcernRoleID());
      } else if (INCIDENTPARTICIPANTROLETYPEEntry.PARTICIPANT.equals(
        role.getParticipantRoleType())) {
        result.participantList.details.addRef(toParticipantDetails(role));
      }
    }
    return result;
  }

  /**
   * Changes an open incident: its details, its provider incident record and, when the reporter's
   * participant role is given, the reporter.
   */
  @Override
  public void modifyIncident(final CreateProviderIncidentDetails details)
    throws AppException, InformationalException {

    // The incident ID comes from the incident details, or from the provider incident details when
    // that is zero.
    final long incidentID = details.incidentDtls.incidentID != 0L
      ? details.incidentDtls.incidentID : details.providerIncidentDtls.incidentID;
    final ProviderIncident providerIncident = providerIncidentDAO.get(incidentID);
    final Incident incident = providerIncident.getIncident();

    // Checked before any value is set, so a closed or cancelled incident is left untouched.
    validateOpen(incident);
    validateCompartment(incident.getConcernRoleID(), details.providerIncidentDtls.compartmentID);
    setIncidentValues(incident, details.incidentDtls);
    providerIncident.setProviderFacility(details.providerIncidentDtls.providerFacilityInd);
    providerIncident.setCompartmentID(details.providerIncidentDtls.compartmentID);
    providerIncident.modify(incident);

    final IncidentParticipantRoleDtls reporterDtls =
      details.participantDetails.incidentParticipantDtls;

    // A zero participant role ID leaves the reporter as it is.
    if (reporterDtls.incidentParticipantRoleID != 0L) {
      final IncidentParticipantRole reporter = incidentParticipantRoleDAO.get(
        reporterDtls.incidentParticipantRoleID);

      setParticipant(reporter, details.participantDetails);
      // The version passed is the page's, not the one just read with the role.
      reporter.modify(reporterDtls.versionNo);
    }
  }

  /**
   * Adds a participant to an open incident; the role is a participant unless another role is
   * given.
   */
  @Override
  public IncidentParticipantRoleKey addParticipant(
    final ProviderIncidentParticipantDetails details) throws AppException,
    InformationalException {

    final Incident incident = incidentDAO.get(details.incidentParticipantDtls.incidentID);

    validateOpen(incident);

    final IncidentParticipantRole role = incidentParticipantRoleDAO.newInstance();

    role.setIncident(incident);
    // An empty role type gives PARTICIPANT. Any other code is looked up as given, so REPORTER or
    // PROVIDER roles can be added here too.
    role.setParticipantRoleType(StringHelper.isEmpty(
      details.incidentParticipantDtls.participantRoleType)
        ? INCIDENTPARTICIPANTROLETYPEEntry.PARTICIPANT
        : INCIDENTPARTICIPANTROLETYPEEntry.get(
          details.incidentParticipantDtls.participantRoleType));
    setParticipant(role, details);
    role.insert();

    final IncidentParticipantRoleKey key = new IncidentParticipantRoleKey();

    key.incidentParticipantRoleID = role.getID();
    return key;
  }

  /**
   * Changes the participant of a participant role of an open incident.
   */
  @Override
  public void modifyParticipant(final ProviderIncidentParticipantDetails participantDetails)
    throws AppException, InformationalException {

    final IncidentParticipantRole role = incidentParticipantRoleDAO.get(
      participantDetails.incidentParticipantDtls.incidentParticipantRoleID);

    validateOpen(role.getIncident());
    setParticipant(role, participantDetails);
    role.modify(participantDetails.incidentParticipantDtls.versionNo);
  }

  /**
   * Reads a participant role, with the name and type of the participant.
   */
  @Override
  public ProviderIncidentParticipantDetails viewParticipant(
    final IncidentParticipantRoleKey key) throws AppException, InformationalException {

    return toParticipantDetails(incidentParticipantRoleDAO.get(key.incidentParticipantRoleID));
  }

  /**
   * Removes a participant from an open incident; the provider the incident is recorded for
   * stays.
   */
  @Override
  public void cancelParticipant(final KeyVersionDetails key) throws AppException,
    InformationalException {

    final IncidentParticipantRole role = incidentParticipantRoleDAO.get(key.id);

    validateOpen(role.getIncident());
    // failIfErrorsExist throws, so a PROVIDER role never reaches the cancel below.
    if (INCIDENTPARTICIPANTROLETYPEEntry.PROVIDER.equals(role.getParticipantRoleType())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "INCIDENTPARTICIPANT", "ERR_XRV_PROVIDER_CANNOT_BE_REMOVED")));
      ValidationHelper.failIfErrorsExist();
    }
    role.cancel(key.version);
  }

  /**
   * Reads the context description of the provider or provider group: its name and reference
   * number.
   */
  @Override
  public ViewProviderSummaryDetails readIncidentContextDescription(final ConcernRoleKey key)
    throws AppException, InformationalException {

    return organizationSummary(key.concernRoleID);
  }

  /**
   * Deletes the incident; the version is the incident's.
   */
  @Override
  public void cancelIncident(final KeyVersionDetails key) throws AppException,
    InformationalException {

    providerIncidentDAO.get(key.id).cancel(key.version);
  }

  /**
   * Closes the incident with a reason; an injury caused by a restraint needs a restraint
   * recorded first.
   */
  @Override
  public void closeIncident(final CloseIncidentDetails details) throws AppException,
    InformationalException {

    providerIncidentDAO.get(details.details.incidentID).close(details.details.closureComments,
      INCIDENTCLOSUREREASONEntry.get(details.details.closureReason), details.versionNo);
  }

  /**
   * Reads the details shown on the tab of a provider incident: the incident type, the date it
   * occurred, its status and the provider's context description.
   */
  @Override
  public ViewProviderIncidentTabDetails readProviderIncidentTabDetails(
    final ProviderOrganizationAndIncidentDetails key) throws AppException,
    InformationalException {

    final Incident incident = providerIncidentDAO.get(key.incidentID).getIncident();
    // A zero concern role key falls back to the provider the incident is recorded for.
    final long concernRoleID = key.concernRoleID != 0L ? key.concernRoleID
      : incident.getConcernRoleID();
    final ViewProviderIncidentTabDetails result = new ViewProviderIncidentTabDetails();

    result.incidentType = incident.getIncidentType();
    result.dateOccured = incident.getIncidentDate();
    result.contextDescription = organizationSummary(concernRoleID).pageContextDescription;
    // The tab text is the context description, " - ", then the status. For example, "Oak House -
    // 1042" gives "Oak House - 1042 - " followed by the identifier of the record status when
    // cancelled, otherwise of the lifecycle state.
    result.providerIncidentTabDetails = result.contextDescription + " - "
      + (RECORDSTATUSEntry.CANCELLED.equals(incident.getRecordStatus())
        ? incident.getRecordStatus().getCodeTableItemIdentifier().toString()
        : incident.getLifecycleState().getCodeTableItemIdentifier().toString());
    return result;
  }

  // ___________________________________________________________________________
  // Attachments

  /**
   * Attaches a document to an incident.
   */
  @Override
  public AttachmentLinkKey createAttachment(final AttachmentLinkDetails details)
    throws AppException, InformationalException {

    validateNotCancelled(incidentDAO.get(details.details.attachmentLinkDtls.relatedObjectID));
    // The attachment is related to the incident ID under the related object type "Incident", and
    // listAttachment searches by the same pair.
    return ContractManagement.createAttachmentLink(attachmentLinkDAO, attachmentDAO,
      details.details, kIncidentObjectType);
  }

  /**
   * Lists the documents attached to an incident that are not deleted.
   */
  @Override
  public ListAttachmentLinkDetails listAttachment(final IncidentKey key) throws AppException,
    InformationalException {

    final Incident incident = incidentDAO.get(key.incidentID);
    final ListAttachmentLinkDetails result = new ListAttachmentLinkDetails();

    result.concernRoleID = incident.getConcernRoleID();
    for (final AttachmentLink link : attachmentLinkDAO.searchByRelatedObject(key.incidentID,
      kIncidentObjectType)) {
      // Cancelled links are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(link.getRecordStatus())) {
        final AttachmentLinkDetails details = new AttachmentLinkDetails();

        details.details = toAttachmentDetails(link);
        result.details.addRef(details);
      }
    }
    return result;
  }

  /**
   * Reads an attachment of an incident.
   */
  @Override
  public AttachmentLinkDetails viewAttachment(final AttachmentLinkKey key)
    throws AppException, InformationalException {

    final AttachmentLinkDetails result = new AttachmentLinkDetails();

    result.details = toAttachmentDetails(attachmentLinkDAO.get(key.attachmentLinkID));
    return result;
  }

  /**
   * Changes an attachment: its description and sensitivity, and the document, its name or its
   * receipt date when given.
   */
  @Override
  public void modifyAttachment(final AttachmentLinkDetails details) throws AppException,
    InformationalException {

    final AttachmentLinkDtls linkDtls = details.details.attachmentLinkDtls;
    final AttachmentLink link = attachmentLinkDAO.get(linkDtls.attachmentLinkID);

    // failIfErrorsExist throws, so a cancelled link is never changed.
    if (RECORDSTATUSEntry.CANCELLED.equals(link.getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "ATTACHMENTLINK", "ERR_XRV_ALREADY_CANCELLED")));
      ValidationHelper.failIfErrorsExist();
    }

    final Attachment attachment = attachmentDAO.get(link.getAttachmentID());
    boolean attachmentChanged = false;

    // A null or empty name, content or date keeps the stored value. The attachment is modified
    // only when one of them changed, using the version just read with it.
    if (!StringHelper.isEmpty(details.details.attachmentName)) {
      attachment.setName(details.details.attachmentName);
      attachmentChanged = true;
    }
    if (details.details.attachmentContents != null
      && details.details.attachmentContents.length() > 0) {
      attachment.setFileContents(details.details.attachmentContents);
      attachmentChanged = true;
    }
    if (details.details.receiptDate != null && !details.details.receiptDate.isZero()) {
      attachment.setAttachmentReceiptDate(details.details.receiptDate);
      attachmentChanged = true;
    }
    if (attachmentChanged) {
      attachment.modify(attachment.getVersionNo());
    }
    // The description and sensitivity are always overwritten, so an empty description clears the
    // stored one.
    link.setDescription(linkDtls.description);
    link.setSensitivity(SENSITIVITYEntry.get(linkDtls.sensitivityCode));
    link.modify(linkDtls.versionNo);
  }

  /**
   * Deletes an attachment.
   */
  @Override
  public void cancelAttachment(final CancelAttachmentKey key) throws AppException,
    InformationalException {

    attachmentLinkDAO.get(key.attachmentLinkID).cancel(key.versionNo);
  }

  // ___________________________________________________________________________
  // Contact logs

  /**
   * Records a contact log of an incident.
   *
   * @deprecated use {@link #createIncidentContactLog}.
   */
  @Deprecated
  @Override
  public void createContactLog(final CreateProviderIncidentContactLogDetails details)
    throws AppException, InformationalException {

    createIncidentContactLog(details);
  }

  /**
   * Adds attendees to a contact log.
   *
   * @deprecated use {@link #addContactLogAttendee}.
   */
  @Deprecated
  @Override
  public void addContactLogContact(final CreateProviderIncidentContactLogContactDetails details)
    throws AppException, InformationalException {

    addContactLogAttendee(details);
  }

  /**
   * Lists the contact logs of an incident that are not deleted, latest contact first, with the
   * provider's context description.
   */
  @Override
  public ProviderIncidentContactLogDetailsList listContactLog(final IncidentKey key)
    throws AppException, InformationalException {

    final Incident incident = incidentDAO.get(key.incidentID);
    final ProviderIncidentContactLogDetailsList result =
      new ProviderIncidentContactLogDetailsList();

    result.concernRoleID = incident.getConcernRoleID();
    result.pageDescription = organizationSummary(incident.getConcernRoleID())
      .pageContextDescription;
    for (final ContactLog contactLog : activeContactLogs(incident.getID())) {
      result.dtlsList.dtls.addRef(toListDtls(contactLog));
    }
    return result;
  }

  /**
   * Reads a contact log with its narrative and attendees.
   */
  @Override
  public ProviderIncidentContactLogDetails viewContactLog(final ContactLogKey key)
    throws AppException, InformationalException {

    final ContactLog contactLog = contactLogDAO.get(key.contactLogID);
    final ProviderIncidentContactLogDetails result = new ProviderIncidentContactLogDetails();
    final ReadContactLogDetails details = result.details;

    // The contact log's related ID is read as an incident.
    result.concernRoleID = incidentDAO.get(contactLog.getRelatedID()).getConcernRoleID();
    details.assign(toListDtls(contactLog));
    details.noteText = contactLog.getNarrative();
    details.addendumInd = contactLog.isAddendum();
    details.createdBy = contactLog.getCreatedBy();
    return result;
  }

  /**
   * Changes a contact log that is not deleted; a changed narrative is marked as an addendum.
   */
  @Override
  public void modifyContactLog(final ModifyProviderIncidentContactLogDetails details)
    throws AppException, InformationalException {

    final ContactLog contactLog = contactLogDAO.get(details.details.contactLogID);
    final CreateIncidentContactLogDetails values = new CreateIncidentContactLogDetails();

    validateContactLogActive(contactLog);
    // The shared fields are copied into the create structure so setContactLogValues serves both
    // insert and modify.
    values.assign(details.details);
    setContactLogValues(contactLog, values);
    contactLog.modify(details.details.versionNo);
  }

  /**
   * Deletes a contact log.
   */
  @Override
  public void cancelContactLog(final CancelContactLogDetails details) throws AppException,
    InformationalException {

    contactLogDAO.get(details.contactLogID).cancel(details.versionNo);
  }

  /**
   * Lists the contact logs of an incident that are not deleted, latest contact first.
   */
  @Override
  public ContactLogDetailsList listIncidentContactLog(final IncidentKey incidentKey)
    throws AppException, InformationalException {

    final Incident incident = incidentDAO.get(incidentKey.incidentID);
    final ContactLogDetailsList result = new ContactLogDetailsList();

    result.concernRoleID = incident.getConcernRoleID();
    for (final ContactLog contactLog : activeContactLogs(incident.getID())) {
      final ContactLogDetails details = new ContactLogDetails();

      details.contactLogID = contactLog.getID();
      details.contactLogType = contactLog.getContactLogType();
      details.startDateTime = contactLog.getStartDateTime();
      details.endDateTimeOpt = contactLog.getEndDateTime();
      details.purpose = contactLog.getPurpose();
      details.location = contactLog.getLocation();
      details.method = contactLog.getMethod();
      details.addendumInd = contactLog.isAddendum();
      details.versionNo = contactLog.getVersionNo();
      result.contactLogDetails.addRef(details);
    }
    return result;
  }

  /**
   * Reads who created and who wrote a contact log, with their full names.
   */
  @Override
  public ContactLogOwnerDetails viewContactLogOwnerDetails(final ContactLogKey key)
    throws AppException, InformationalException {

    final ContactLog contactLog = contactLogDAO.get(key.contactLogID);
    final ContactLogOwnerDetails result = new ContactLogOwnerDetails();

    result.contactLogID = contactLog.getID();
    result.createdBy = contactLog.getCreatedBy();
    result.createdByFullName = ContractManagement.fullName(contactLog.getCreatedBy());
    result.author = contactLog.getAuthor();
    result.authorFullName = ContractManagement.fullName(contactLog.getAuthor());
    return result;
  }

  /**
   * Adds attendees to a contact log: the concern role or user given, the provider member, the
   * current user when the current user attended, and the participants of the incident whose
   * participant roles are listed.
   */
  @Override
  public void addContactLogAttendee(
    final CreateProviderIncidentContactLogContactDetails details) throws AppException,
    InformationalException {

    final ContactLog contactLog = contactLogDAO.get(details.details.contactLogID);

    validateContactLogActive(contactLog);

    final List<Object> attendees = new ArrayList<Object>();

    // A concern role takes precedence over a user name; when both are given, only the concern role
    // is added.
    if (details.details.concernRoleID != 0L) {
      attendees.add(details.details.concernRoleID);
    } else if (!StringHelper.isEmpty(details.details.userName)) {
      attendees.add(details.details.userName);
    }
    if (details.providerMemberConcernRoleID != 0L) {
      attendees.add(details.providerMemberConcernRoleID);
    }
    if (details.currentUserIsAttendeeIndOpt) {
      attendees.add(TransactionInfo.getProgramUser());
    }
    attendees.addAll(participantAttendees(details.incidentParticipantRoleIDTabListOpt));
    // The check runs before any attendee is inserted, so a request with no attendee adds nothing
    // to the contact log.
    if (attendees.isEmpty()) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "CONTACTLOG", "ERR_FV_ATTENDEE_MANDATORY")));
      ValidationHelper.failIfErrorsExist();
    }
    // Duplicates are removed only within the participant list. If concern role 101 is given
    // directly and is also the concern role of a listed participant role, 101 is passed to
    // addAttendee twice.
    for (final Object attendee : attendees) {
      addAttendee(contactLog, attendee);
    }
  }

  /**
   * Records a contact log of an incident, with its narrative; the provider member given attended
   * it.
   */
  @Override
  public norvora.cpm.facade.struct.ContactLogKey createIncidentContactLog(
    final CreateProviderIncidentContactLogDetails details) throws AppException,
    InformationalException {

    final ContactLog contactLog = newContactLog(details);

    // A zero provider member adds no attendee.
    if (details.providerMemberConcernRoleID != 0L) {
      addAttendee(contactLog, details.providerMemberConcernRoleID);
    }

    final norvora.cpm.facade.struct.ContactLogKey key =
      new norvora.cpm.facade.struct.ContactLogKey();

    key.contactLogID = contactLog.getID();
    return key;
  }

  /**
   * Searches the contact logs of an incident that are not deleted by type, purpose and the
   * period their contact started in; an informational message says when none matches.
   */
  @Override
  public SearchContactLogDetails searchContactLogs(final ContactLogSearchKey contactLogSearchKey)
    throws AppException, InformationalException {

    final norvora.core.sl.struct.ContactLogSearchKey key = contactLogSearchKey.key;
    final Incident incident = incidentDAO.get(key.relatedID);
    final SearchContactLogDetails result = new SearchContactLogDetails();

    result.concernRoleID = incident.getConcernRoleID();
    for (final ContactLog contactLog : activeContactLogs(incident.getID())) {
      // Only the day of the start date-time is compared. Both bounds are inclusive: with endDate
      // the 10th, a contact starting at 23:00 on the 10th still matches.
      final Date start = new Date(contactLog.getStartDateTime());

      // Each filter applies only when it is given; an empty type or purpose, or a null or zero
      // date, matches everything.
      if (!StringHelper.isEmpty(key.contactLogType)
        && !key.contactLogType.equals(contactLog.getContactLogType())
        || !StringHelper.isEmpty(key.purpose) && !key.purpose.equals(contactLog.getPurpose())
        || key.startDate != null && !key.startDate.isZero() && start.before(key.startDate)
        || key.endDate != null && !key.endDate.isZero() && start.after(key.endDate)) {
        continue;
      }

      final ContactLogListDtls1 dtls = new ContactLogListDtls1();

      dtls.assign(toListDtls(contactLog));
      result.dtlsList.dtls.addRef(dtls);
    }
    // No match is not an error. The list comes back empty with one informational message, in the
    // program locale.
    if (result.dtlsList.dtls.isEmpty()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = new AppException(new CatEntry("CONTACTLOG",
        "INF_NO_CONTACT_LOGS_MATCH")).getMessage(TransactionInfo.getProgramLocale());
      result.informationalMsgDtlsList.dtls.addRef(message);
    }
    return result;
  }

  // ___________________________________________________________________________
  // The contact log wizard

  /**
   * Reads the menu of the contact log wizard: the resource naming its steps, for the wizard
   * state.
   */
  @Override
  public ContactLogWizardMenuDetails readWizardMenu(final WizardStateID wizardStateID)
    throws AppException, InformationalException {

    final ContactLogWizardMenuDetails result = new ContactLogWizardMenuDetails();

    result.wizardStateID = wizardStateID.wizardStateID;
    result.wizardMenu = kContactLogWizardMenu;
    return result;
  }

  /**
   * Reads the data the contact log wizard keeps for a wizard state.
   */
  @Override
  public ContactLogWizardDetails readWizardDetails(final WizardStateID key)
    throws AppException, InformationalException {

    // The ID is set on the result because the stored data is not relied on to carry it.
    final ContactLogWizardDetails result = wizardPersistentState.read(key.wizardStateID);

    result.wizardStateID = key.wizardStateID;
    return result;
  }

  /**
   * Keeps the contact details of the first wizard step (the incident must exist), starting a
   * wizard state when there is none yet.
   */
  @Override
  public WizardStateID createContact(final ContactLogWizardDetails details)
    throws AppException, InformationalException {

    validateNotCancelled(incidentDAO.get(details.wizardDetails.incidentID));

    // A zero wizard state starts from empty data. Otherwise the stored data is read and only the
    // contact details are replaced, so later steps already kept stay.
    final ContactLogWizardDetails state = details.wizardStateID == 0L
      ? new ContactLogWizardDetails() : readWizardDetails(wizardStateID(details.wizardStateID));

    state.wizardDetails.assign(details.wizardDetails);
    // With a zero wizard state, a new state is created. Its returned ID must be passed to every
    // later step.
    return storeState(details.wizardStateID, state);
  }

  /**
   * Keeps the narrative text of the contact in the wizard state.
   */
  @Override
  public WizardStateID storeNarrativeText(final ContactLogWizardDetails details)
    throws AppException, InformationalException {

    final ContactLogWizardDetails state = readWizardDetails(wizardStateID(
      details.wizardStateID));

    state.incidentContactLogWizardDetails.noteText =
      details.incidentContactLogWizardDetails.noteText;
    return storeState(details.wizardStateID, state);
  }

  /**
   * Keeps the attendees of the contact in the wizard state: whether the current user attended,
   * and the participant roles of the incident who attended.
   */
  @Override
  public WizardStateID storeParticipantsDetails(final ContactLogWizardDetails details)
    throws AppException, InformationalException {

    final ContactLogWizardDetails state = readWizardDetails(wizardStateID(
      details.wizardStateID));

    // The result is thrown away. The call is here so that every listed role ID is parsed and read
    // at this step. A non-numeric ID (NumberFormatException) or an unknown role then fails now,
    // not later at insertContactLogWizardDetails.
    participantAttendees(details.incidentContactLogWizardDetails
      .incidentParticipantRoleIDTabList);
    state.incidentContactLogWizardDetails.currentUserIsAttendeeInd =
      details.incidentContactLogWizardDetails.currentUserIsAttendeeInd;
    state.incidentContactLogWizardDetails.incidentParticipantRoleIDTabList =
      details.incidentContactLogWizardDetails.incidentParticipantRoleIDTabList;
    return storeState(details.wizardStateID, state);
  }

  /**
   * Keeps the document to attach to the contact log in the wizard state.
   */
  @Override
  public WizardStateID storeAttachmentDetails(final ContactLogWizardDetails details)
    throws AppException, InformationalException {

    final ContactLogWizardDetails state = readWizardDetails(wizardStateID(
      details.wizardStateID));

    state.attachmentDetails.assign(details.attachmentDetails);
    return storeState(details.wizardStateID, state);
  }

  /**
   * Records the contact log the wizard gathered: the contact with its narrative, its attendees
   * and its attachment; the wizard state is then dropped.
   */
  @Override
  public void insertContactLogWizardDetails(final WizardStateID wizardStateID)
    throws AppException, InformationalException {

    final ContactLogWizardDetails state = readWizardDetails(wizardStateID);
    final CreateProviderIncidentContactLogDetails create = state.wizardDetails;

    // An empty wizard narrative leaves whatever narrative the contact details already carry.
    if (!StringHelper.isEmpty(state.incidentContactLogWizardDetails.noteText)) {
      create.details.noteText = state.incidentContactLogWizardDetails.noteText;
    }

    // This already adds the provider member as an attendee. The current user and the participants
    // are added afterwards, on the contact log read back by its key.
    final norvora.cpm.facade.struct.ContactLogKey key = createIncidentContactLog(create);
    final ContactLog contactLog = contactLogDAO.get(key.contactLogID);

    if (state.incidentContactLogWizardDetails.currentUserIsAttendeeInd) {
      addAttendee(contactLog, TransactionInfo.getProgramUser());
    }
    for (final Object attendee : participantAttendees(
      state.incidentContactLogWizardDetails.incidentParticipantRoleIDTabList)) {
      addAttendee(contactLog, attendee);
    }

    final norvora.attachmentlink.struct.AttachmentLinkDetails attachment =
      state.attachmentDetails.details;

    // An attachment is made only when a name or contents were kept. It is related to the new
    // contact log, not to the incident.
    if (!StringHelper.isEmpty(attachment.attachmentName)
      || attachment.attachmentContents != null && attachment.attachmentContents.length() > 0) {
      attachment.attachmentLinkDtls.relatedObjectID = contactLog.getID();
      ContractManagement.createAttachmentLink(attachmentLinkDAO, attachmentDAO, attachment,
        kContactLogObjectType);
    }
    // The state is removed only after every step above succeeds. An exception earlier leaves the
    // state in place.
    wizardPersistentState.remove(wizardStateID.wizardStateID);
  }

  /**
   * Reads the provider of the incident the wizard records a contact for, as the first attendee
   * the wizard offers.
   */
  @Override
  public DefaultContactLogDetails getDefaultContactLogParticipant(
    final norvora.core.facade.struct.WizardStateID wizardStateID) throws AppException,
    InformationalException {

    final ContactLogWizardDetails state = readWizardDetails(wizardStateID(
      wizardStateID.wizardStateID));
    final Incident incident = incidentDAO.get(state.wizardDetails.incidentID);
    final DefaultContactLogDetails result = new DefaultContactLogDetails();

    // The last active PROVIDER role wins. With none, the result keeps its default values.
    for (final IncidentParticipantRole role : activeRoles(incident)) {
      if (INCIDENTPARTICIPANTROLETYPEEntry.PROVIDER.equals(role.getParticipantRoleType())) {
        result.incidentParticipantRoleID = role.getID();
        result.concernRoleID = role.getConcernRoleID();
        result.participantName = participantName(role);
      }
    }
    return result;
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * The provider incidents that a concern role takes part in (through an active participant
   * role), not deleted, latest recorded first.
   *
   * @param concernRoleID the participant.
   * @return the incidents.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderIncidentDetailsList incidentsOf(final long concernRoleID)
    throws AppException, InformationalException {

    // The search result is copied so the sort works on this method's own list.
    final List<Incident> incidents = new ArrayList<Incident>(incidentDAO.searchByParticipant1(
      concernRoleID));

    Collections.sort(incidents, new Comparator<Incident>() {
      @Override
      public int compare(final Incident first, final Incident second) {

        // Second is compared with first, so the order is descending: the latest recorded date
        // comes first. Incidents recorded on the same date go by ID descending; for example, IDs 7
        // and 9 on one date give 9 then 7.
        final int byDate = second.getRecordedDate().compareTo(first.getRecordedDate());

        return byDate != 0 ? byDate : second.getID().compareTo(first.getID());
      }
    });

    final ProviderIncidentDetailsList result = new ProviderIncidentDetailsList();

    for (final Incident incident : incidents) {
      // Cancelled incidents are dropped after sorting; the order of the rest is unaffected.
      if (RECORDSTATUSEntry.CANCELLED.equals(incident.getRecordStatus())) {
        continue;
      }

      // Someone can take part in incidents that have no provider incident record. The indicator is
      // set for these, and they are left out of the list rather than raising an error.
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final ProviderIncident providerIncident = providerIncident(notFound, incident.getID());

      if (notFound.isNotFound()) {
        continue;
      }

      final ProviderIncidentDetails details = new ProviderIncidentDetails();
      final Compartment compartment = providerIncident.getCompartment();

      details.dtls.assign(toIncidentDtls(incident));
      details.providerIncidentDtls.incidentID = incident.getID();
      details.providerIncidentDtls.providerFacilityInd = providerIncident.isProviderFacility();
      details.providerIncidentDtls.compartmentID = compartment == null ? 0L
        : compartment.getID();
      details.compartmentID = details.providerIncidentDtls.compartmentID;
      details.compartmentName = compartment == null ? "" : compartment.getName();
      details.providerConcernRoleID = incident.getConcernRoleID();
      details.providerName = providerOrganizationDAO.get(incident.getConcernRoleID()).getName();
      // As in viewIncident, the last active REPORTER role gives the name. With no reporter,
      // reportedBy stays unset.
      for (final IncidentParticipantRole role : activeRoles(incident)) {
        if (INCIDENTPARTICIPANTROLETYPEEntry.REPORTER.equals(role.getParticipantRoleType())) {
          details.reportedBy = participantName(role);
        }
      }
      result.details.addRef(details);
    }
    return result;
  }

  /**
   * The provider incident record of an incident, when there is one.
   *
   * @param notFound set when the incident is not a provider incident.
   * @param incidentID the incident.
   * @return the provider incident, or null.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderIncident providerIncident(final NotFoundIndicator notFound,
    final long incidentID) throws AppException, InformationalException {

    final ProviderIncidentKey key = new ProviderIncidentKey();

    key.incidentID = incidentID;
    // The read reports absence through the indicator instead of failing, so the DAO get below is
    // only reached for an existing record.
    norvora.cpm.sl.entity.fact.ProviderIncidentFactory.newInstance().read(notFound, key);
    return notFound.isNotFound() ? null : providerIncidentDAO.get(incidentID);
  }

  /**
   * The concern role of a provider member: the member's party when the ID is a provider member,
   * or the ID itself when it is the member's concern role.
   *
   * @param memberID the provider member or its concern role.
   * @return the concern role.
   */
  protected long memberConcernRoleID(final long memberID) {

    // The ID is first taken as a provider member. When that read fails with AppException, the same
    // ID is taken as the member's concern role instead.
    try {
      return providerPartyDAO.get(memberID).getParty().getID();
    } catch (final AppException e) {
      final ConcernRole concernRole = concernRoleDAO.get(memberID);

      // Reading the name makes a concern role that does not exist fail here.
      concernRole.getName();
      return concernRole.getID();
    }
  }

  /**
   * The concern role of a participant when it is a member of the provider (or of a provider of
   * the provider group) the incident is recorded for; zero otherwise.
   *
   * @param organizationID the provider or provider group.
   * @param concernRoleID the participant.
   * @return the participant's concern role, or zero.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long providerMemberConcernRoleID(final long organizationID,
    final long concernRoleID) throws AppException, InformationalException {

    // Zero is a user participant, which can never be a provider member, so no members are listed.
    if (concernRoleID == 0L) {
      return 0L;
    }

    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = organizationID;
    // The match is on concern role among the active members of the provider, or of every
    // associated provider of the group.
    for (final ProviderIncidentMemberDetails member : listActiveProviderMember(key).details) {
      if (member.concernRoleID == concernRoleID) {
        return concernRoleID;
      }
    }
    return 0L;
  }

  /**
   * Sets the incident's own values from a page's incident details.
   *
   * @param incident the incident.
   * @param dtls the details.
   */
  protected void setIncidentValues(final Incident incident, final IncidentDtls dtls) {

    incident.setIncidentType(dtls.incidentType);
    incident.setDescription(dtls.description);
    incident.setIncidentDate(dtls.incidentDate);
  }

  /**
   * The details of an incident.
   *
   * @param incident the incident.
   * @return its details.
   */
  protected IncidentDtls toIncidentDtls(final Incident incident) {

    final IncidentDtls dtls = new IncidentDtls();

    dtls.incidentID = incident.getID();
    dtls.caseID = incident.getCaseID();
    dtls.concernRoleID = incident.getConcernRoleID();
    dtls.incidentType = incident.getIncidentType();
    dtls.description = incident.getDescription();
    dtls.incidentDate = incident.getIncidentDate();
    dtls.recordedDate = incident.getRecordedDate();
    dtls.closureReason = incident.getClosureReason().getCode();
    dtls.closureComments = incident.getClosureComments();
    dtls.Status = incident.getLifecycleState().getCode();
    dtls.recordStatus = incident.getRecordStatus().getCode();
    dtls.versionNo = incident.getVersionNo();
    return dtls;
  }

  /**
   * Refuses a change to an incident that is deleted or closed.
   *
   * @param incident the incident.
   * @throws InformationalException when the incident is deleted or closed.
   */
  protected void validateOpen(final Incident incident) throws InformationalException {

    // A cancelled incident reports only the cancelled error, even when it is also closed.
    if (RECORDSTATUSEntry.CANCELLED.equals(incident.getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("INCIDENT",
        "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
    } else if (INCIDENTSTATUSEntry.CLOSED.equals(incident.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("INCIDENT",
        "ERR_XRV_CLOSED_CANNOT_CHANGE")));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Refuses a change to a deleted incident (a closed incident still gets contact logs and
   * attachments).
   *
   * @param incident the incident.
   * @throws InformationalException when the incident is deleted.
   */
  protected void validateNotCancelled(final Incident incident) throws InformationalException {

    if (RECORDSTATUSEntry.CANCELLED.equals(incident.getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("INCIDENT",
        "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Refuses a compartment that is not one of the provider's.
   *
   * @param organizationID the provider or provider group.
   * @param compartmentID the compartment, zero for none.
   * @throws InformationalException when the compartment is another provider's.
   */
  protected void validateCompartment(final long organizationID, final long compartmentID)
    throws InformationalException {

    // A zero compartment means none and always passes. Otherwise the compartment's provider must
    // be the organization itself.
    if (compartmentID != 0L
      && compartmentDAO.get(compartmentID).getProvider().getID() != organizationID) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("INCIDENT",
        "ERR_XRV_COMPARTMENT_NOT_OF_PROVIDER")));
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Sets the participant of a participant role from a page's participant details: the user when
   * the participant is a user (the current user when none is named), otherwise the concern role
   * given or the provider member chosen.
   *
   * @param role the participant role.
   * @param details the participant details.
   */
  protected void setParticipant(final IncidentParticipantRole role,
    final ProviderIncidentParticipantDetails details) {

    // Rule kept across the class: a user participant has concern role 0 and a user name, and a
    // concern role participant has an empty user name. viewIncident, toParticipantDetails and
    // participantName tell the two apart by concernRoleID == 0 alone.
    if (details.userNameInd) {
      role.setConcernRoleID(0L);
      role.setUserName(StringHelper.isEmpty(details.incidentParticipantDtls.userName)
        ? TransactionInfo.getProgramUser() : details.incidentParticipantDtls.userName);
    } else {
      role.setUserName("");
      // A concern role given explicitly beats the provider member chosen on the page. When both
      // are zero, the role ends up with concern role 0 and an empty user name.
      role.setConcernRoleID(details.incidentParticipantDtls.concernRoleID != 0L
        ? details.incidentParticipantDtls.concernRoleID : details.providerMemberConcernRoleID);
    }
  }

  /**
   * The active participant roles of an incident, in the order they were added.
   *
   * @param incident the incident.
   * @return the participant roles.
   */
  protected List<IncidentParticipantRole> activeRoles(final Incident incident) {

    final List<IncidentParticipantRole> roles = new ArrayList<IncidentParticipantRole>();

    for (final IncidentParticipantRole role : incidentParticipantRoleDAO.searchByIncident(
      incident)) {
      if (RECORDSTATUSEntry.NORMAL.equals(role.getRecordStatus())) {
        roles.add(role);
      }
    }
    return roles;
  }

  /**
   * The details of a participant role, with the participant's name and type.
   *
   * @param role the participant role.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderIncidentParticipantDetails toParticipantDetails(
    final IncidentParticipantRole role) throws AppException, InformationalException {

    final ProviderIncidentParticipantDetails details = new ProviderIncidentParticipantDetails();
    final IncidentParticipantRoleDtls dtls = details.incidentParticipantDtls;
    final Incident incident = role.getIncident();

    dtls.incidentParticipantRoleID = role.getID();
    dtls.incidentID = incident.getID();
    dtls.concernRoleID = role.getConcernRoleID();
    dtls.userName = role.getUserName();
    dtls.participantRoleType = role.getParticipantRoleType().getCode();
    dtls.recordStatus = role.getRecordStatus().getCode();
    dtls.versionNo = role.getVersionNo();
    // Derived from the rule in setParticipant: no concern role means the participant is a user.
    details.userNameInd = role.getConcernRoleID() == 0L;
    details.participantName = participantName(role);
    details.participantConcernRoleType = role.getConcernRoleID() == 0L ? ""
      : concernRoleDAO.get(role.getConcernRoleID()).getConcernRoleType().getCode();
    details.providerMemberConcernRoleID = providerMemberConcernRoleID(
      incident.getConcernRoleID(), role.getConcernRoleID());
    return details;
  }

  /**
   * The name of a participant: the concern role's name, or the user's full name.
   *
   * @param role the participant role.
   * @return the name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String participantName(final IncidentParticipantRole role) throws AppException,
    InformationalException {

    // Zero concern role marks a user participant, whose full name comes from the user name.
    return role.getConcernRoleID() != 0L ? concernRoleDAO.get(role.getConcernRoleID()).getName()
      : ContractManagement.fullName(role.getUserName());
  }

  /**
   * The summary of a provider or provider group: its name and reference number, and the context
   * description made of them.
   *
   * @param concernRoleID the provider or provider group.
   * @return the summary.
   */
  protected ViewProviderSummaryDetails organizationSummary(final long concernRoleID) {

    final ProviderOrganization organization = providerOrganizationDAO.get(concernRoleID);
    final ViewProviderSummaryDetails details = new ViewProviderSummaryDetails();

    details.details.concernRoleID = organization.getID();
    details.details.providerName = organization.getName();
    details.details.referenceNumber = organization.getPrimaryAlternateID();
    // Without a reference number the description is the name alone. Name "Oak House" with
    // reference "1042" gives "Oak House - 1042".
    details.pageContextDescription = StringHelper.isEmpty(organization.getPrimaryAlternateID())
      ? organization.getName()
      : organization.getName() + " - " + organization.getPrimaryAlternateID();
    return details;
  }

  /**
   * The details of an attachment link with its document's name and receipt date.
   *
   * @param link the attachment link.
   * @return its details.
   */
  protected norvora.attachmentlink.struct.AttachmentLinkDetails toAttachmentDetails(
    final AttachmentLink link) {

    final norvora.attachmentlink.struct.AttachmentLinkDetails details =
      new norvora.attachmentlink.struct.AttachmentLinkDetails();
    final Attachment attachment = attachmentDAO.get(link.getAttachmentID());
    final AttachmentLinkDtls linkDtls = details.attachmentLinkDtls;

    linkDtls.attachmentLinkID = link.getID();
    linkDtls.attachmentID = link.getAttachmentID();
    linkDtls.relatedObjectID = link.getRelatedObjectID();
    linkDtls.relatedObjectType = link.getRelatedObjectType();
    linkDtls.description = link.getDescription();
    linkDtls.sensitivityCode = link.getSensitivity().getCode();
    linkDtls.recordStatus = link.getRecordStatus().getCode();
    linkDtls.versionNo = link.getVersionNo();
    details.attachmentName = attachment.getAttachmentName();
    details.attachmentContents = attachment.getFileContents();
    details.receiptDate = attachment.getAttachmentReceiptDate();
    return details;
  }

  /**
   * Records a contact log of an incident from a page's contact log details.
   *
   * @param details the incident and the contact log details.
   * @return the contact log.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ContactLog newContactLog(final CreateProviderIncidentContactLogDetails details)
    throws AppException, InformationalException {

    final Incident incident = incidentDAO.get(details.incidentID);

    // Only cancelled incidents are refused; closed incidents still take contact logs.
    validateNotCancelled(incident);

    final ContactLog contactLog = contactLogDAO.newInstance();

    // The contact log is related to the incident before insert, and activeContactLogs and
    // searchContactLogs find it by that pair.
    contactLog.setRelated(incident.getID(), kIncidentObjectType);
    setContactLogValues(contactLog, details.details);
    contactLog.insert();
    return contactLog;
  }

  /**
   * Sets the values of a contact log from a page's contact log details; the author stays when
   * none is given.
   *
   * @param contactLog the contact log.
   * @param dtls the contact log details.
   */
  protected void setContactLogValues(final ContactLog contactLog,
    final CreateIncidentContactLogDetails dtls) {

    contactLog.setContactLogType(dtls.contactLogType);
    contactLog.setStartDateTime(dtls.startDateTime);
    contactLog.setEndDateTime(dtls.endDateTime);
    contactLog.setPurpose(dtls.purpose);
    contactLog.setLocation(dtls.location);
    contactLog.setMethod(dtls.method);
    // An empty author keeps the author the contact log already has.
    if (!StringHelper.isEmpty(dtls.author)) {
      contactLog.setAuthor(dtls.author);
    }
    // The narrative is always set, so an empty note clears it on modify.
    contactLog.setNarrative(dtls.noteText);
  }

  /**
   * The contact logs of an incident that are not deleted, latest contact first.
   *
   * @param incidentID the incident.
   * @return the contact logs.
   */
  protected List<ContactLog> activeContactLogs(final long incidentID) {

    final List<ContactLog> contactLogs = new ArrayList<ContactLog>();

    for (final ContactLog contactLog : contactLogDAO.searchByRelated(incidentID,
      kIncidentObjectType)) {
      // Cancelled contact logs are left out; the rest keep the order the search returns.
      if (RECORDSTATUSEntry.NORMAL.equals(contactLog.getRecordStatus())) {
        contactLogs.add(contactLog);
      }
    }
    return contactLogs;
  }

  /**
   * A contact log list row (the other contact log details take the values they share from it).
   *
   * @param contactLog the contact log.
   * @return the row.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ContactLogListDtls toListDtls(final ContactLog contactLog)
    throws AppException, InformationalException {

    final ContactLogListDtls dtls = new ContactLogListDtls();

    dtls.contactLogID = contactLog.getID();
    dtls.relatedID = contactLog.getRelatedID();
    dtls.contactLogType = contactLog.getContactLogType();
    dtls.startDateTime = contactLog.getStartDateTime();
    dtls.endDateTime = contactLog.getEndDateTime();
    dtls.purpose = contactLog.getPurpose();
    dtls.location = contactLog.getLocation();
    dtls.method = contactLog.getMethod();
    dtls.author = contactLog.getAuthor();
    dtls.attendeeNames = attendeeNames(contactLog);
    dtls.recordStatus = contactLog.getRecordStatus().getCode();
    dtls.versionNo = contactLog.getVersionNo();
    return dtls;
  }

  /**
   * The names of the active attendees of a contact log, comma separated.
   *
   * @param contactLog the contact log.
   * @return the names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String attendeeNames(final ContactLog contactLog) throws AppException,
    InformationalException {

    final StringBuilder names = new StringBuilder();

    for (final ContactLogAttendee attendee : contactLogAttendeeDAO.searchByContactLog(
      contactLog)) {
      // Cancelled attendees are left out. Names are joined as "Ann Lee, Bob Ray", with no trailing
      // separator.
      if (!RECORDSTATUSEntry.NORMAL.equals(attendee.getRecordStatus())) {
        continue;
      }
      if (names.length() > 0) {
        names.append(", ");
      }
      names.append(attendee.getConcernRoleID() != 0L ? concernRoleDAO.get(
        attendee.getConcernRoleID()).getName()
        : ContractManagement.fullName(attendee.getUserName()));
    }
    return names.toString();
  }

  /**
   * Refuses a change to a deleted contact log.
   *
   * @param contactLog the contact log.
   * @throws InformationalException when the contact log is deleted.
   */
  protected void validateContactLogActive(final ContactLog contactLog)
    throws InformationalException {

    if (RECORDSTATUSEntry.CANCELLED.equals(contactLog.getRecordStatus())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("CONTACTLOG",
        "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * The attendees named by a tab separated list of incident participant roles: the concern role
   * (a Long) or the user (a String) of each active role.
   *
   * @param roleIDTabList the participant role IDs, tab separated.
   * @return the attendees.
   */
  protected List<Object> participantAttendees(final String roleIDTabList) {

    // The map drops repeated attendees and keeps the order they were first seen. The key is
    // toString(), so a concern role 12 and a user named "12" count as one attendee.
    final Map<String, Object> attendees = new LinkedHashMap<String, Object>();

    // A null or empty list gives no attendees.
    if (StringHelper.isEmpty(roleIDTabList)) {
      return new ArrayList<Object>();
    }
    // Tokens are trimmed, and blank tokens are skipped. For example, "12\t 15\t\t12" gives the
    // roles 12 and 15, each read once. Cancelled roles are skipped below.
    for (final String token : roleIDTabList.split("\t")) {
      if (token.trim().isEmpty()) {
        continue;
      }

      final IncidentParticipantRole role = incidentParticipantRoleDAO.get(Long.valueOf(
        token.trim()));

      if (RECORDSTATUSEntry.NORMAL.equals(role.getRecordStatus())) {
        // The cast to Object keeps the concern role a boxed Long, which addAttendee tells apart
        // from a String user name with instanceof.
        final Object attendee = role.getConcernRoleID() != 0L
          ? (Object) Long.valueOf(role.getConcernRoleID()) : role.getUserName();

        attendees.put(attendee.toString(), attendee);
      }
    }
    return new ArrayList<Object>(attendees.values());
  }

  /**
   * Adds an attendee to a contact log.
   *
   * @param contactLog the contact log.
   * @param attendee the concern role (a Long) or the user (a String).
   * @throws InformationalException when the attendee is already there.
   */
  protected void addAttendee(final ContactLog contactLog, final Object attendee)
    throws InformationalException {

    final ContactLogAttendee contactLogAttendee = contactLogAttendeeDAO.newInstance();

    contactLogAttendee.setContactLog(contactLog);
    // A concern role must arrive boxed as a Long; autoboxing a long field does this. Anything else
    // is cast to String, so an Integer here would throw ClassCastException.
    if (attendee instanceof Long) {
      contactLogAttendee.setConcernRoleID((Long) attendee);
    } else {
      contactLogAttendee.setUserName((String) attendee);
    }
    contactLogAttendee.insert();
  }

  /**
   * A wizard state key.
   *
   * @param wizardStateID the wizard state ID.
   * @return its key.
   */
  protected WizardStateID wizardStateID(final long wizardStateID) {

    final WizardStateID key = new WizardStateID();

    key.wizardStateID = wizardStateID;
    return key;
  }

  /**
   * Keeps the wizard data: a new wizard state when there is none yet.
   *
   * @param wizardStateID the wizard state, zero for a new one.
   * @param state the wizard data.
   * @return the key of the wizard state.
   * @throws AppException Generic Exception Signature.
   */
  protected WizardStateID storeState(final long wizardStateID,
    final ContactLogWizardDetails state) throws AppException {

    // Zero means no state yet: create assigns the ID, and that ID is returned. Otherwise the state
    // is stamped with its own ID before it is stored.
    if (wizardStateID == 0L) {
      final long newID = wizardPersistentState.create(state);

      return wizardStateID(newID);
    }
    state.wizardStateID = wizardStateID;
    wizardPersistentState.modify(wizardStateID, state);
    return wizardStateID(wizardStateID);
  }
}
