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

  private final MaintainProviderGroupTrainingProgram facade =
    MaintainProviderGroupTrainingProgramFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A provider group; returns its concern role ID. */
  private static long group(final String name) throws Exception {
    final ProviderGroupEnrollmentDetails details = new ProviderGroupEnrollmentDetails();
    details.name = name;
    details.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    details.paymentFrequency = "PF1";
    start();
    return ProviderGroupFactory.newInstance().enrollProviderGroup(details).concernRoleID;
  }

  /** A member of a provider group; returns its provider party ID. */
  private static long groupMember(final long groupID, final long personID) throws Exception {
    final CreateProviderMemberDetails details = new CreateProviderMemberDetails();
    details.providerID = groupID;
    details.memberID = personID;
    details.role = "PMR1";
    start();
    return ProviderMemberFactory.newInstance().createProviderGroupMember(details)
      .providerPartyID;
  }

  @Test
  public void createViewListAndCompleteAGroupMembersTraining() throws Exception {
    final long groupID = group("Riverside Group");
    final long personID = person("Faye");
    final ProviderPartyKey partyKey = new ProviderPartyKey();
    partyKey.providerPartyID = groupMember(groupID, personID);
    final long trainingID = training("Behaviour Support");

    start();
    final TrainingProgramMemberKey key = facade.createTrainingProgramForProviderGroupMember(
      program(trainingID, groupID, personID));
    start();
    final TrainingPartyDetails read = facade.viewProviderGroupMemberTrainingProgramDetails(key);
    assertEquals("TPPS2", read.status);
    assertEquals("Faye Okafor", read.partyName);
    start();
    assertEquals(1, facade.listTrainingProgramForProviderGroupMember(partyKey)
      .trainingProgramSummaryDetails.size());
    start();
    assertEquals(1, facade.listManagedTrainingProgramForProviderGroupMember(partyKey)
      .trainingSummaryList.size());
    start();
    assertTrue(facade.listTrainingProgramForProviderGroup(concernRoleKey(groupID))
      .trainingProgramSummaryDetails.get(0).trainingProgramOwnerIsProviderGroup);

    final TrainingProgramCompleteDetails complete = new TrainingProgramCompleteDetails();
    complete.trainingProgramMemberID = key.trainingProgramMemberID;
    complete.partyVersionNo = read.partyVersionNo;
    complete.unitsCompleted = 4;
    complete.dateCompleted = Date.getCurrentDate();
    start();
    facade.markProviderGroupMemberTrainingProgramComplete(complete);
    start();
    assertEquals("TPPS3", facade.viewCompletedProviderGroupMemberTrainingProgram(key).status);
    start();
    assertEquals(2, facade.viewTrainingProgramMemberStatusHistory(key).historyDetails.size());
  }

  @Test
  public void createForAGroupUpdateAMemberAndRefuseDeletingCompletedTraining()
    throws Exception {
    final long groupID = group("Hillside Group");
    groupMember(groupID, person("Gus"));
    final long trainingID = training("Food Hygiene");

    final TrainingAndConcernRolekey chosen = new TrainingAndConcernRolekey();
    chosen.training = String.valueOf(trainingID);
    chosen.concernRoleID = groupID;
    start();
    final TrainingProgram prepared = facade.retrieveProviderGroupTrainingProgram(chosen);
    prepared.trainingDetails = trainingID + "," + Date.getCurrentDate() + ","
      + Date.getCurrentDate().addDays(30);
    prepared.memberDetails = prepared.memberDetails + ",3";
    start();
    final TrainingProgramKey key = facade.createTrainingProgramForProviderGroup(prepared);
    start();
    final TrainingPartyDetails read = facade.viewProviderGroupMemberTrainingProgram(key);
    assertEquals(3, read.unitsRequired);

    final TrainingProgramMemberUpdateDetails update = new TrainingProgramMemberUpdateDetails();
    update.trainingProgramID = key.trainingProgramID;
    update.trainingProgramVersionNo = read.trainingProgramDetails.versionNo;
    update.authorizedFrom = read.trainingProgramDetails.authorizedFrom;
    update.toBeCompletedBy = read.trainingProgramDetails.toBeCompletedBy;
    update.unitAmount = read.trainingProgramDetails.unitAmount;
    update.trainingProgramMemberID = read.trainingProgramMemberID;
    update.trainingProgramMemberVersionNo = read.partyVersionNo;
    update.unitsRequired = 3;
    update.completion = "TC2";
    update.dateCompleted = Date.getCurrentDate();
    update.unitsCompletedString = "2";
    start();
    final InformationalMessageList warnings =
      facade.updateProviderGroupMemberTrainingProgram(update);
    assertEquals(1, warnings.dtls.size());
    assertTrue(warnings.dtls.get(0).messageTest,
      warnings.dtls.get(0).messageTest.contains("units completed not equal to units required"));
    start();
    final TrainingPartyDetails completed = facade.viewProviderGroupMemberTrainingProgram(key);
    assertEquals("TPPS3", completed.status);
    assertEquals("TC2", completed.completion);
    assertEquals(1, completed.unitsRemaining);

    final TrainingProgramAndConcernRoleKey delete = new TrainingProgramAndConcernRoleKey();
    delete.trainingProgramID = key.trainingProgramID;
    delete.concernRoleID = groupID;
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
    details.trainingDetails = personID + ",5," + Date.getCurrentDate().addDays(-3) + ",2";
    details.trainingProviderDetails.trainingName = "Water Safety";
    details.trainingProviderDetails.trainingProviderDetails = "Red Cross";
    start();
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

    details.trainingDetails = personID + ",five";
    expectRefused("'five' is not a whole number",
      () -> facade.recordCompletedTrainingProgramForProviderGroup(details));
  }
}
