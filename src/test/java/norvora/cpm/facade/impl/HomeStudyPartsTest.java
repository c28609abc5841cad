/*
 * Exercises the facades for a home study's assessments, documents, home visits and visit
 * interviews, taking each through create, view, modify, list and delete against the store. Local
 * helpers chain to build the records a test needs: provider feeds homeStudy, which feeds
 * homeVisit. attendee registers parties on a provider, and interview only assembles interview
 * details without calling any facade. Every facade call is preceded by its own start(), which
 * begins an online transaction, and rollBack undoes the writes after each test. Deletes carry a
 * versionNo read just before, and the tests then check that the lists leave the deleted record
 * out.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.HomeStudyAssessmentFactory;
import norvora.cpm.facade.fact.HomeStudyDocumentFactory;
import norvora.cpm.facade.fact.HomeStudyFactory;
import norvora.cpm.facade.fact.HomeStudyHomeVisitFactory;
import norvora.cpm.facade.fact.HomeVisitInterviewFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.CancelHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.CreateHomeStudyHomeVisitDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.HomeStudyAssessmentDtls;
import norvora.cpm.facade.struct.HomeStudyAssessmentKey;
import norvora.cpm.facade.struct.HomeStudyAssessmentListByHomeStudyKey;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentAndTemplateDataDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentDataDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentDetails;
import norvora.cpm.facade.struct.HomeStudyDocumentKey;
import norvora.cpm.facade.struct.HomeStudyDocumentListKey;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtls;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtlsList;
import norvora.cpm.facade.struct.HomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.HomeStudyHomeVisitSearchByHomeStudyKey;
import norvora.cpm.facade.struct.HomeVisitInterviewDetails;
import norvora.cpm.facade.struct.HomeVisitInterviewKey;
import norvora.cpm.facade.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ReadHomeStudyDocumentTemplateAndDataKey;
import java.nio.charset.StandardCharsets;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the facades of a home study's parts: assessments, documents, home visits and their
 * interviews.
 */
