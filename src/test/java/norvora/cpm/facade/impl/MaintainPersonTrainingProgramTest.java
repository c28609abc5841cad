/*
 * Drives the person training facade with helpers from the provider training test. A person's
 * training is created, approved, updated, waived, deleted, or recorded as completed outside the
 * agency, and the person's lists are checked. Before each facade call, start() opens a new online
 * transaction, and the @After hook rolls the store back. Several steps need a training program ID
 * that the person facade does not return, so programKey reads it through the provider facade's
 * member view, and anyKey turns it into the key the person views take.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.concernRoleKey;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.expectRefused;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.member;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.person;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.program;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.provider;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.start;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainPersonTrainingProgramFactory;
import norvora.cpm.facade.fact.MaintainProviderTrainingProgramFactory;
import norvora.cpm.facade.intf.MaintainPersonTrainingProgram;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgramAndMemberKey;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails;
import norvora.cpm.facade.struct.TrainingProgramSummaryDetailsList;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The training programs of persons, as the person training pages use them.
 */
public class MaintainPersonTrainingProgramTest {

  private final MaintainPersonTrainingProgram facade =
    MaintainPersonTrainingProgramFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void createApproveViewAndListAPersonsTrainings() throws Exception {
    final long personID = person("Ivy");
    final long trainingID = training("Parenting Skills", true);

    start();
    // 0L goes where the later provider member training passes the provider's ID, so this training
    // has no provider.
    final TrainingProgramMemberKey key = facade.createTrainingProgramForPerson(
      program(trainingID, 0L, personID));
    final TrainingProgramAndMemberKey personKey = anyKey(key, personID);
    start();
    final TrainingPartyDetails created = facade.viewPersonTrainingProgram(personKey);
    // A newly created person training is expected at status TPPS1, and approval is expected to
    // move it to TPPS2.
    assertEquals("TPPS1", created.status);

    final TrainingProgramConcernRoleVersionKey approve = new TrainingProgramConcernRoleVersionKey();
    approve.concernRoleID = personID;
    approve.trainingProgramMemberID = key.trainingProgramMemberID;
    // Approval carries the party version number from the view just made.
    approve.trainingProgramMemberVersionNo = created.partyVersionNo;
    start();
    facade.approvePersonTrainingProgram(approve);
    start();
    assertEquals("TPPS2", facade.viewPersonTrainingProgram(personKey).status);

    final long providerID = provider("Juniper Homes");
    // Making the person a member of a provider lets the provider facade create a second training
    // for this person.
    member(providerID, personID);
    start();
    MaintainProviderTrainingProgramFactory.newInstance()
      .createTrainingProgramDetailsForProviderMember(
        program(training("Fire Drills"), providerID, personID));
    start();
    final TrainingProgramSummaryDetailsList all =
      facade.listTrainingProgramForPerson(concernRoleKey(personID));
    // The person's list holds both trainings, the provider-owned one first and the person's own
    // second, and exactly one of them counts as managed.
    assertEquals(2, all.trainingProgramSummaryDetails.size());
    assertTrue(all.trainingProgramSummaryDetails.get(0).trainingProgramOwnerIsProvider);
    assertTrue(all.trainingProgramSummaryDetails.get(1).trainingProgramOwnerIsMember);
    start();
    assertEquals(1, facade.listManagedTrainingProgramForPerson(concernRoleKey(personID))
      .trainingSummaryList.size());
  }

