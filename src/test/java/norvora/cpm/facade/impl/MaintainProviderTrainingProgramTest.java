/*
 * Tests the provider training program facade against the data store and the codes the pages use.
 * Each test builds providers, people, members and trainings through the static helpers, which
 * other training tests call too. It then drives the facade through create, view, list, update,
 * complete, waive and delete. Every facade call starts with start(), which opens an online
 * transaction, and the @After method rolls the store back so no test sees another's data. Refusals
 * are checked through expectRefused, which matches part of the InformationalException message.
 * Version numbers are read back from views before each change, so that optimistic locking accepts
 * the change.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.PersonRegistrationResult;
import norvora.cpm.facade.fact.MaintainProviderTrainingProgramFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.intf.MaintainProviderTrainingProgram;
import norvora.cpm.facade.struct.ConcernRoleMemberDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.TrainingPartyCreateDetails;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgram;
import norvora.cpm.facade.struct.TrainingProgramAndConcernRoleKey;
import norvora.cpm.facade.struct.TrainingProgramAndPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramAndPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey;
import norvora.cpm.facade.struct.TrainingProgramList;
import norvora.cpm.facade.struct.TrainingProgramMemberAddDetails;
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
import norvora.cpm.facade.struct.TrainingProgramStatusHistoryDetailsList;
import norvora.cpm.facade.struct.TrainingProgramUpdateDetails;
import norvora.cpm.facade.struct.TrainingProviderDetails;
import norvora.cpm.facade.struct.TrainingRequirementSummaryDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The training programs of providers and their members, as the provider training pages use
 * them. Its static helpers make the data the other training program tests need too.
 */
public class MaintainProviderTrainingProgramTest {

  /**
   * One facade instance is shared by all tests in an instance; the static helpers use their own
   * factory instances instead.
   */
  private final MaintainProviderTrainingProgram facade =
    MaintainProviderTrainingProgramFactory.newInstance();

  /**
   * Runs after every test, including failed ones, so records made by one test never leak into the
   * counts another test asserts.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Opens an online transaction. The tests call it right before each facade call, including those
   * inside the helpers and expectRefused.
   */
  static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A call that must be refused. */
  interface Action {
    /**
     * Declared to throw Exception so lambdas can wrap facade methods that throw checked exceptions
     * without catching them.
     */
    void run() throws Exception;
  }

