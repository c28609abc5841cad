/*
 * Drives the provider incident facade against the store. It covers incidents and their
 * participants, closure and cancellation, contact logs through both the single pages and the
 * multi-step wizard, attachments, compartments and a provider group's incident tab. The provider,
 * createIncident and addParticipant helpers each start an online transaction before their facade
 * call, and so does refusal before running its step. Tests start another transaction of their own
 * before some later calls. refusal returns the InformationalException message and fails the test
 * when none is thrown, so rule checks assert on message fragments.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.attachmentlink.struct.AttachmentLinkKey;
import norvora.attachmentlink.struct.CancelAttachmentKey;
import norvora.core.facade.struct.CreateIncidentInjuryDetails;
import norvora.core.sl.entity.struct.ContactLogKey;
import norvora.core.sl.struct.CancelContactLogDetails;
import norvora.core.sl.struct.ReadContactLogDetails;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.eua.facade.impl.ExternalUserFixture;
import norvora.cpm.facade.fact.MaintainProviderIncidentFactory;
import norvora.cpm.facade.fact.MaintainProviderIncidentInjuryFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.intf.MaintainProviderIncident;
import norvora.cpm.facade.struct.AttachmentLinkDetails;
import norvora.cpm.facade.struct.CloseIncidentDetails;
import norvora.cpm.facade.struct.ContactLogOwnerDetails;
import norvora.cpm.facade.struct.ContactLogWizardDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentContactLogContactDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentContactLogDetails;
import norvora.cpm.facade.struct.CreateProviderIncidentDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyProviderIncidentContactLogDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderIncidentDetailsList;
import norvora.cpm.facade.struct.ProviderIncidentParticipantDetails;
import norvora.cpm.facade.struct.ProviderOrganizationAndIncidentDetails;
import norvora.cpm.facade.struct.ViewProviderIncidentDetails;
import norvora.cpm.facade.struct.ViewProviderIncidentTabDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderIncidentKey;
import norvora.incident.entity.struct.IncidentKey;
import norvora.incident.entity.struct.IncidentParticipantRoleKey;
import norvora.incident.impl.IncidentDAO;
import norvora.incident.impl.IncidentParticipantRole;
import norvora.incident.impl.IncidentParticipantRoleDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider incident pages ({@link MaintainProviderIncident}).
 */
public class MaintainProviderIncidentTest {

  /**
   * JUnit 4 creates a new instance per test method, so each test uses its own facade.
   */
  private final MaintainProviderIncident facade = MaintainProviderIncidentFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * An incident: recorded for a provider with the current user as reporter, viewed, changed,
   * listed for the provider and for a participant, closed (no change after) and deleted.
   */
  @Test
  public void incident() throws Exception {
    final long providerID = provider("Sunrise Care");
    final long otherID = provider("Other Care");
    // createIncident sets userNameInd in incidentDetails, which is why the view below reports the
    // program user as the reporter.
    final ProviderIncidentKey key = createIncident(providerID);

    final IncidentParticipantRoleKey participant = addParticipant(key.incidentID, otherID);
    ViewProviderIncidentDetails view = facade.viewIncident(key);
    assertEquals("Fall", view.incidentDtls.description);
    assertEquals(TransactionInfo.getProgramUser(), view.reporterDetails.userName);
    // The participant list holds only the added participant, not the provider that owns the
    // incident. incidentRules looks up the owner's own participant role through the DAOs instead.
    assertEquals(1, view.participantList.details.size());
    assertEquals("Other Care", view.participantList.details.get(0).participantName);

    // The modify is built fresh with only the incident ID and the changed fields, not from the
    // view.
    final CreateProviderIncidentDetails modify = new CreateProviderIncidentDetails();
    modify.incidentDtls.incidentID = key.incidentID;
    modify.incidentDtls.incidentType = "IT2";
    modify.incidentDtls.description = "Fall on stairs";
    modify.providerIncidentDtls.providerFacilityInd = true;
    facade.modifyIncident(modify);
    view = facade.viewIncident(key);
    assertEquals("Fall on stairs", view.incidentDtls.description);
    assertTrue(view.details.providerFacilityInd);

    assertEquals(1, facade.listIncidentForProvider(concernRoleKey(providerID)).details.size());
    // The member list is keyed by the participant's concern role, so it finds the incident through
    // that provider's participant role.
    assertEquals(1, facade.listIncidentForProviderMember(concernRoleKey(otherID)).details.size());

    final KeyVersionDetails cancelParticipant = new KeyVersionDetails();
    cancelParticipant.id = participant.incidentParticipantRoleID;
    cancelParticipant.version = facade.viewParticipant(participant).incidentParticipantDtls
      .versionNo;
    facade.cancelParticipant(cancelParticipant);
    // Cancelling the participant role removes the incident from the participant's list.
    assertEquals(0, facade.listIncidentForProviderMember(concernRoleKey(otherID)).details.size());

    final CloseIncidentDetails close = new CloseIncidentDetails();
    close.details.incidentID = key.incidentID;
    close.details.closureReason = "ICR1";
    // This version comes from the view taken after the modify, so it is the current one.
    close.versionNo = view.incidentDtls.versionNo;
    facade.closeIncident(close);
    assertEquals("IS2", facade.viewIncident(key).incidentDtls.Status);
    // Once the incident is closed, the same modify is refused.
    assertTrue(refusal(() -> facade.modifyIncident(modify)).contains("has been closed"));

    // A fresh transaction is started after the refused step before the remaining calls.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.incidentID;
    // The version is read again because closing changed the incident after the earlier view.
    cancel.version = facade.viewIncident(key).incidentDtls.versionNo;
    facade.cancelIncident(cancel);
    assertEquals(0, facade.listIncidentForProvider(concernRoleKey(providerID)).details.size());
  }