  @Test
  public void recordAndChangeACompletedTrainingOfAPerson() throws Exception {
    final long personID = person("Jon");
    final TrainingProgramCompletedDetails completed = new TrainingProgramCompletedDetails();
    completed.partyConcernRoleID = personID;
    // Recorded as completed 30 days ago with 6 units, with the training and its provider given by
    // name.
    completed.unitsCompleted = 6;
    completed.dateCompleted = Date.getCurrentDate().addDays(-30);
    completed.trainingProviderDetails.trainingName = "Crisis Intervention";
    completed.trainingProviderDetails.trainingProviderDetails = "State Academy";
    start();
    final TrainingProgramMemberKey key = facade.recordCompletedPersonTrainingProgram(completed);

    // programKey starts its own transaction, so no start() call is needed before it.
    final norvora.cpm.sl.entity.struct.TrainingProgramKey recorded = programKey(key, personID);
    start();
    final TrainingProgramPartyCompletedDetails read = facade
      .viewMemberCompletedTrainingNotManagedByAgency(recorded);
    assertEquals(6, read.unitsCompleted);
    assertEquals("Crisis Intervention", read.trainingName);

    final TrainingProgramCompleteDetails change = new TrainingProgramCompleteDetails();
    change.trainingProgramMemberID = key.trainingProgramMemberID;
    // The change carries the version from the view, 8 units and the unchanged completion date.
    change.partyVersionNo = read.trainingProgramMemberVersionNo;
    change.unitsCompleted = 8;
    change.dateCompleted = read.dateCompleted;
    start();
    facade.updateCompletedPersonTrainingProgram(change);
    start();
    assertEquals(1, facade.listCompletedTrainingProgramForPerson(concernRoleKey(personID))
      .trainingSummaryList.size());
    final norvora.cpm.sl.entity.struct.TrainingProgramKey program = programKey(key, personID);
    start();
    assertEquals(8, facade.viewMemberCompletedTrainingNotManagedByAgency(program).unitsCompleted);

    // The same details with only the date moved two days ahead make the refusal depend on the date
    // alone.
    completed.dateCompleted = Date.getCurrentDate().addDays(2);
    expectRefused("date completed later than current business date",
      () -> facade.recordCompletedPersonTrainingProgram(completed));
  }

  @Test
  public void retrieveCreateUpdateAndWaiveAPersonsTraining() throws Exception {
    final long personID = person("Lea");
    final long trainingID = training("Night Care");
    start();
    final norvora.cpm.facade.struct.TrainingPartyCreateDetails prepared =
      facade.retrievePersonTrainingProgram(
        MaintainProviderTrainingProgramTest.trainingKey(trainingID));
    // The prepared details take the training's name and default authorizedFrom to today's date.
    assertEquals("Night Care", prepared.trainingName);
    assertEquals(Date.getCurrentDate(), prepared.authorizedFrom);
    start();
    final TrainingProgramMemberKey key = facade.createTrainingProgramForPerson(
      program(trainingID, 0L, personID));
    final TrainingProgramAndMemberKey personKey = anyKey(key, personID);
    start();
    final TrainingPartyDetails read = facade.viewPersonTrainingProgram(personKey);

    final norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails update =
      new norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails();
    update.trainingProgramID = personKey.trainingProgramID;
    // Fields not meant to change are copied from the read, so the update only moves the target
    // date 20 days ahead and sets 7 required units.
    update.trainingProgramVersionNo = read.trainingProgramDetails.versionNo;
    update.authorizedFrom = read.trainingProgramDetails.authorizedFrom;
    update.toBeCompletedBy = Date.getCurrentDate().addDays(20);
    update.unitAmount = read.trainingProgramDetails.unitAmount;
    update.trainingProgramMemberID = key.trainingProgramMemberID;
    update.trainingProgramMemberVersionNo = read.partyVersionNo;
    update.unitsRequired = 7;
    update.completion = "TC1";
    start();
    // A successful update is expected to return an empty dtls list.
    assertEquals(0, facade.updatePersonTrainingProgram(update).dtls.size());
    start();
    final TrainingPartyDetails changed = facade.viewPersonTrainingProgram(personKey);
    assertEquals(7, changed.unitsRequired);
    assertEquals("TPPS2", changed.status);
    assertEquals(Date.getCurrentDate().addDays(20),
      changed.trainingProgramDetails.toBeCompletedBy);

    final TrainingProgramPartyWaiverDetails waiver = new TrainingProgramPartyWaiverDetails();
    waiver.trainingProgramMemberID = key.trainingProgramMemberID;
    waiver.partyVersionNo = changed.partyVersionNo;
    // An expiry date 10 days in the past is refused; one 100 days ahead is accepted, moving the
    // status to TPPS5 and storing that date.
    waiver.waiverExpiryDate = Date.getCurrentDate().addDays(-10);
    expectRefused("waiver expiry date on or later", () -> facade.waivePersonTrainingProgram(waiver));
    waiver.waiverExpiryDate = Date.getCurrentDate().addDays(100);
    start();
    facade.waivePersonTrainingProgram(waiver);
    start();
    final TrainingPartyDetails waived = facade.viewPersonTrainingProgram(personKey);
    assertEquals("TPPS5", waived.status);
    assertEquals(Date.getCurrentDate().addDays(100), waived.waiverExpiryDate);
    final TrainingProgramConcernRoleVersionKey delete = new TrainingProgramConcernRoleVersionKey();
    delete.concernRoleID = personID;
    delete.trainingProgramMemberID = key.trainingProgramMemberID;
    delete.trainingProgramMemberVersionNo = waived.partyVersionNo;
    // Once waived, the training is expected to be refused for deletion.
    expectRefused("completed or waived cannot be deleted",
      () -> facade.deletePersonTrainingProgram(delete));
  }

