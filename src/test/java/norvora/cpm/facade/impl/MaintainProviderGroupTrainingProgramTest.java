/*
 * Drives the provider group training program facade against the store. Each test builds a provider
 * group, its members and a training through static helpers, then calls the facade to create, view,
 * list, update, complete, approve, waive or delete, and checks the statuses, counts and messages
 * it returns. The group and groupMember helpers are package-private static, so other tests in the
 * package can call them; the rest come by static import from MaintainProviderTrainingProgramTest.
 * Every facade call follows a call to start(). Version numbers read in one view are carried into
 * the next update or delete, so each read must come before its write.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.concernRoleKey;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.expectRefused;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.person;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.program;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.start;
import static norvora.cpm.facade.impl.MaintainProviderTrainingProgramTest.training;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainProviderGroupTrainingProgramFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.MaintainProviderGroupTrainingProgram;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.TrainingAndConcernRolekey;
import norvora.cpm.facade.struct.TrainingPartyDetails;
import norvora.cpm.facade.struct.TrainingProgram;
import norvora.cpm.facade.struct.TrainingProgramAndConcernRoleKey;
import norvora.cpm.facade.struct.TrainingProgramAndPartyCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramCompleteDetails;
import norvora.cpm.facade.struct.TrainingProgramCompletedDetails;
import norvora.cpm.facade.struct.TrainingProgramMemberUpdateDetails;
import norvora.cpm.facade.struct.TrainingProgramPartyCompletedDetails;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The training programs of provider groups and their members, as the provider group training
 * pages use them.
 */
public class MaintainProviderGroupTrainingProgramTest {

  /**
   * JUnit 4 creates a new test-class instance for each test method, so every test gets its own
   * facade from the factory.
   */
  private final MaintainProviderGroupTrainingProgram facade =
    MaintainProviderGroupTrainingProgramFactory.newInstance();

  @After
  public void rollBack() {
    // Runs after every test (@After) so that one test's enrolments, members and programs are not
    // left in the store for the next.
    Store.rollback();
  }

  /** A provider group; returns its concern role ID. */
  static long group(final String name) throws Exception {
    final ProviderGroupEnrollmentDetails details = new ProviderGroupEnrollmentDetails();
    details.name = name;
    // The address goes in as newline-separated key=value pairs, the form addressData takes in this
    // call.
    details.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    details.paymentFrequency = "PF1";
    start();
    // The returned concernRoleID serves two purposes: it is the providerID when members are added,
    // and it is the key for group-level lists through concernRoleKey.
    return ProviderGroupFactory.newInstance().enrollProviderGroup(details).concernRoleID;
  }

  /** A member of a provider group; returns its provider party ID. */
  static long groupMember(final long groupID, final long personID) throws Exception {
    final CreateProviderMemberDetails details = new CreateProviderMemberDetails();
    // providerID is the group's concern role ID from group(), and memberID is the person's concern
    // role ID.
    details.providerID = groupID;
    details.memberID = personID;
    details.role = "PMR1";
    start();
    // Returns the providerPartyID, not the person ID; member-level lists are keyed by a
    // ProviderPartyKey holding this value.
    return ProviderMemberFactory.newInstance().createProviderGroupMember(details)
      .providerPartyID;
  }

  /** The member update page of a program's member, filled from the member's details as read. */
  private static TrainingProgramMemberUpdateDetails memberUpdate(final long trainingProgramID,
    final long trainingProgramMemberID, final TrainingPartyDetails read) {
    final TrainingProgramMemberUpdateDetails update = new TrainingProgramMemberUpdateDetails();
    update.trainingProgramID = trainingProgramID;
    // The program and the member carry separate version numbers. The program's version comes from
    // trainingProgramDetails, and the member's comes from partyVersionNo two lines down. Both are
    // taken from the read passed in, so the caller must read after any earlier write to either
    // record.
    update.trainingProgramVersionNo = read.trainingProgramDetails.versionNo;
    update.authorizedFrom = read.trainingProgramDetails.authorizedFrom;
    update.toBeCompletedBy = read.trainingProgramDetails.toBeCompletedBy;
    update.unitAmount = read.trainingProgramDetails.unitAmount;
    update.trainingProgramMemberID = trainingProgramMemberID;
    update.trainingProgramMemberVersionNo = read.partyVersionNo;
    return update;
  }