  /**
   * The rules on incidents and participants: a closure needs a reason, and a restraint when an
   * injury was caused by one; a participant has a role
   * once; the provider stays a participant; the date it occurred cannot be after it was recorded.
   */
  @Test
  public void incidentRules() throws Exception {
    final long providerID = provider("Sunrise Care");
    final long otherID = provider("Other Care");
    final ProviderIncidentKey key = createIncident(providerID);

    final CloseIncidentDetails close = new CloseIncidentDetails();
    close.details.incidentID = key.incidentID;
    close.versionNo = facade.viewIncident(key).incidentDtls.versionNo;
    // Closing without a closure reason is refused.
    assertTrue(refusal(() -> facade.closeIncident(close)).contains("closure reason must be"));
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final CreateIncidentInjuryDetails injury = new CreateIncidentInjuryDetails();
    injury.dtls.incidentID = key.incidentID;
    injury.dtls.concernRoleID = otherID;
    injury.dtls.injuryDueToRestrntInd = true;
    // The injury is recorded through the injury facade with its restraint flag set. Even with a
    // reason filled in, the close is still refused, because no restraint record exists.
    MaintainProviderIncidentInjuryFactory.newInstance().createIncidentInjury(injury);
    close.details.closureReason = "ICR1";
    assertTrue(refusal(() -> facade.closeIncident(close)).contains(
      "at least one restraint record must exist"));

    addParticipant(key.incidentID, otherID);
    // Adding the same concern role a second time with the same role is refused.
    assertTrue(refusal(() -> addParticipant(key.incidentID, otherID)).contains(
      "already has this role"));

    final KeyVersionDetails removeProvider = new KeyVersionDetails();
    // The owning provider's participant role ID and version are found by scanning the incident's
    // roles for a matching concernRoleID.
    for (final IncidentParticipantRole role : GuiceWrapper.getInjector().getInstance(
      IncidentParticipantRoleDAO.class).searchByIncident(GuiceWrapper.getInjector().getInstance(
        IncidentDAO.class).get(key.incidentID))) {
      if (role.getConcernRoleID() == providerID) {
        removeProvider.id = role.getID();
        removeProvider.version = role.getVersionNo();
      }
    }
    assertTrue(refusal(() -> facade.cancelParticipant(removeProvider)).contains(
      "cannot be removed"));

    final CreateProviderIncidentDetails future = incidentDetails(providerID);
    // Three days ahead is after the recorded date, so creating the incident is refused.
    future.incidentDtls.incidentDate = Date.getCurrentDate().addDays(3);
    assertTrue(refusal(() -> facade.createIncident(future)).contains(
      "cannot be after the date it was recorded"));
  }