  /** The key the person pages read a training by, found from the member's program. */
  private static TrainingProgramAndMemberKey anyKey(final TrainingProgramMemberKey key,
    final long personID) throws Exception {
    // Combines the program ID found through programKey with the person's concern role ID.
    final TrainingProgramAndMemberKey result = new TrainingProgramAndMemberKey();
    result.trainingProgramID = programKey(key, personID).trainingProgramID;
    result.concernRoleID = personID;
    return result;
  }

  /** The program of a person's training, read through the provider facade's member view. */
  private static norvora.cpm.sl.entity.struct.TrainingProgramKey programKey(
    final TrainingProgramMemberKey key, final long personID) throws Exception {
    start();
    final norvora.cpm.sl.entity.struct.TrainingProgramKey result =
      new norvora.cpm.sl.entity.struct.TrainingProgramKey();
    // The member view belongs to the provider facade; it returns the program ID behind the member
    // key.
    result.trainingProgramID = MaintainProviderTrainingProgramFactory.newInstance()
      .viewTrainingProgramDetailsForMember(key).trainingProgramID;
    return result;
  }

  /** A person's training list leaves the "Add" action enabled: nothing stops a new training. */
  @Test
  public void trainingListLeavesAddEnabled() throws Exception {
    // A person with no trainings yet is enough to check the indicator.
    final long personID = person("Jo");

    start();
    assertEquals(false,
      facade.listTrainingProgramForPerson(concernRoleKey(personID)).createTrainingProgramInd);
  }

  @Test
  public void deleteAPersonsTrainingCancelsIt() throws Exception {
    final long personID = person("Nora");
    final long trainingID = training("Home Safety");
    start();
    final TrainingProgramMemberKey key = facade.createTrainingProgramForPerson(
      program(trainingID, 0L, personID));
    final TrainingProgramAndMemberKey personKey = anyKey(key, personID);
    start();
    final TrainingPartyDetails read = facade.viewPersonTrainingProgram(personKey);

    final TrainingProgramConcernRoleVersionKey delete = new TrainingProgramConcernRoleVersionKey();
    delete.concernRoleID = personID;
    delete.trainingProgramMemberID = key.trainingProgramMemberID;
    delete.trainingProgramMemberVersionNo = read.partyVersionNo;
    start();
    facade.deletePersonTrainingProgram(delete);
    start();
    // After deletion the member record can still be read through the provider facade, at status
    // TPPS4, while the person's list is empty.
    assertEquals("TPPS4", MaintainProviderTrainingProgramFactory.newInstance()
      .viewTrainingProgramDetailsForMember(key).status);
    start();
    assertEquals(0, facade.listTrainingProgramForPerson(concernRoleKey(personID))
      .trainingProgramSummaryDetails.size());
  }
}