  /**
   * Passes only if the action throws InformationalException whose message contains the given
   * words. Any other exception propagates out and fails the test.
   */
  static void expectRefused(final String words, final Action action) throws Exception {
    try {
      start();
      action.run();
      // fail throws an AssertionError, which the catch below does not catch, so a call that is
      // wrongly accepted fails the test.
      fail("must be refused: " + words);
    } catch (final InformationalException e) {
      // The actual message is the assertion text, so a mismatch shows what the facade really said.
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  /** A provider; returns its concern role ID. */
  static long provider(final String name) throws Exception {
    final ProviderEnrollmentDetails enrollment = new ProviderEnrollmentDetails();
    enrollment.providerName = name;
    start();
    // Only the name is set, and the enrollment result's concern role ID is what every other helper
    // and test keys on.
    return ProviderFactory.newInstance().createProviderEnrollment(enrollment).concernRoleID;
  }

  /** A person; returns its concern role ID. */
  static long person(final String firstName) throws Exception {
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.details.firstForename = firstName;
    // The surname is fixed for all people, so listProviderMembers shows every person as the first
    // name plus this surname, as the widget assertion in the member test expects.
    person.details.surname = "Okafor";
    person.details.dateOfBirth = Date.getDate("1984-03-01");
    person.details.sex = "GEN2";
    start();
    final PersonRegistrationResult registered =
      ProviderFactory.newInstance().registerProviderPerson(person);
    // The concern role ID is taken from the registration details, not from the person record
    // itself.
    return registered.registrationIDDetails.concernRoleID;
  }

  /** A party of a provider or provider group; returns its provider party ID. */
  static long member(final long organizationID, final long personID) throws Exception {
    final CreateProviderParticipantDetails create = new CreateProviderParticipantDetails();
    create.providerID = organizationID;
    create.participantID = personID;
    start();
    // The returned provider party ID is what the member list calls take in a ProviderPartyKey.
    return ProviderParticipantFactory.newInstance().createProviderParticipant(create)
      .providerPartyID;
  }

  /** A training with a training service offering from today; returns the training ID. */
  static long training(final String name) throws Exception {
    // Same as the two-argument form with approvalRequired false.
    return training(name, false);
  }

  /** A training with a training service offering from today, whose members need approval. */
  static long training(final String name, final boolean approvalRequired) throws Exception {
    // Starts from the service offering test's offering details and overrides only the training
    // fields, so the offering itself gets the name suffixed with " Course".
    final CreateSODetails course = MaintainServiceOfferingTest.offering(name + " Course");
    course.trainingSODetails.trainingDtls.trainingName = name;
    course.trainingSODetails.trainingDtls.trainingType = "TTY1";
    course.trainingSODetails.trainingServiceOfferingDtls.approvalRequired = approvalRequired;
    // Creating the offering returns only a service offering key, so a second call views the
    // offering to reach the training ID the programs need.
    start();
    final ServiceOfferingKey key =
      MaintainServiceOfferingFactory.newInstance().createTrainingServiceOffering(course);
    start();
    return MaintainServiceOfferingFactory.newInstance().viewTrainingServiceOffering(key)
      .trainingSODetails.training.trainingID;
  }

  /** The details of a managed training program of a training for a party. */
  static TrainingPartyCreateDetails program(final long trainingID, final long ownerID,
    final long partyID) {
    final TrainingPartyCreateDetails details = new TrainingPartyCreateDetails();
    details.trainingID = trainingID;
    details.providerOrganizationID = ownerID;
    details.concernRoleID = partyID;
    // Authorized from today and due 60 days later; unitAmount 10.00 and 4 units required are the
    // values the first test reads back.
    details.authorizedFrom = Date.getCurrentDate();
    details.toBeCompletedBy = Date.getCurrentDate().addDays(60);
    details.unitAmount = new Money("10.00");
    details.unitsRequired = 4;
    // The completion code is passed through unchanged; the requirement test expects TC2 from its
    // own path, not this TC1.
    details.completion = "TC1";
    return details;
  }

  private static TrainingProgramMemberKey memberKey(final long id) {
    final TrainingProgramMemberKey key = new TrainingProgramMemberKey();
    key.trainingProgramMemberID = id;
    return key;
  }

  @Test
  public void createViewListCompleteAndHistoryOfAMembersTraining() throws Exception {
    final long providerID = provider("Birch Lane Homes");
    final long personID = person("Ada");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = member(providerID, personID);
    final long trainingID = training("First Aid");

    start();
    // The prepared details are only checked for the training name; the program is then created
    // from program() rather than from them.
    final TrainingPartyCreateDetails create = facade.retrieveProviderMemberTrainingProgram(
      trainingKey(trainingID));
    assertEquals("First Aid", create.trainingName);
    final TrainingPartyCreateDetails details = program(trainingID, providerID, personID);
    start();
    // This create call returns a member key, unlike createTrainingProgramForProviderMember, which
    // returns a program key.
    final TrainingProgramMemberKey key =
      facade.createTrainingProgramDetailsForProviderMember(details);

    start();
    final TrainingPartyDetails read = facade.viewProviderMemberTrainingProgramDetails(key);
    // A newly created member program reads TPPS2, the same status the member update test expects
    // to stay unchanged after an edit.
    assertEquals("TPPS2", read.status);
    assertEquals(4, read.unitsRequired);
    assertEquals("First Aid", read.trainingProgramDetails.trainingNameDisplayString);
    // Programs made through this path are flagged as managed through the agency; the recorded
    // completed trainings later read false.
    assertTrue(read.trainingProgramDetails.managedThroughAgency);
    start();
    // Each member list is expected to hold exactly one entry for this single program, seen from
    // the member, member summary and provider pages.
    assertEquals(1, facade.listTrainingProgramForProviderMember(partyKey)
      .trainingProgramSummaryDetails.size());
    start();
    assertEquals("TPPS2", facade.listManagedTrainingProgramsForAProviderMember(partyKey)
      .memberTrainingSummaryList.get(0).trainingProgramMemberStatus);
    start();
    assertEquals(1, facade.listManagedTrainingProgramForProvider(concernRoleKey(providerID))
      .trainingSummaryList.size());

    final TrainingProgramCompleteDetails complete = new TrainingProgramCompleteDetails();
    complete.trainingProgramMemberID = key.trainingProgramMemberID;
    // The version number just read is passed back, so the completion passes the optimistic lock
    // check.
    complete.partyVersionNo = read.partyVersionNo;
    complete.unitsCompleted = 4;
    complete.dateCompleted = Date.getCurrentDate();
    complete.providerOrganizationID = providerID;
    start();
    facade.markProviderMemberTrainingProgramComplete(complete);
    start();
    // After completion the member reads TPPS3.
    assertEquals("TPPS3", facade.viewTrainingProgramDetailsForMember(key).status);
    start();
    final TrainingProgramStatusHistoryDetailsList history =
      facade.viewTrainingProgramMemberStatusHistory(key);
    // Two history entries, one from creation and one from completion, with the completion entry
    // second.
    assertEquals(2, history.trainingProgramStatusHistoryDetails.size());
    assertEquals("TPPS3", history.trainingProgramStatusHistoryDetails.get(1).status);
  }

  @Test
  public void createForAProviderWithItsMembersUpdateAndDelete() throws Exception {
    final long providerID = provider("Cedar Court");
    member(providerID, person("Ben"));
    member(providerID, person("Cleo"));
    final long trainingID = training("Medication Handling");

    final norvora.cpm.facade.struct.TrainingAndConcernRolekey chosen =
      new norvora.cpm.facade.struct.TrainingAndConcernRolekey();
    chosen.training = String.valueOf(trainingID);
    chosen.concernRoleID = providerID;
    start();
    final TrainingProgram prepared = facade.retrieveProviderTrainingProgram(chosen);
    // The prepared member details hold one newline-separated line per provider member, so two
    // members give two lines.
    assertEquals(2, prepared.memberDetails.split("\n").length);
    // trainingDetails is a comma-separated string of the training ID, the authorized-from date and
    // the due date, here today and 30 days on.
    prepared.trainingDetails = trainingID + "," + Date.getCurrentDate() + ","
      + Date.getCurrentDate().addDays(30);
    start();
    final TrainingProgramKey key = facade.createTrainingProgramForProvider(prepared);

    start();
    final TrainingProgramAndPartyDetails view = facade.viewProviderTrainingProgram(key);
    // Creating for the provider enrolled both members, so the program view lists two parties.
    assertEquals(2, view.partyDetailsList.partyDetails.size());
    assertEquals("Medication Handling", view.trainingProgramDetails.trainingNameDisplayString);
    start();
    assertEquals(1, facade.listTrainingProgramForProvider(concernRoleKey(providerID))
      .trainingProgramSummaryDetails.size());
    start();
    assertEquals(2, facade.listProviderMembersForAConcernRole(concernRoleKey(providerID))
      .partyDetails.size());

    start();
    final TrainingProgramUpdateDetails update = facade.readTrainingProgramForUpdate(key);
    update.toBeCompletedBy = Date.getCurrentDate().addDays(45);
    start();
    // This update raises the stored version, so the same update object is stale afterwards.
    facade.updateProviderTrainingProgram(update);
    start();
    assertEquals(Date.getCurrentDate().addDays(45),
      facade.viewProviderTrainingProgram(key).trainingProgramDetails.toBeCompletedBy);
    // Replaying the now stale update must be refused with the concurrency message.
    expectRefused("was changed by another user", () -> facade.updateProviderTrainingProgram(update));

    final TrainingProgramAndConcernRoleKey delete = new TrainingProgramAndConcernRoleKey();
    delete.trainingProgramID = key.trainingProgramID;
    delete.concernRoleID = providerID;
    start();
    facade.deleteProviderTrainingProgram(delete);
    start();
    // After deletion the provider's program list is empty.
    assertEquals(0, facade.listTrainingProgramForProvider(concernRoleKey(providerID))
      .trainingProgramSummaryDetails.size());
  }

  @Test
  public void recordAndChangeACompletedTrainingNotManagedByTheAgency() throws Exception {
    final long providerID = provider("Dogwood House");
    final long personID = person("Dina");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = member(providerID, personID);

    final TrainingProgramCompletedDetails completed = new TrainingProgramCompletedDetails();
    completed.partyConcernRoleID = personID;
    completed.providerOrganizationID = providerID;
    completed.unitsCompleted = 3;
    completed.dateCompleted = Date.getCurrentDate().addDays(-5);
    // Only a free-text training name and training provider are given, with no training ID, because
    // this training is not managed by the agency.
    completed.trainingProviderDetails.trainingName = "Safe Sleep";
    completed.trainingProviderDetails.trainingProviderDetails = "County College";
    start();
    final TrainingProgramMemberKey key =
      facade.recordCompletedProviderMemberTrainingProgram(completed);

    start();
    final norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails read =
      facade.viewMemberCompletedTrainingDetailsNotManagedByAgency(key);
    assertEquals("Safe Sleep", read.trainingName);
    assertEquals("County College", read.trainingProviderName);
    // A recorded training is stored directly as TPPS3, with no open step.
    assertEquals("TPPS3", read.status);
    start();
    assertEquals(1, facade.listCompletedTrainingProgramForProviderMember(partyKey)
      .trainingSummaryList.size());

    final TrainingProviderDetails change = new TrainingProviderDetails();
    change.trainingProgramID = read.trainingProgramID;
    // The change carries the program ID and version from the view, so the update passes the
    // version check.
    change.versionNo = read.trainingProgramVersionNo;
    change.trainingName = "Safe Sleep Basics";
    change.trainingProviderDetails = "County College";
    start();
    facade.updateCompletedProviderTrainingProgram(change);
    start();
    assertEquals("Safe Sleep Basics",
      facade.viewMemberCompletedTrainingDetailsNotManagedByAgency(key).trainingName);

    final TrainingProgramCompletedDetails nameless = new TrainingProgramCompletedDetails();
    nameless.partyConcernRoleID = personID;
    nameless.providerOrganizationID = providerID;
    nameless.unitsCompleted = 1;
    nameless.dateCompleted = Date.getCurrentDate();
    // The training name is left unset while other fields are filled, so the refusal can only come
    // from the missing name.
    nameless.trainingProviderDetails.trainingProviderDetails = "County College";
    expectRefused("training name not entered",
      () -> facade.recordCompletedProviderMemberTrainingProgram(nameless));
  }

  @Test
  public void refusesASecondOpenProgramAndChangesFromTheWrongStatus() throws Exception {
    final long providerID = provider("Elm Street Care");
    final long personID = person("Eli");
    member(providerID, personID);
    final long trainingID = training("CPR");

    start();
    // This variant returns the program key; the member ID is read later from the member view.
    final TrainingProgramKey programKey = facade.createTrainingProgramForProviderMember(
      program(trainingID, providerID, personID));
    // A second program for the same training and party is refused while the first exists.
    expectRefused("already exists", () -> facade.createTrainingProgramForProviderMember(
      program(trainingID, providerID, personID)));

    final norvora.cpm.facade.struct.TrainingDetails unoffered =
      new norvora.cpm.facade.struct.TrainingDetails();
    unoffered.dtls.trainingName = "Knot Tying";
    unoffered.dtls.trainingType = "TTY1";
    unoffered.dtls.startDate = Date.getCurrentDate();
    start();
    // The training is created directly, without a service offering, so it has no active offering
    // to build a program on.
    final long unofferedID = norvora.cpm.facade.fact.MaintainTrainingFactory.newInstance()
      .createTraining(unoffered).trainingID;
    // The refusal text names the training, here 'Knot Tying'.
    expectRefused("'Knot Tying' has no active training service offering",
      () -> facade.createTrainingProgramForProviderMember(
        program(unofferedID, providerID, personID)));

    final TrainingProgramMemberAddDetails again = new TrainingProgramMemberAddDetails();
    again.trainingProgramID = programKey.trainingProgramID;
    again.partyConcernRoleID = personID;
    again.unitsRequired = 1;
    // Adding the same person to their own program again is refused with the same text as a
    // duplicate create.
    expectRefused("already exists", () -> facade.addProviderMemberToTrainingProgram(again));

    start();
    final TrainingPartyDetails read = facade.viewProviderMemberTrainingProgram(programKey);
    final TrainingProgramMemberKey key = memberKey(read.trainingProgramMemberID);
    final TrainingProgramConcernRoleVersionKey approve = new TrainingProgramConcernRoleVersionKey();
    approve.concernRoleID = providerID;
    approve.trainingProgramMemberID = read.trainingProgramMemberID;
    approve.trainingProgramMemberVersionNo = read.partyVersionNo;
    // The training was made with approvalRequired false and the member reads TPPS2, and approving
    // it is refused with this message.
    expectRefused("not open cannot be approved",
      () -> facade.approveProviderMemberTrainingProgram(approve));

    final TrainingProgramPartyWaiverDetails waiver = new TrainingProgramPartyWaiverDetails();
    waiver.trainingProgramMemberID = read.trainingProgramMemberID;
    waiver.concernRoleID = providerID;
    waiver.waiverExpiryDate = Date.getCurrentDate().addDays(90);
    waiver.partyVersionNo = read.partyVersionNo;
    start();
    // Waiving until 90 days from now moves the member to TPPS5.
    facade.waiveProviderPartyTrainingProgram(waiver);
    start();
    assertEquals("TPPS5", facade.viewProviderMemberTrainingProgramDetails(key).status);
    start();
    // The version is reread after the waiver, so the second waiver is refused for being waived and
    // not for a stale version.
    waiver.partyVersionNo = facade.viewProviderMemberTrainingProgramDetails(key).partyVersionNo;
    expectRefused("already waived", () -> facade.waiveProviderPartyTrainingProgram(waiver));

    final TrainingProgramConcernRoleVersionKey delete = new TrainingProgramConcernRoleVersionKey();
    delete.concernRoleID = providerID;
    delete.trainingProgramMemberID = read.trainingProgramMemberID;
    // Deletion uses the same fresh version, so the refusal comes from the waived status.
    delete.trainingProgramMemberVersionNo = waiver.partyVersionNo;
    expectRefused("completed or waived cannot be deleted",
      () -> facade.deleteProviderMemberTrainingProgram(delete));
  }

  @Test
  @SuppressWarnings("deprecation")
  public void theDeprecatedMemberListNamesTheTrainingsNotManagedByTheAgency() throws Exception {
    final long providerID = provider("Hazel Court");
    final long personID = person("Hana");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = member(providerID, personID);
    final TrainingProgramCompletedDetails completed = new TrainingProgramCompletedDetails();
    completed.partyConcernRoleID = personID;
    completed.providerOrganizationID = providerID;
    completed.unitsCompleted = 2;
    completed.dateCompleted = Date.getCurrentDate().addDays(-3);
    completed.trainingProviderDetails.trainingName = "First Aid";
    completed.trainingProviderDetails.trainingProviderDetails = "Red Cross";
    start();
    facade.recordCompletedProviderMemberTrainingProgram(completed);

    start();
    // Although named for managed programs, this member list includes the recorded training that is
    // not managed by the agency, so it counts one.
    assertEquals(1, facade.listManagedTrainingProgramForProviderMember(partyKey)
      .trainingSummaryList.size());
  }

  static ConcernRoleKey concernRoleKey(final long id) {
    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = id;
    return key;
  }

  static norvora.cpm.sl.entity.struct.TrainingKey trainingKey(final long id) {
    final norvora.cpm.sl.entity.struct.TrainingKey key =
      new norvora.cpm.sl.entity.struct.TrainingKey();
    key.trainingID = id;
    return key;
  }

  @Test
  public void markAMembersTrainingCompleteFromARequirementThenRefuseChangingIt()
    throws Exception {
    final long providerID = provider("Ivy Lane Homes");
    final long personID = person("Ines");
    member(providerID, personID);
    final long trainingID = training("Lifting Safely");

    final TrainingRequirementSummaryDetails requirement = new TrainingRequirementSummaryDetails();
    requirement.trainingID = trainingID;
    // The requirement carries the training ID and completion code that the prepared details must
    // copy.
    requirement.trainingRequirementCompletion = "TC2";
    start();
    final TrainingPartyCreateDetails prepared =
      facade.retrieveProviderMemberTrainingProgramBasedOnTrainingRequirement(requirement);
    assertEquals("Lifting Safely", prepared.trainingName);
    assertEquals("TC2", prepared.completion);
    // The prepared details default authorizedFrom to today.
    assertEquals(Date.getCurrentDate(), prepared.authorizedFrom);
    start();
    final TrainingProgramKey programKey = facade.createTrainingProgramForProviderMember(
      program(trainingID, providerID, personID));

    start();
    // The mark-complete view prefills the party, today's date, the provider and the training; its
    // concern role ID is the provider's.
    final TrainingProgramCompletedDetails forComplete =
      facade.viewProviderMemberTrainingForMarkComplete(programKey);
    assertEquals(personID, forComplete.partyConcernRoleID);
    assertEquals(Date.getCurrentDate(), forComplete.dateCompleted);
    assertEquals(providerID, forComplete.providerOrganizationID);
    assertEquals(trainingID, forComplete.trainingProviderDetails.trainingID);
    assertEquals(providerID, forComplete.trainingProviderDetails.concernRoleID);

    start();
    final TrainingPartyDetails read = facade.viewProviderMemberTrainingProgram(programKey);
    final TrainingProgramMemberKey key = memberKey(read.trainingProgramMemberID);
    final TrainingProgramCompleteDetails complete = new TrainingProgramCompleteDetails();
    complete.trainingProgramMemberID = read.trainingProgramMemberID;
    complete.partyVersionNo = read.partyVersionNo;
    complete.unitsCompleted = 4;
    // The date and provider come from the prefilled view, so the completion uses what the page
    // would show.
    complete.dateCompleted = forComplete.dateCompleted;
    complete.providerOrganizationID = forComplete.providerOrganizationID;
    start();
    facade.markProviderMemberTrainingProgramComplete(complete);

    start();
    // Read by member key; the completed view still links back to the program through
    // trainingProgramID.
    final TrainingPartyDetails completed = facade.viewCompletedProviderMemberTrainingProgram(key);
    assertEquals("TPPS3", completed.status);
    assertEquals(4, completed.unitsCompleted);
    assertEquals(programKey.trainingProgramID, completed.trainingProgramID);

    // The version is refreshed so the refusal comes from the status, not from a stale version; by
    // contrast, the last test makes the same call succeed on a recorded program not managed by the
    // agency.
    complete.partyVersionNo = completed.partyVersionNo;
    complete.unitsCompleted = 3;
    expectRefused("not open or approved cannot be modified",
      () -> facade.updateCompletedProviderMemberTrainingProgram(complete));
  }

  @Test
  public void addAMemberToAProgramAndUpdateTheMembersFromBothPages() throws Exception {
    final long providerID = provider("Juniper Court");
    final long firstID = person("Jana");
    final long secondID = person("Karl");
    member(providerID, firstID);
    member(providerID, secondID);
    final long trainingID = training("Dementia Care");

    start();
    final ConcernRoleMemberDetails members = facade.listProviderMembers(concernRoleKey(providerID));
    assertEquals(providerID, members.providerOrganizationID);
    // The widget lists each member as ID, a tab and the full name, one member per line, with no
    // trailing newline, in the order the members were added.
    assertEquals(firstID + "\tJana Okafor\n" + secondID + "\tKarl Okafor",
      members.memberTrainingWidget);

    start();
    final TrainingProgramKey key = facade.createTrainingProgramForProviderMember(
      program(trainingID, providerID, firstID));
    final TrainingProgramMemberAddDetails add = new TrainingProgramMemberAddDetails();
    add.trainingProgramID = key.trainingProgramID;
    add.partyConcernRoleID = secondID;
    add.unitsRequired = 2;
    add.completion = "TC1";
    add.providerOrganizationID = providerID;
    start();
    // Adding a member returns the key of the program it joined, which must be the same program.
    assertEquals(key.trainingProgramID,
      facade.addProviderMemberToTrainingProgram(add).trainingProgramID);
    start();
    final TrainingProgramAndPartyDetails view = facade.viewProviderTrainingProgram(key);
    assertEquals(2, view.partyDetailsList.partyDetails.size());
    final long firstMemberID = view.partyDetailsList.partyDetails.get(0).trainingProgramMemberID;
    // Parties come back in the order they joined, so index 1 is the added second person, with the
    // 2 units required set when adding.
    final long secondMemberID = view.partyDetailsList.partyDetails.get(1).trainingProgramMemberID;
    assertEquals(secondID, view.partyDetailsList.partyDetails.get(1).partyConcernRoleID);
    assertEquals(2, view.partyDetailsList.partyDetails.get(1).unitsRequired);

    start();
    final TrainingProgramMemberUpdateDetails change =
      memberUpdate(facade.viewProviderMemberTrainingProgramDetails(memberKey(firstMemberID)));
    change.unitsRequired = 6;
    change.completion = "TC2";
    change.toBeCompletedBy = Date.getCurrentDate().addDays(50);
    start();
    // The update returns an empty list.
    assertEquals(0, facade.updateProviderMemberTrainingProgram(change).dtls.size());
    start();
    final TrainingPartyDetails first =
      facade.viewProviderMemberTrainingProgramDetails(memberKey(firstMemberID));
    assertEquals(6, first.unitsRequired);
    assertEquals("TC2", first.completion);
    assertEquals("TPPS2", first.status);
    // The due date is read from the program details, so this member update changed the program's
    // date, not just the member's.
    assertEquals(Date.getCurrentDate().addDays(50), first.trainingProgramDetails.toBeCompletedBy);

    start();
    final TrainingProgramMemberUpdateDetails finish =
      memberUpdate(facade.viewProviderMemberTrainingProgramDetails(memberKey(secondMemberID)));
    finish.unitsRequired = 2;
    finish.providerOrganizationID = providerID;
    finish.dateCompleted = Date.getCurrentDate();
    // Units completed go in as text on this page; "2" is read back as the number 2 and moves the
    // member to TPPS3 with today's date.
    finish.unitsCompletedString = "2";
    start();
    assertEquals(0, facade.updateMemberTrainingProgramForProvider(finish).dtls.size());
    start();
    final TrainingPartyDetails second =
      facade.viewProviderMemberTrainingProgramDetails(memberKey(secondMemberID));
    assertEquals("TPPS3", second.status);
    assertEquals(2, second.unitsCompleted);
    assertEquals(Date.getCurrentDate(), second.dateCompleted);
  }

  @Test
  public void recordViewAndChangeACompletedTrainingOfAProvidersMembers() throws Exception {
    final long providerID = provider("Kestrel House");
    final long firstID = person("Lena");
    final long secondID = person("Milo");
    member(providerID, firstID);
    member(providerID, secondID);

    final TrainingProgramAndPartyCompletedDetails details =
      new TrainingProgramAndPartyCompletedDetails();
    details.providerOrganizationID = providerID;
    // Each line is partyID, units, date completed and an optional credit count; the first line
    // gives 5 units, 4 days ago, 2 credits, and the second line has no credits field.
    details.trainingDetails = firstID + ",5," + Date.getCurrentDate().addDays(-4) + ",2\n"
      + secondID + ",3," + Date.getCurrentDate().addDays(-2);
    details.trainingProviderDetails.trainingName = "Fire Safety";
    details.trainingProviderDetails.trainingProviderDetails = "Fire Service";
    start();
    final TrainingProgramKey key = facade.recordCompletedTrainingProgramForProvider(details);

    start();
    final TrainingProgramList list =
      facade.listCompletedTrainingProgramForProvider(concernRoleKey(providerID));
    // The list's page context description is the provider's name.
    assertEquals("Kestrel House", list.pageContextDescription);
    assertEquals(1, list.trainingSummaryList.size());
    assertEquals(key.trainingProgramID, list.trainingSummaryList.get(0).trainingProgramID);
    assertEquals("Fire Safety", list.trainingSummaryList.get(0).trainingName);
    start();
    // The recorded program does not show in the managed list.
    assertEquals(0, facade.listManagedTrainingProgramForProvider(concernRoleKey(providerID))
      .trainingSummaryList.size());

    start();
    final TrainingProgramAndPartyDetails view =
      facade.viewCompletedTrainingNotManagedByAgency(key);
    assertEquals(false, view.trainingProgramDetails.managedThroughAgency);
    assertEquals("Fire Service", view.trainingProgramDetails.trainingProvider);
    assertEquals(2, view.partyDetailsList.partyDetails.size());
    // Index 1 is the second line of the recorded details, so it shows 3 units.
    assertEquals(3, view.partyDetailsList.partyDetails.get(1).unitsCompleted);
    assertEquals("TPPS3", view.partyDetailsList.partyDetails.get(1).status);

    start();
    // Though given a program key, this view returns the first member, whose ID matches the first
    // party in the program view.
    final TrainingProgramPartyCompletedDetails first =
      facade.viewMemberCompletedTrainingNotManagedByAgency(key);
    assertEquals(view.partyDetailsList.partyDetails.get(0).trainingProgramMemberID,
      first.trainingProgramMemberID);
    assertEquals(5, first.unitsCompleted);
    assertEquals(2, first.creditsAchieved);
    assertEquals(Date.getCurrentDate().addDays(-4), first.dateCompleted);
    assertEquals("Fire Safety", first.trainingName);

    final TrainingProgramMemberKey secondKey =
      memberKey(view.partyDetailsList.partyDetails.get(1).trainingProgramMemberID);
    final TrainingProgramCompleteDetails change = new TrainingProgramCompleteDetails();
    change.trainingProgramMemberID = secondKey.trainingProgramMemberID;
    // The member version from the program view lets this first change pass; the change then raises
    // that version.
    change.partyVersionNo = view.partyDetailsList.partyDetails.get(1).versionNo;
    change.unitsCompleted = 4;
    change.creditsAchieved = 1;
    change.dateCompleted = Date.getCurrentDate().addDays(-1);
    change.providerOrganizationID = providerID;
    start();
    assertEquals(secondKey.trainingProgramMemberID,
      facade.updateCompletedProviderMemberTrainingProgram(change).trainingProgramMemberID);
    start();
    final TrainingPartyDetails second = facade.viewCompletedProviderMemberTrainingProgram(secondKey);
    assertEquals(4, second.unitsCompleted);
    assertEquals(1, second.creditsAchieved);
    assertEquals(Date.getCurrentDate().addDays(-1), second.dateCompleted);
    assertEquals("TPPS3", second.status);
    // Sending the same change again carries the old version and is refused as a concurrent change.
    expectRefused("was changed by another user",
      () -> facade.updateCompletedProviderMemberTrainingProgram(change));
  }

  /** The member update page of a member's training, filled from its details as read. */
  private static TrainingProgramMemberUpdateDetails memberUpdate(
    final TrainingPartyDetails read) {
    // Copies both the program and the member version numbers, so an update built from a fresh read
    // passes both version checks. Callers then override only the fields they change.
    final TrainingProgramMemberUpdateDetails update = new TrainingProgramMemberUpdateDetails();
    update.trainingProgramID = read.trainingProgramID;
    update.trainingProgramVersionNo = read.trainingProgramDetails.versionNo;
    update.authorizedFrom = read.trainingProgramDetails.authorizedFrom;
    update.toBeCompletedBy = read.trainingProgramDetails.toBeCompletedBy;
    update.unitAmount = read.trainingProgramDetails.unitAmount;
    update.trainingProgramMemberID = read.trainingProgramMemberID;
    update.trainingProgramMemberVersionNo = read.partyVersionNo;
    update.completion = read.completion;
    return update;
  }
}