public class HomeStudyPartsTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Begins an online transaction. Helpers and tests call it immediately before each facade call,
   * not once per test.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Enrolls a provider with only a name and returns its concern role ID. The other helpers and the
   * tests use that ID as the provider ID.
   */
  private static long provider(final String name) throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    start();
    return ProviderFactory.newInstance().createProviderEnrollment(dtls).concernRoleID;
  }

  /**
   * Creates a home study of type "HST1" for the given provider and returns the new study's ID,
   * taken from the key create returns.
   */
  private static long homeStudy(final long providerID) throws Exception {
    final HomeStudyDetails details = new HomeStudyDetails();
    details.homeStudyDtls.providerConcernRoleID = providerID;
    details.homeStudyDtls.homeStudyType = "HST1";
    start();
    return HomeStudyFactory.newInstance().createHomeStudy(details).key.homeStudyID;
  }

  /**
   * Adds a visit dated today with the purpose "Inspect rooms", which activeVisitsOfAHomeStudy
   * later finds in the list. The visit date is also what the interview defaults are compared with.
   */
  private static long homeVisit(final long homeStudyID) throws Exception {
    final CreateHomeStudyHomeVisitDetails details = new CreateHomeStudyHomeVisitDetails();
    details.createHomeStudyHomeVisitDetails.homeStudyID = homeStudyID;
    details.createHomeStudyHomeVisitDetails.purpose = "Inspect rooms";
    details.createHomeStudyHomeVisitDetails.dateOfVisit = Date.getCurrentDate();
    start();
    return HomeStudyHomeVisitFactory.newInstance().createHomeStudyHomeVisit(details)
      .homeStudyHomeVisitKey.homeStudyHomeVisitID;
  }

  /**
   * Registers a named party of the provider as a possible interview attendee. It returns the party
   * ID, which the tests put into attendee lists as text.
   */
  private static long attendee(final long providerID, final String name) throws Exception {
    final CreateProviderParticipantDetails details = new CreateProviderParticipantDetails();
    details.providerID = providerID;
    details.name = name;
    start();
    return HomeVisitInterviewFactory.newInstance()
      .registerProviderParticpantInterviewAttendee(details).providerPartyID;
  }

  /**
   * Builds, but does not save, interview details starting now. attendees is the attendee list as
   * text: a single party ID in these tests, or empty. No start() is needed here because no facade
   * is called.
   */
  private static HomeVisitInterviewDetails interview(final long homeVisitID,
    final String attendees) {
    final HomeVisitInterviewDetails details = new HomeVisitInterviewDetails();
    details.homeVisitInterviewDtls.homeStudyHomeVisitID = homeVisitID;
    details.homeVisitInterviewDtls.startDateTime = DateTime.getCurrentDateTime();
    details.homeVisitInterviewDtls.narrative = "Talked to the family";
    details.attendeeList = attendees;
    return details;
  }

  /** Create, view, modify, list and delete an assessment of a home study. */
  @Test
  public void assessment() throws Exception {
    // Each helper starts its own transaction, so the study exists before the assessment's create
    // starts.
    final long homeStudyID = homeStudy(provider("Assessed Provider"));
    final HomeStudyAssessmentDtls details = new HomeStudyAssessmentDtls();
    details.homeStudyAssessmentDtls.homeStudyID = homeStudyID;
    details.homeStudyAssessmentDtls.result = "Safe";
    start();
    // The key create returns is reused for view. The cancel key below takes only the assessment ID
    // from it.
    final HomeStudyAssessmentKey key =
      HomeStudyAssessmentFactory.newInstance().createHomeStudyAssessment(details);

    start();
    final HomeStudyAssessmentDtls read =
      HomeStudyAssessmentFactory.newInstance().viewHomeStudyAssessment(key);
    assertEquals("Safe", read.homeStudyAssessmentDtls.result);
    // The struct just read is changed in place and sent back, so it carries the versionNo the
    // modify checks.
    read.homeStudyAssessmentDtls.result = "Very safe";
    start();
    HomeStudyAssessmentFactory.newInstance().modifyHomeStudyAssessment(read);

    final HomeStudyAssessmentListByHomeStudyKey listKey =
      new HomeStudyAssessmentListByHomeStudyKey();
    // Listing is by the home study's ID, set inside the nested key.
    listKey.homeStudyAssessmentKey.homeStudyID = homeStudyID;
    start();
    assertEquals("Very safe", HomeStudyAssessmentFactory.newInstance().listByHomeStudy(listKey)
      .homeStudyAssessmentDtlsList.dtls.get(0).result);

    final norvora.cpm.facade.struct.HomeStudyAssessmentCancelKey cancel =
      new norvora.cpm.facade.struct.HomeStudyAssessmentCancelKey();
    cancel.homeStudyAssessmentKey.homeStudyAssessmentID =
      key.homeStudyAssessmentKey.homeStudyAssessmentID;
    start();
    // The version is read again after the modify instead of taken from read, so the delete carries
    // the current one.
    cancel.versionNo = HomeStudyAssessmentFactory.newInstance().viewHomeStudyAssessment(key)
      .homeStudyAssessmentDtls.versionNo;
    start();
    HomeStudyAssessmentFactory.newInstance().deleteHomeStudyAssessment(cancel);
    start();
    // After the delete the study's list is empty, so deleted assessments are left out of
    // listByHomeStudy.
    assertEquals(0, HomeStudyAssessmentFactory.newInstance().listByHomeStudy(listKey)
      .homeStudyAssessmentDtlsList.dtls.size());
  }

  /**
   * Create a document of a home study from a template, fill in its data, read it back with the
   * template, change its description and list it.
   */
  @Test
  public void document() throws Exception {
    final long homeStudyID = homeStudy(provider("Documented Provider"));
    start();
    // The first template offered is used, so at least one template must be listed.
    final String templateID = HomeStudyDocumentFactory.newInstance()
      .listHomeStudyDocumentTemplates().list.listDtls.get(0).documentTemplateID;

    final HomeStudyDocumentDetails details = new HomeStudyDocumentDetails();
    details.documentDetails.homeStudyID = homeStudyID;
    details.documentDetails.documentTemplateID = templateID;
    details.documentDetails.documentDescription = "Report";
    start();
    final HomeStudyDocumentKey key =
      HomeStudyDocumentFactory.newInstance().createHomeStudyDocument(details);
    final ReadHomeStudyDocumentTemplateAndDataKey dataKey =
      new ReadHomeStudyDocumentTemplateAndDataKey();
    dataKey.key.homeStudyDocumentID = key.key.homeStudyDocumentID;
    start();
    final HomeStudyDocumentDataDetails data = new HomeStudyDocumentDataDetails();
    data.homeStudyDocumentKey.homeStudyDocumentID = key.key.homeStudyDocumentID;
    // Writing data needs the documentDataVersionNo of the current data, so the template and data
    // are read once before the write.
    data.documentDataDetails.documentDataVersionNo = HomeStudyDocumentFactory.newInstance()
      .getTemplateDocumentAndData(dataKey).documentData.documentDataVersionNo;
    // The data is stored as bytes. Using UTF-8 both here and on reading back makes the round trip
    // compare exactly.
    data.documentDataDetails.documentData = new Blob("<report/>".getBytes(
      StandardCharsets.UTF_8));
    start();
    HomeStudyDocumentFactory.newInstance().modifyDocumentData(data);
    start();
    final HomeStudyDocumentAndTemplateDataDetails read =
      HomeStudyDocumentFactory.newInstance().getTemplateDocumentAndData(dataKey);
    // The template data is checked only for an XSL stylesheet's opening tag, not compared whole.
    assertTrue(new String(read.templateData.copyBytes(), StandardCharsets.UTF_8)
      .contains("<xsl:stylesheet"));
    assertEquals("<report/>", new String(read.documentData.documentData.copyBytes(),
      StandardCharsets.UTF_8));

    start();
    final HomeStudyDocumentDetails modify = new HomeStudyDocumentDetails();
    // assign copies the document's current details, version included, so only the description
    // differs in the change.
    modify.documentDetails.assign(
      HomeStudyDocumentFactory.newInstance().viewHomeStudyDocument(key).documentDetails);
    modify.documentDetails.documentDescription = "Final report";
    start();
    HomeStudyDocumentFactory.newInstance().modifyHomeStudyDocument(modify);
    final HomeStudyDocumentListKey listKey = new HomeStudyDocumentListKey();
    listKey.homeStudyID = homeStudyID;
    start();
    assertEquals("Final report", HomeStudyDocumentFactory.newInstance()
      .listHomeStudyDocuments(listKey).list.dtls.get(0).documentDescription);

    final norvora.cpm.facade.struct.DeleteHomeStudyDocumentKey delete =
      new norvora.cpm.facade.struct.DeleteHomeStudyDocumentKey();
    delete.key.homeStudyDocumentID = key.key.homeStudyDocumentID;
    start();
    // The version is read just before the delete, after the description change.
    delete.versionNo = HomeStudyDocumentFactory.newInstance().viewHomeStudyDocument(key)
      .documentDetails.versionNo;
    start();
    HomeStudyDocumentFactory.newInstance().deleteHomeStudyDocument(delete);
    start();
    assertEquals(0, HomeStudyDocumentFactory.newInstance().listHomeStudyDocuments(listKey).list
      .dtls.size());
  }

  /** A document of an unknown home study is not created. */
  @Test
  public void documentOfUnknownHomeStudy() throws Exception {
    final HomeStudyDocumentDetails details = new HomeStudyDocumentDetails();
    // This test creates no study, so 999 is expected to match none. The expected message names the
    // entity and the key it looked for.
    details.documentDetails.homeStudyID = 999L;
    details.documentDetails.documentTemplateID = "HSDT3";
    details.documentDetails.documentDescription = "Stray";
    start();
    try {
      // Only RecordNotFoundException is caught: any other exception fails the test, and a create
      // that succeeds reaches fail.
      HomeStudyDocumentFactory.newInstance().createHomeStudyDocument(details);
      fail("created");
    } catch (final norvora.util.exception.RecordNotFoundException e) {
      assertEquals("No record was found (HomeStudy homeStudyID=999).", e.getMessage());
    }
  }

  /**
   * A home visit viewed, changed and listed; the interview page's defaults (the date of the
   * visit) and the parties it offers; an interview with an attendee created, viewed and listed,
   * its attendees changed, the interview deleted, then the visit (conducted by the current user)
   * deleted.
   */
  @Test
  public void homeVisitAndInterview() throws Exception {
    final long providerID = provider("Visited Provider");
    final long homeStudyID = homeStudy(providerID);
    final long homeVisitID = homeVisit(homeStudyID);
    // Two parties of the visited provider are registered. The first attends the interview when it
    // is created, and the second replaces it on modify.
    final long firstID = attendee(providerID, "Ann Carer");
    final long secondID = attendee(providerID, "Bob Carer");
    final HomeStudyHomeVisitKey visitKey = new HomeStudyHomeVisitKey();
    visitKey.homeStudyHomeVisitKey.homeStudyHomeVisitID = homeVisitID;
    // One interview facade instance serves every interview call in this test, while the other
    // facades are fetched anew for each call.
    final norvora.cpm.facade.intf.HomeVisitInterview interviews =
      HomeVisitInterviewFactory.newInstance();

    start();
    final HomeStudyHomeVisitDtls visit =
      HomeStudyHomeVisitFactory.newInstance().viewHomeStudyHomeVisit(visitKey);
    // The visit's view carries the provider of its home study.
    assertEquals(providerID, visit.providerConcernRoleID);
    visit.homeStudyHomeVisitDtls.homeVisitFindings = "Clean";
    start();
    HomeStudyHomeVisitFactory.newInstance().modifyHomeStudyHomeVisit(visit);
    final HomeStudyHomeVisitSearchByHomeStudyKey visits =
      new HomeStudyHomeVisitSearchByHomeStudyKey();
    visits.searchByHomeStudyKey.homeStudyID = homeStudyID;
    start();
    // Listing the study's visits shows the findings just saved.
    assertEquals("Clean", HomeStudyHomeVisitFactory.newInstance().listHomeStudyHomeVisits(visits)
      .homeSudyHomeVisitDetailsList.get(0).homeStudyHomeVisitDetails.homeVisitFindings);

    start();
    // homeVisit dated the visit today, so both defaults are today: once as a Date, once as a
    // DateTime built from that date.
    assertEquals(Date.getCurrentDate(), interviews.getInitialDateForAttendee(visitKey)
      .initialDate);
    start();
    assertEquals(new DateTime(Date.getCurrentDate()), interviews.getInitialDateTime(visitKey)
      .initialDateTime);
    final norvora.cpm.facade.struct.HomeStudyKey studyKey =
      new norvora.cpm.facade.struct.HomeStudyKey();
    studyKey.key.homeStudyID = homeStudyID;
    start();
    // The two parties registered above are the ones offered for the study's provider.
    assertEquals(2, interviews.listProviderPartysForCurrentProvider(studyKey).providerDtlsList
      .size());

    start();
    final HomeVisitInterviewKey key = interviews.createHomeVisitInterview(
      interview(homeVisitID, String.valueOf(firstID)));
    start();
    final HomeVisitInterviewDetails read = interviews.viewHomeVisitInterview(key);
    // The attendee list comes back in the same text form it was sent in.
    assertEquals(String.valueOf(firstID), read.attendeeList);
    start();
    assertEquals("Ann Carer", interviews.listAttendeesForInterview(key).attendeeListDtls.get(0)
      .attendeeName);
    final HomeVisitInterviewSearchByHomeStudyHomeVisitKey search =
      new HomeVisitInterviewSearchByHomeStudyHomeVisitKey();
    search.key.homeStudyHomeVisitID = homeVisitID;
    start();
    assertEquals(1, interviews.listByHomeStudyHomeVisit(search).dtls.dtls.size());
    // Modify replaces the attendee list rather than adding to it: after sending only secondID, Bob
    // is the first and only attendee listed.
    read.attendeeList = String.valueOf(secondID);
    read.homeVisitInterviewDtls.narrative = "Talked again";
    start();
    interviews.modifyHomeVisitInterview(read);
    start();
    assertEquals("Bob Carer", interviews.listAttendeesForInterview(key).attendeeListDtls.get(0)
      .attendeeName);
    start();
    assertEquals(1, interviews.listAttendeesForInterview(key).attendeeListDtls.size());

    final norvora.cpm.facade.struct.HomeVisitInterviewCancelKey cancel =
      new norvora.cpm.facade.struct.HomeVisitInterviewCancelKey();
    cancel.key.homeVisitInterviewID = read.homeVisitInterviewDtls.homeVisitInterviewID;
    start();
    // The version is read again after the modify so the cancel key carries the current one.
    cancel.versionNo = interviews.viewHomeVisitInterview(key).homeVisitInterviewDtls.versionNo;
    start();
    interviews.deleteHomeVisitInterview(cancel);
    start();
    // The deleted interview is left out of the visit's list.
    assertEquals(0, interviews.listByHomeStudyHomeVisit(search).dtls.dtls.size());

    start();
    // The user recorded as having conducted the visit is expected to be the transaction's program
    // user.
    assertEquals(TransactionInfo.getProgramUser(), HomeStudyHomeVisitFactory.newInstance()
      .getHomeStudyHomeVisitConductedByUser(visitKey).userName);
    final norvora.cpm.facade.struct.CancelHomeStudyHomeVisitKey deleteVisit =
      new norvora.cpm.facade.struct.CancelHomeStudyHomeVisitKey();
    deleteVisit.homeStudyHomeVisitID = homeVisitID;
    start();
    // The visit's version is read just before its delete.
    deleteVisit.versionNo = HomeStudyHomeVisitFactory.newInstance().viewHomeStudyHomeVisit(
      visitKey).homeStudyHomeVisitDtls.versionNo;
    start();
    HomeStudyHomeVisitFactory.newInstance().deleteHomeStudyHomeVisit(deleteVisit);
    start();
    // The deleted visit is left out of the study's list.
    assertEquals(0, HomeStudyHomeVisitFactory.newInstance().listHomeStudyHomeVisits(visits)
      .homeSudyHomeVisitDetailsList.size());
  }

  /** An interview ending before it starts, or with another provider's party, is refused. */
  @Test
  public void interviewRefused() throws Exception {
    final long providerID = provider("Interviewed Provider");
    final long homeVisitID = homeVisit(homeStudy(providerID));
    // The stranger is registered on a second provider, so naming them as an attendee of this
    // provider's visit must be refused with a message that names them.
    final long stranger = attendee(provider("Other Provider"), "John Stranger");
    try {
      start();
      HomeVisitInterviewFactory.newInstance().createHomeVisitInterview(
        interview(homeVisitID, String.valueOf(stranger)));
      fail("another provider's party attended");
    } catch (final InformationalException e) {
      // The actual message is passed as the assertion message, so a failure shows what was said.
      assertTrue(e.getMessage(), e.getMessage().contains("John Stranger"));
    }
    // An empty attendee list leaves the times as the only cause of refusal; the end is set two
    // hours before the start.
    final HomeVisitInterviewDetails backwards = interview(homeVisitID, "");
    backwards.homeVisitInterviewDtls.endDateTime =
      backwards.homeVisitInterviewDtls.startDateTime.addTime(-2, 0, 0);
    try {
      start();
      HomeVisitInterviewFactory.newInstance().createHomeVisitInterview(backwards);
      fail("an interview ending before its start was accepted");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("must not be before the start date"));
    }
  }

  /** The home study's active visits are listed, a deleted one left out, under the study's name. */
  @Test
  public void activeVisitsOfAHomeStudy() throws Exception {
    final long homeStudyID = homeStudy(provider("Visited Provider"));
    final long keptID = homeVisit(homeStudyID);
    final HomeStudyHomeVisitKey deletedKey = new HomeStudyHomeVisitKey();
    // The second visit is created only to be deleted; keptID is the one expected back.
    deletedKey.homeStudyHomeVisitKey.homeStudyHomeVisitID = homeVisit(homeStudyID);
    final CancelHomeStudyHomeVisitKey delete = new CancelHomeStudyHomeVisitKey();
    delete.homeStudyHomeVisitID = deletedKey.homeStudyHomeVisitKey.homeStudyHomeVisitID;
    start();
    delete.versionNo = HomeStudyHomeVisitFactory.newInstance().viewHomeStudyHomeVisit(
      deletedKey).homeStudyHomeVisitDtls.versionNo;
    start();
    HomeStudyHomeVisitFactory.newInstance().deleteHomeStudyHomeVisit(delete);

    final HomeStudyHomeVisitSearchByHomeStudyKey visits =
      new HomeStudyHomeVisitSearchByHomeStudyKey();
    visits.searchByHomeStudyKey.homeStudyID = homeStudyID;
    start();
    // Uses listByHomeStudy rather than listHomeStudyHomeVisits; its result also carries a context
    // description.
    final HomeStudyHomeVisitDtlsList listed =
      HomeStudyHomeVisitFactory.newInstance().listByHomeStudy(visits);
    assertEquals(1, listed.HomeStudyHomeVisitDtlsList.dtls.size());
    assertEquals(keptID, listed.HomeStudyHomeVisitDtlsList.dtls.get(0).homeStudyHomeVisitID);
    assertEquals("Inspect rooms", listed.HomeStudyHomeVisitDtlsList.dtls.get(0).purpose);
    // The context description must begin with the provider's name. The description itself is the
    // failure message.
    assertTrue(listed.contextDescription.description,
      listed.contextDescription.description.startsWith("Visited Provider"));
  }
}