  /**
   * A contact log of an incident: recorded, attended, viewed, changed (an addendum), searched
   * and deleted; a contact cannot end before it starts.
   */
  @Test
  public void contactLog() throws Exception {
    final long providerID = provider("Sunrise Care");
    final long otherID = provider("Other Care");
    final ProviderIncidentKey key = createIncident(providerID);
    final IncidentParticipantRoleKey participant = addParticipant(key.incidentID, otherID);

    final CreateProviderIncidentContactLogDetails create =
      new CreateProviderIncidentContactLogDetails();
    create.incidentID = key.incidentID;
    create.details.contactLogType = "CLT1";
    create.details.startDateTime = DateTime.getCurrentDateTime();
    create.details.noteText = "Visited";
    final ContactLogKey logKey = new ContactLogKey();
    logKey.contactLogID = facade.createIncidentContactLog(create).contactLogID;

    final CreateProviderIncidentContactLogContactDetails attendee =
      new CreateProviderIncidentContactLogContactDetails();
    attendee.details.contactLogID = logKey.contactLogID;
    attendee.currentUserIsAttendeeIndOpt = true;
    // The participant role IDs go in as a tab-list string; here it holds a single ID.
    attendee.incidentParticipantRoleIDTabListOpt = "" + participant.incidentParticipantRoleID;
    facade.addContactLogAttendee(attendee);
    ReadContactLogDetails read = facade.viewContactLog(logKey).details;
    assertEquals("Visited", read.noteText);
    // attendeeNames is one string, so the participant is checked by substring.
    assertTrue(read.attendeeNames.contains("Other Care"));

    final ModifyProviderIncidentContactLogDetails modify =
      new ModifyProviderIncidentContactLogDetails();
    modify.details.contactLogID = logKey.contactLogID;
    modify.details.contactLogType = "CLT1";
    modify.details.startDateTime = read.startDateTime;
    modify.details.noteText = "Visited, and called later";
    modify.details.versionNo = read.versionNo;
    facade.modifyContactLog(modify);
    read = facade.viewContactLog(logKey).details;
    // Changing the note marks the log with an addendum.
    assertTrue(read.addendumInd);

    final norvora.cpm.facade.struct.ContactLogSearchKey search =
      new norvora.cpm.facade.struct.ContactLogSearchKey();
    search.key.relatedID = key.incidentID;
    search.key.contactLogType = "CLT9";
    // The search filters on contact log type: "CLT9" finds nothing and "CLT1" finds the one log.
    assertEquals(0, facade.searchContactLogs(search).dtlsList.dtls.size());
    search.key.contactLogType = "CLT1";
    assertEquals(1, facade.searchContactLogs(search).dtlsList.dtls.size());

    final CancelContactLogDetails cancel = new CancelContactLogDetails();
    cancel.contactLogID = logKey.contactLogID;
    // This version comes from the read taken after the modify.
    cancel.versionNo = read.versionNo;
    facade.cancelContactLog(cancel);
    assertEquals(0, facade.listContactLog(incidentKey(key.incidentID)).dtlsList.dtls.size());

    // The create details are reused with an end set earlier than the start through addTime(-1, 0,
    // 0), so the create is refused.
    create.details.endDateTime = create.details.startDateTime.addTime(-1, 0, 0);
    assertTrue(refusal(() -> facade.createIncidentContactLog(create)).contains(
      "cannot be before its start"));
  }