  @Test
  public void createViewListAndCompleteAGroupMembersTraining() throws Exception {
    final long groupID = group("Riverside Group");
    final long personID = person("Faye");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = groupMember(groupID, personID);
    final long trainingID = training("Behaviour Support");

    start();
    // Returns a member key, not a program key; all the member-level views and the completion below
    // use it.
    final TrainingProgramMemberKey key = facade.createTrainingProgramForProviderGroupMember(
      program(trainingID, groupID, personID));
    start();
    final TrainingPartyDetails read = facade.viewProviderGroupMemberTrainingProgramDetails(key);
    // A member created here starts at "TPPS2". In
    // approveAndWaiveAGroupMembersTrainingFromARequirement, a training made with training(name,
    // true) starts at "TPPS1" instead and reaches "TPPS2" only after approval.
    assertEquals("TPPS2", read.status);
    // partyName is the person's full name as the person helper records it, not the bare first name
    // passed in.
    assertEquals("Faye Okafor", read.partyName);
    start();
    // This list and the managed list below are both keyed by the member's providerPartyID. The one
    // program created shows up once in each.
    assertEquals(1, facade.listTrainingProgramForProviderGroupMember(partyKey)
      .trainingProgramSummaryDetails.size());
    start();
    assertEquals(1, facade.listManagedTrainingProgramForProviderGroupMember(partyKey)
      .trainingSummaryList.size());
    start();
    // The group-level list marks the program as owned by the group, even though it was created for
    // a single member.
    assertTrue(facade.listTrainingProgramForProviderGroup(concernRoleKey(groupID))
      .trainingProgramSummaryDetails.get(0).trainingProgramOwnerIsProviderGroup);

    final TrainingProgramCompleteDetails complete = new TrainingProgramCompleteDetails();
    complete.trainingProgramMemberID = key.trainingProgramMemberID;
    // The partyVersionNo read earlier is still current here, because only reads and lists have run
    // since then.
    complete.partyVersionNo = read.partyVersionNo;
    complete.unitsCompleted = 4;
    complete.dateCompleted = Date.getCurrentDate();
    start();
    facade.markProviderGroupMemberTrainingProgramComplete(complete);
    start();
    // After completion, the status read through the completed view is "TPPS3".
    assertEquals("TPPS3", facade.viewCompletedProviderGroupMemberTrainingProgram(key).status);
    start();
    // The history holds two entries after the create and the complete.
    assertEquals(2, facade.viewTrainingProgramMemberStatusHistory(key).historyDetails.size());
  }

  @Test
  public void createForAGroupUpdateAMemberAndRefuseDeletingCompletedTraining()
    throws Exception {
    final long groupID = group("Hillside Group");
    groupMember(groupID, person("Gus"));
    final long trainingID = training("Food Hygiene");

    final TrainingAndConcernRolekey chosen = new TrainingAndConcernRolekey();
    // The chosen training is passed as the decimal string of its ID, not as a number.
    chosen.training = String.valueOf(trainingID);
    chosen.concernRoleID = groupID;
    start();
    final TrainingProgram prepared = facade.retrieveProviderGroupTrainingProgram(chosen);
    // trainingDetails is a comma-separated string of training ID, start date and completion date.
    // For ID 12 it reads "12,<today>,<today + 30 days>".
    prepared.trainingDetails = trainingID + "," + Date.getCurrentDate() + ","
      + Date.getCurrentDate().addDays(30);
    // A trailing ",3" is appended to the prepared member details. The read below shows it becomes
    // the member's unitsRequired of 3.
    prepared.memberDetails = prepared.memberDetails + ",3";
    start();
    final TrainingProgramKey key = facade.createTrainingProgramForProviderGroup(prepared);
    start();
    // Viewing by the program key returns the one member's details, since the group has only one
    // member.
    final TrainingPartyDetails read = facade.viewProviderGroupMemberTrainingProgram(key);
    assertEquals(3, read.unitsRequired);

    final TrainingProgramMemberUpdateDetails update =
      memberUpdate(key.trainingProgramID, read.trainingProgramMemberID, read);
    update.unitsRequired = 3;
    update.completion = "TC2";
    update.dateCompleted = Date.getCurrentDate();
    // Units completed go in as a string. Here 2 is below the 3 required.
    update.unitsCompletedString = "2";
    start();
    final InformationalMessageList warnings =
      facade.updateProviderGroupMemberTrainingProgram(update);
    // The 2-versus-3 mismatch comes back as one informational warning, not a refusal: the read
    // below shows the update was still saved.
    assertEquals(1, warnings.dtls.size());
    assertTrue(warnings.dtls.get(0).messageTest,
      warnings.dtls.get(0).messageTest.contains("units completed not equal to units required"));
    start();
    final TrainingPartyDetails completed = facade.viewProviderGroupMemberTrainingProgram(key);
    assertEquals("TPPS3", completed.status);
    assertEquals("TC2", completed.completion);
    // unitsRemaining is 3 required minus 2 completed, which is 1.
    assertEquals(1, completed.unitsRemaining);

    final TrainingProgramAndConcernRoleKey delete = new TrainingProgramAndConcernRoleKey();
    delete.trainingProgramID = key.trainingProgramID;
    delete.concernRoleID = groupID;
    // Once the program's member is completed, deleting the group program is refused with this
    // message.
    expectRefused("completed or waived cannot be deleted",
      () -> facade.deleteProviderGroupTrainingProgram(delete));
  }