  /**
   * The contact log wizard: the contact, its narrative (read back with the wizard's menu), its
   * attendees and its attachment kept between the steps, then the contact log recorded.
   */
  @Test
  public void contactLogWizard() throws Exception {
    final long providerID = provider("Sunrise Care");
    final ProviderIncidentKey key = createIncident(providerID);

    final ContactLogWizardDetails step = new ContactLogWizardDetails();
    step.wizardDetails.incidentID = key.incidentID;
    step.wizardDetails.details.contactLogType = "CLT2";
    step.wizardDetails.details.startDateTime = DateTime.getCurrentDateTime();
    // The returned wizardStateID is stored back on step, so every later store call writes to the
    // same wizard state.
    step.wizardStateID = facade.createContact(step).wizardStateID;
    step.incidentContactLogWizardDetails.noteText = "Phone call";
    facade.storeNarrativeText(step);
    final WizardStateID stateID = new WizardStateID();
    stateID.wizardStateID = step.wizardStateID;
    assertEquals("ContactLogWizard.properties", facade.readWizardMenu(stateID).wizardMenu);
    // Reading the state back returns the contact type and narrative stored by the earlier steps.
    final ContactLogWizardDetails kept = facade.readWizardDetails(stateID);
    assertEquals("CLT2", kept.wizardDetails.details.contactLogType);
    assertEquals("Phone call", kept.incidentContactLogWizardDetails.noteText);
    step.incidentContactLogWizardDetails.currentUserIsAttendeeInd = true;
    facade.storeParticipantsDetails(step);
    step.attachmentDetails.details.attachmentName = "note.txt";
    facade.storeAttachmentDetails(step);

    // getDefaultContactLogParticipant takes the core facade WizardStateID, a different type from
    // the one above; both carry the same ID.
    final norvora.core.facade.struct.WizardStateID defaultKey =
      new norvora.core.facade.struct.WizardStateID();
    defaultKey.wizardStateID = step.wizardStateID;
    // The default participant is the provider that owns the incident.
    assertEquals(providerID, facade.getDefaultContactLogParticipant(defaultKey).concernRoleID);

    // The contact log is recorded from the kept state. Its ID is not returned, so it is found
    // through the incident's list below.
    facade.insertContactLogWizardDetails(stateID);

    final ContactLogKey logKey = new ContactLogKey();
    logKey.contactLogID = facade.listIncidentContactLog(incidentKey(key.incidentID))
      .contactLogDetails.get(0).contactLogID;
    final ReadContactLogDetails read = facade.viewContactLog(logKey).details;
    assertEquals("Phone call", read.noteText);
    // the current user attends, named by the full name of the shipped user row
    assertEquals("System Administrator", read.attendeeNames);
  }

  /** An attachment of an incident: created, listed, changed and deleted. */
  @Test
  public void attachment() throws Exception {
    final ProviderIncidentKey key = createIncident(provider("Sunrise Care"));

    final AttachmentLinkDetails create = new AttachmentLinkDetails();
    create.details.attachmentLinkDtls.relatedObjectID = key.incidentID;
    create.details.attachmentLinkDtls.description = "Photo";
    create.details.attachmentName = "photo.jpg";
    // The attachment is linked to the incident through relatedObjectID.
    final AttachmentLinkKey linkKey = facade.createAttachment(create);
    assertEquals(1, facade.listAttachment(incidentKey(key.incidentID)).details.size());

    final AttachmentLinkDetails view = facade.viewAttachment(linkKey);
    view.details.attachmentLinkDtls.description = "Photo of the hallway";
    // The whole viewed struct is saved back with only the description changed.
    facade.modifyAttachment(view);
    assertEquals("Photo of the hallway", facade.viewAttachment(linkKey).details
      .attachmentLinkDtls.description);

    final CancelAttachmentKey cancel = new CancelAttachmentKey();
    cancel.attachmentLinkID = linkKey.attachmentLinkID;
    // The version is read again after the modify, for the cancel.
    cancel.versionNo = facade.viewAttachment(linkKey).details.attachmentLinkDtls.versionNo;
    facade.cancelAttachment(cancel);
    assertEquals(0, facade.listAttachment(incidentKey(key.incidentID)).details.size());
  }

  /**
   * A participant changed to another provider; the provider's context description; the active
   * compartments a provider incident may be placed in.
   */
  @Test
  public void participantContextAndCompartments() throws Exception {
    final long providerID = provider("Sunrise Care");
    final ProviderIncidentKey key = createIncident(providerID);
    final IncidentParticipantRoleKey participant = addParticipant(key.incidentID,
      provider("Other Care"));
    final long thirdID = provider("Third Care");

    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderIncidentParticipantDetails change = facade.viewParticipant(participant);
    change.incidentParticipantDtls.concernRoleID = thirdID;
    // The participant is moved to another provider by changing concernRoleID on the viewed
    // details. The name shown follows that change.
    facade.modifyParticipant(change);
    assertEquals("Third Care", facade.viewParticipant(participant).participantName);

    assertEquals("Sunrise Care", facade.readIncidentContextDescription(concernRoleKey(
      providerID)).details.providerName);

    final norvora.cpm.facade.intf.Compartment compartments =
      norvora.cpm.facade.fact.CompartmentFactory.newInstance();
    // Two compartments are created, West first. The list below returns East Wing first even though
    // it was created second.
    for (final String name : new String[] {"West Wing", "East Wing" }) {
      final norvora.cpm.sl.entity.struct.CompartmentDtls dtls =
        new norvora.cpm.sl.entity.struct.CompartmentDtls();
      dtls.providerConcernRoleID = providerID;
      dtls.name = name;
      compartments.createCompartment(dtls);
    }
    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final norvora.cpm.facade.struct.CompartmentIDAndNameDetailsList found =
      facade.listActiveCompartmentForProvider(providerKey);
    assertEquals(2, found.details.size());
    assertEquals("East Wing", found.details.get(0).compartmentName);
  }

  /** A contact log recorded and attended through the single-page forms. */
  @Test
  public void contactLogFromTheSinglePages() throws Exception {
    final long providerID = provider("Sunrise Care");
    final ProviderIncidentKey key = createIncident(providerID);
    final IncidentParticipantRoleKey participant = addParticipant(key.incidentID,
      provider("Other Care"));

    final CreateProviderIncidentContactLogDetails create =
      new CreateProviderIncidentContactLogDetails();
    create.incidentID = key.incidentID;
    create.details.contactLogType = "CLT1";
    create.details.startDateTime = DateTime.getCurrentDateTime();
    create.details.noteText = "Met the staff";
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // createContactLog's result is not used; the log's ID is taken from the incident's contact log
    // list.
    facade.createContactLog(create);
    final ContactLogKey logKey = new ContactLogKey();
    logKey.contactLogID = facade.listIncidentContactLog(incidentKey(key.incidentID))
      .contactLogDetails.get(0).contactLogID;

    final CreateProviderIncidentContactLogContactDetails attendee =
      new CreateProviderIncidentContactLogContactDetails();
    attendee.details.contactLogID = logKey.contactLogID;
    // Unlike contactLog, only a participant attends here, not the current user.
    attendee.incidentParticipantRoleIDTabListOpt = "" + participant.incidentParticipantRoleID;
    facade.addContactLogContact(attendee);
    final ReadContactLogDetails read = facade.viewContactLog(logKey).details;
    assertEquals("Met the staff", read.noteText);
    assertTrue(read.attendeeNames, read.attendeeNames.contains("Other Care"));
  }

  /**
   * An incident of a provider group: listed for the group, and its tab while open and once
   * deleted.
   */
  @Test
  public void groupIncidentListAndTab() throws Exception {
    // The incident is created for a provider group rather than a single provider.
    final long groupID = ExternalUserFixture.group("North Group");
    final ProviderIncidentKey key = createIncident(groupID);

    final ProviderIncidentDetailsList list = facade.listIncidentForProviderGroup(
      concernRoleKey(groupID));
    assertEquals(1, list.details.size());
    assertEquals(key.incidentID, list.details.get(0).dtls.incidentID);
    assertEquals("North Group", list.details.get(0).providerName);

    final ProviderOrganizationAndIncidentDetails tabKey =
      new ProviderOrganizationAndIncidentDetails();
    tabKey.incidentID = key.incidentID;
    ViewProviderIncidentTabDetails tab = facade.readProviderIncidentTabDetails(tabKey);
    assertEquals("IT1", tab.incidentType);
    assertEquals(Date.getCurrentDate(), tab.dateOccured);
    assertTrue(tab.contextDescription.startsWith("North Group - "));
    // The tab text is the context description followed by " - Open". The description itself starts
    // with the group name and " - ".
    assertEquals(tab.contextDescription + " - Open", tab.providerIncidentTabDetails);

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.incidentID;
    cancel.version = facade.viewIncident(key).incidentDtls.versionNo;
    facade.cancelIncident(cancel);
    assertEquals(0, facade.listIncidentForProviderGroup(concernRoleKey(groupID)).details.size());
    tab = facade.readProviderIncidentTabDetails(tabKey);
    // Once the incident is cancelled it drops out of the group list, but its tab can still be read
    // and now ends in " - Cancelled".
    assertEquals(tab.contextDescription + " - Cancelled", tab.providerIncidentTabDetails);
  }