  @Test
  public void recordACompletedTrainingForAGroupsMembers() throws Exception {
    final long groupID = group("Lakeside Group");
    final long personID = person("Hana");
    groupMember(groupID, personID);

    final TrainingProgramAndPartyCompletedDetails details =
      new TrainingProgramAndPartyCompletedDetails();
    details.providerOrganizationID = groupID;
    // The fields are, in order: party, units completed, date completed and credits. The read below
    // maps 5 to unitsCompleted and 2 to creditsAchieved.
    details.trainingDetails = personID + ",5," + Date.getCurrentDate().addDays(-3) + ",2";
    details.trainingProviderDetails.trainingName = "Water Safety";
    details.trainingProviderDetails.trainingProviderDetails = "Red Cross";
    start();
    // Returns a program key. The view below reads the member's completed details through that
    // program key.
    final TrainingProgramKey key = facade.recordCompletedTrainingProgramForProviderGroup(details);

    start();
    final TrainingProgramPartyCompletedDetails read =
      facade.viewMemberCompletedTrainingNotManagedByAgency(key);
    assertEquals(5, read.unitsCompleted);
    assertEquals(2, read.creditsAchieved);
    assertEquals("Red Cross", read.trainingProviderName);
    start();
    assertEquals(1, facade.listCompletedTrainingProgramForProviderGroup(concernRoleKey(groupID))
      .trainingSummaryList.size());

    // The same details are reused with the units field given as "five", which is refused as not a
    // whole number.
    details.trainingDetails = personID + ",five";
    expectRefused("'five' is not a whole number",
      () -> facade.recordCompletedTrainingProgramForProviderGroup(details));
  }

  @Test
  public void recordAMembersCompletedTrainingAndChangeIt() throws Exception {
    final long groupID = group("Brookside Group");
    final long personID = person("Ida");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = groupMember(groupID, personID);

    final norvora.cpm.facade.struct.TrainingProgramCompletedDetails completed =
      new norvora.cpm.facade.struct.TrainingProgramCompletedDetails();
    completed.partyConcernRoleID = personID;
    completed.providerOrganizationID = groupID;
    completed.unitsCompleted = 3;
    completed.dateCompleted = Date.getCurrentDate().addDays(-2);
    completed.trainingProviderDetails.trainingName = "Road Safety";
    completed.trainingProviderDetails.trainingProviderDetails = "City College";
    start();
    // Returns a member key. The member read next supplies the program ID and partyVersionNo that
    // both updates below need.
    final TrainingProgramMemberKey key =
      facade.recordCompletedProviderGroupMemberTrainingProgram(completed);
    start();
    final TrainingPartyDetails member = facade.viewCompletedProviderGroupMemberTrainingProgram(key);
    final TrainingProgramKey programKey = new TrainingProgramKey();
    programKey.trainingProgramID = member.trainingProgramID;
    start();
    final norvora.cpm.facade.struct.TrainingProgramAndPartyDetails program =
      facade.viewCompletedTrainingNotManagedByAgency(programKey);
    assertEquals("Road Safety", program.trainingProgramDetails.trainingNameDisplayString);
    assertEquals(1, program.partyDetailsList.partyDetails.size());

    final norvora.cpm.facade.struct.TrainingProviderDetails change =
      new norvora.cpm.facade.struct.TrainingProviderDetails();
    change.trainingProgramID = member.trainingProgramID;
    change.versionNo = program.trainingProgramDetails.versionNo;
    change.trainingName = "Road Safety Refresher";
    change.trainingProviderDetails = "City College";
    start();
    facade.updateCompletedProviderGroupTrainingProgram(change);

    final TrainingProgramCompleteDetails units = new TrainingProgramCompleteDetails();
    units.trainingProgramMemberID = key.trainingProgramMemberID;
    // This member version was read before the program rename. The rename targets the program
    // record and its own versionNo, not the member record.
    units.partyVersionNo = member.partyVersionNo;
    units.unitsCompleted = 5;
    // The completion date is kept as recorded; only the units change, from 3 to 5.
    units.dateCompleted = member.dateCompleted;
    start();
    facade.updateCompletedProviderGroupMemberTrainingProgram(units);

    start();
    final TrainingProgramPartyCompletedDetails read =
      facade.viewMemberCompletedTrainingNotManagedByAgency(programKey);
    // One read shows both changes: the program-level rename and the member-level units.
    assertEquals("Road Safety Refresher", read.trainingName);
    assertEquals(5, read.unitsCompleted);
    start();
    assertEquals(1, facade.listCompletedTrainingProgramForProviderGroupMember(partyKey)
      .trainingSummaryList.size());
  }