  /** Who created and who wrote a contact log of an incident, with their full names. */
  @Test
  public void contactLogOwners() throws Exception {
    final ProviderIncidentKey key = createIncident(provider("Sunrise Care"));
    final CreateProviderIncidentContactLogDetails create =
      new CreateProviderIncidentContactLogDetails();
    create.incidentID = key.incidentID;
    create.details.contactLogType = "CLT1";
    create.details.startDateTime = DateTime.getCurrentDateTime();
    create.details.author = "jdoe";
    final ContactLogKey logKey = new ContactLogKey();
    logKey.contactLogID = facade.createIncidentContactLog(create).contactLogID;

    final ContactLogOwnerDetails owners = facade.viewContactLogOwnerDetails(logKey);
    assertEquals(logKey.contactLogID, owners.contactLogID);
    assertEquals(TransactionInfo.getProgramUser(), owners.createdBy);
    // createdBy resolves to the shipped user row's full name, while the author given below is
    // echoed back unchanged as its own full name.
    assertEquals("System Administrator", owners.createdByFullName);
    assertEquals("jdoe", owners.author);
    assertEquals("jdoe", owners.authorFullName);
  }

  /**
   * Enrols a provider with only a name and returns its concern role ID. The ID is used as the
   * incident owner, as a participant and as a list key.
   */
  private static long provider(final String name) throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();
    enrol.providerName = name;
    return ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
  }

  /**
   * Only builds the details, without starting a transaction, so a test can change a field before
   * passing them to createIncident, as incidentRules does with the date.
   */
  private static CreateProviderIncidentDetails incidentDetails(final long providerID) {
    final CreateProviderIncidentDetails create = new CreateProviderIncidentDetails();
    create.concernRoleID = providerID;
    create.incidentDtls.incidentType = "IT1";
    create.incidentDtls.description = "Fall";
    create.incidentDtls.incidentDate = Date.getCurrentDate();
    // This flag makes the current user the incident's reporter, as viewIncident's reporterDetails
    // shows.
    create.participantDetails.userNameInd = true;
    return create;
  }

  private ProviderIncidentKey createIncident(final long providerID) throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    return facade.createIncident(incidentDetails(providerID));
  }

  private IncidentParticipantRoleKey addParticipant(final long incidentID,
    final long concernRoleID) throws Exception {
    // Starts its own transaction, so a refusal wrapping this call starts two in a row.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderIncidentParticipantDetails details = new ProviderIncidentParticipantDetails();
    details.incidentParticipantDtls.incidentID = incidentID;
    details.incidentParticipantDtls.concernRoleID = concernRoleID;
    return facade.addParticipant(details);
  }

  private static ConcernRoleKey concernRoleKey(final long concernRoleID) {
    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = concernRoleID;
    return key;
  }

  private static IncidentKey incidentKey(final long incidentID) {
    final IncidentKey key = new IncidentKey();
    key.incidentID = incidentID;
    return key;
  }

  /** A step of a test that may be refused. */
  private interface Step {
    void run() throws Exception;
  }

  /**
   * Only an InformationalException counts as a refusal. Any other exception propagates and fails
   * the test.
   */
  private static String refusal(final Step step) throws Exception {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    try {
      step.run();
    } catch (final InformationalException e) {
      return e.getMessage();
    }
    fail("the step was not refused");
    // fail throws, so this return never runs; Java still needs a return after it.
    return null;
  }
}