  @Test
  public void addUpdateAndRemoveMembersOfAGroupsProgram() throws Exception {
    final long groupID = group("Meadow Group");
    final long firstID = person("Jade");
    final long secondID = person("Kurt");
    groupMember(groupID, firstID);
    groupMember(groupID, secondID);
    final long trainingID = training("Infection Control");

    start();
    // memberTrainingWidget is a single string, so the check looks for each member's full name
    // inside it.
    final String members = facade.listProviderGroupMembers(concernRoleKey(groupID))
      .memberTrainingWidget;
    assertTrue(members, members.contains("Jade Okafor") && members.contains("Kurt Okafor"));
    start();
    final norvora.cpm.facade.struct.TrainingPartyCreateDetails prepared =
      facade.retrieveProviderGroupMemberTrainingProgram(
        MaintainProviderTrainingProgramTest.trainingKey(trainingID));
    assertEquals("Infection Control", prepared.trainingName);
    start();
    final TrainingProgramMemberKey firstKey = facade.createTrainingProgramForProviderGroupMember(
      program(trainingID, groupID, firstID));
    start();
    final TrainingProgramKey key = new TrainingProgramKey();
    key.trainingProgramID =
      facade.viewProviderGroupMemberTrainingProgramDetails(firstKey).trainingProgramID;

    final norvora.cpm.facade.struct.TrainingProgramMemberAddDetails add =
      new norvora.cpm.facade.struct.TrainingProgramMemberAddDetails();
    add.trainingProgramID = key.trainingProgramID;
    // The second member is added by the person's concern role ID, not by a provider party ID.
    add.partyConcernRoleID = secondID;
    add.unitsRequired = 2;
    add.completion = "TC1";
    add.providerOrganizationID = groupID;
    start();
    facade.addProviderGroupMemberToTrainingProgram(add);
    start();
    norvora.cpm.facade.struct.TrainingProgramAndPartyDetails view =
      facade.viewProviderGroupTrainingProgram(key);
    assertEquals(2, view.partyDetailsList.partyDetails.size());
    start();
    // Both members share the one program, so the group has a single managed program.
    assertEquals(1, facade.listManagedTrainingProgramForProviderGroup(concernRoleKey(groupID))
      .trainingSummaryList.size());

    start();
    final norvora.cpm.facade.struct.TrainingProgramUpdateDetails update =
      facade.readTrainingProgramForUpdate(key);
    update.toBeCompletedBy = Date.getCurrentDate().addDays(40);
    start();
    facade.updateProviderGroupTrainingProgram(update);
    start();
    view = facade.viewProviderGroupTrainingProgram(key);
    assertEquals(Date.getCurrentDate().addDays(40), view.trainingProgramDetails.toBeCompletedBy);

    start();
    // The member is re-read after the program update so that memberUpdate copies the program's
    // versionNo as it stands after that update.
    final TrainingPartyDetails first = facade.viewProviderGroupMemberTrainingProgramDetails(
      firstKey);
    final TrainingProgramMemberUpdateDetails change =
      memberUpdate(key.trainingProgramID, firstKey.trainingProgramMemberID, first);
    change.unitsRequired = 9;
    change.completion = "TC1";
    change.providerOrganizationID = groupID;
    start();
    // This change to units required returns no warnings.
    assertEquals(0, facade.updateMemberTrainingProgramForProviderGroup(change).dtls.size());
    start();
    assertEquals(9, facade.viewProviderGroupMemberTrainingProgramDetails(firstKey).unitsRequired);

    final norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey delete =
      new norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey();
    delete.concernRoleID = groupID;
    start();
    // The member is read again because the update above was made with the earlier partyVersionNo.
    // The delete needs the version as it stands now.
    final TrainingPartyDetails first2 = facade.viewProviderGroupMemberTrainingProgramDetails(
      firstKey);
    delete.trainingProgramMemberID = firstKey.trainingProgramMemberID;
    delete.trainingProgramMemberVersionNo = first2.partyVersionNo;
    start();
    facade.deleteProviderGroupMemberTrainingProgram(delete);
    start();
    // Only the second member remains on the program after the first is deleted.
    assertEquals(1, facade.viewProviderGroupTrainingProgram(key).partyDetailsList.partyDetails
      .size());
  }

  @Test
  public void approveAndWaiveAGroupMembersTrainingFromARequirement() throws Exception {
    final long groupID = group("Valley Group");
    final long personID = person("Lior");
    groupMember(groupID, personID);
    // The second argument to training(...) decides whether the new member starts at "TPPS1", as
    // asserted below, rather than "TPPS2".
    final long trainingID = training("Sign Language", true);

    final norvora.cpm.facade.struct.TrainingRequirementSummaryDetails requirement =
      new norvora.cpm.facade.struct.TrainingRequirementSummaryDetails();
    requirement.trainingID = trainingID;
    requirement.trainingRequirementCompletion = "TC2";
    start();
    final norvora.cpm.facade.struct.TrainingPartyCreateDetails prepared =
      facade.retrieveProviderGroupMemberTrainingProgramBasedOnTrainingReq(requirement);
    // The requirement's completion code is carried into the prepared details along with the
    // training's name.
    assertEquals("TC2", prepared.completion);
    assertEquals("Sign Language", prepared.trainingName);

    start();
    final TrainingProgramMemberKey key = facade.createTrainingProgramForProviderGroupMember(
      program(trainingID, groupID, personID));
    start();
    TrainingPartyDetails read = facade.viewProviderGroupMemberTrainingProgramDetails(key);
    assertEquals("TPPS1", read.status);

    final norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey approve =
      new norvora.cpm.facade.struct.TrainingProgramConcernRoleVersionKey();
    approve.concernRoleID = groupID;
    approve.trainingProgramMemberID = key.trainingProgramMemberID;
    approve.trainingProgramMemberVersionNo = read.partyVersionNo;
    start();
    facade.approveProviderGroupMemberTrainingProgram(approve);
    start();
    // Re-read after approval. The waiver must carry the partyVersionNo as it stands after the
    // approval, not the one used to approve.
    read = facade.viewProviderGroupMemberTrainingProgramDetails(key);
    assertEquals("TPPS2", read.status);

    final norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails waiver =
      new norvora.cpm.facade.struct.TrainingProgramPartyWaiverDetails();
    waiver.trainingProgramMemberID = key.trainingProgramMemberID;
    waiver.concernRoleID = groupID;
    waiver.waiverExpiryDate = Date.getCurrentDate().addDays(90);
    waiver.partyVersionNo = read.partyVersionNo;
    start();
    facade.waiveProviderGroupPartyTrainingProgram(waiver);
    start();
    // After the waiver, the member's status reads "TPPS5".
    assertEquals("TPPS5", facade.viewProviderGroupMemberTrainingProgramDetails(key).status);
  }

  @Test
  public void viewAMembersRecordedCompletedTrainingByTheMember() throws Exception {
    final long groupID = group("Fernside Group");
    final long personID = person("Mara");
    groupMember(groupID, personID);

    final TrainingProgramCompletedDetails completed = new TrainingProgramCompletedDetails();
    completed.partyConcernRoleID = personID;
    completed.providerOrganizationID = groupID;
    completed.unitsCompleted = 4;
    completed.creditsAchieved = 2;
    completed.dateCompleted = Date.getCurrentDate().addDays(-6);
    completed.trainingProviderDetails.trainingName = "Safeguarding";
    completed.trainingProviderDetails.trainingProviderDetails = "County Board";
    start();
    final TrainingProgramMemberKey key =
      facade.recordCompletedProviderGroupMemberTrainingProgram(completed);

    start();
    final TrainingProgramPartyCompletedDetails read =
      facade.viewMemberCompletedTrainingDetailsNotManagedByAgency(key);
    assertEquals(key.trainingProgramMemberID, read.trainingProgramMemberID);
    assertEquals("Safeguarding", read.trainingName);
    assertEquals("County Board", read.trainingProviderName);
    assertEquals(4, read.unitsCompleted);
    assertEquals(2, read.creditsAchieved);
    assertEquals(Date.getCurrentDate().addDays(-6), read.dateCompleted);
    // Training recorded as already completed starts at "TPPS3" without a separate completion step.
    assertEquals("TPPS3", read.status);
    // Training recorded this way reads back as not managed through the agency.
    assertEquals(false, read.managedThroughAgency);
  }
}
