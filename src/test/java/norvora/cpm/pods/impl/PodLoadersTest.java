/*
 * Tests the home page pod loaders. Each test stores records through facades or entity factories in
 * the current transaction, renders one loader's pod to an XML string with pod(), and checks that
 * the string contains an expected cell, link or text. The helpers build on each other:
 * externalUsersProvider links the program user to a rostered provider, client registers a person
 * on a new case, and reservationToday and invoiceRequest add the records that the pods list. The
 * rollback after each test drops every record, so no pod sees another test's data.
 */
package norvora.cpm.pods.impl;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import norvora.cefwidgets.pods.pod.impl.PodLoader;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.fact.ExternalUserParticipantLinkFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.WaitListDtls;
import norvora.core.struct.WaitListEntryDtls;
import norvora.cpm.eua.entity.fact.RequestFactory;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.RequestKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.facade.fact.HomeStudyFactory;
import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.HomeStudyDetails;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.sl.entity.fact.ReservationFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceFactory;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.waitlist.entity.fact.WaitListEntryFactory;
import norvora.waitlist.entity.impl.WaitListAdapter;
import org.junit.After;
import org.junit.Test;

/**
 * The home page pods, each made by its loader as the page framework makes it, listing the
 * records of the current user's default filter.
 */
public class PodLoadersTest {

  @After
  public void rollBack() {
    // Runs after every test, pass or fail, so records made here cannot appear in the next test's
    // pods.
    Store.rollback();
  }

  /** The pod a loader makes, as XML. */
  private static String pod(final PodLoader loader) throws Exception {
    // createPod needs an owner document for the nodes it builds, so a new empty DOM document is
    // made here and the loader gets an empty parameter map.
    final org.w3c.dom.Document document = DocumentBuilderFactory.newInstance()
      .newDocumentBuilder().newDocument();
    final StringWriter xml = new StringWriter();
    // The Transformer is created with no stylesheet, so it copies the returned node to the writer
    // as markup. That lets tests match fragments such as a cell element with its col attribute.
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(
      loader.createPod(document, new HashMap<String, Object>())), new StreamResult(xml));
    return xml.toString();
  }

  private static void assertListed(final String pod, final String text) {
    // The whole pod is the failure message, so a failed check shows what the loader rendered.
    assertTrue(pod, pod.contains(text));
  }

  /** A provider with an offering, the current user linked to it as its external user. */
  private static RosterFixture externalUsersProvider(final String name) throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster(name);
    final ExternalUserParticipantLinkDtls link = new ExternalUserParticipantLinkDtls();
    // The link pairs the program user with the provider's concern role. Loaders that select by the
    // current external user reach the provider through this row.
    link.userName = TransactionInfo.getProgramUser();
    link.participantRoleID = fixture.providerID;
    ExternalUserParticipantLinkFactory.newInstance().insert(link);
    return fixture;
  }

  /** A client (Ann Lee) on a case: the case participant role's ID. */
  private static long client(final RosterFixture fixture) throws Exception {
    // The case is recorded under the provider's concern role, but its participant is the newly
    // registered person. The returned case participant role ID is what reservations and wait list
    // entries point at.
    RosterFixture.start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = fixture.providerID;
    person.details.firstForename = "Ann";
    person.details.surname = "Lee";
    final CaseHeaderDtls clientCase = new CaseHeaderDtls();
    clientCase.concernRoleID = fixture.providerID;
    CaseHeaderFactory.newInstance().insert(clientCase);
    final CaseParticipantRoleDtls client = new CaseParticipantRoleDtls();
    client.caseID = clientCase.caseID;
    // registerProviderPerson creates the person under the provider, and the person's new concern
    // role becomes the case participant.
    client.participantRoleID = ProviderFactory.newInstance().registerProviderPerson(person)
      .registrationIDDetails.concernRoleID;
    CaseParticipantRoleFactory.newInstance().insert(client);
    return client.caseParticipantRoleID;
  }

  /** A reservation at the provider starting today, for a client. */
  private static void reservationToday(final RosterFixture fixture) throws Exception {
    final ReservationDtls reservation = new ReservationDtls();
    reservation.caseParticipantRoleID = client(fixture);
    reservation.providerOfferingID = fixture.providerOfferingID;
    // The reservation runs from today to seven days ahead, so its start date falls on the day the
    // tests run.
    reservation.fromDate = new DateTime(Date.getCurrentDate());
    reservation.toDate = new DateTime(Date.getCurrentDate().addDays(7));
    reservation.status = "RSS1";
    ReservationFactory.newInstance().insert(reservation);
  }

  /** A service invoice request of the provider, open or submitted today. */
  private static void invoiceRequest(final long providerID, final boolean submit)
    throws Exception {
    final ServiceInvoiceRequestDtls request = new ServiceInvoiceRequestDtls();
    request.concernRoleID = providerID;
    request.externalReferenceNo = "INV-31";
    final RequestKey key = new RequestKey();
    key.requestID = ExternalServiceInvoiceRequestFactory.newInstance()
      .createExternalServiceInvoiceRequest(request).requestID;
    // With submit false, the request keeps the status it was created with. Otherwise the stored
    // row is read, given status RQS2 and today's submission date, and written back, which keeps
    // its other fields.
    if (!submit) {
      return;
    }
    final RequestDtls submitted = RequestFactory.newInstance().read(key);
    submitted.requestStatus = "RQS2";
    submitted.dateSubmitted = Date.getCurrentDate();
    RequestFactory.newInstance().modify(key, submitted);
  }

  @Test
  public void myOpenEnquiriesListsTodaysOpenEnquiries() throws Exception {
    RosterFixture.start();
    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    enquiry.name = "Dana Wood";
    enquiry.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    enquiry.homePhoneNumber = "5550101";
    enquiry.providerCategory = "CPMPCN1";
    enquiry.providerType = "PTN1";
    ProviderEnquiryFactory.newInstance().createProviderEnquiry(enquiry);
    // Column 2 of this pod holds the enquiry's name.
    assertListed(pod(new MyOpenEnquiriesPodLoader()), "<cell col=\"2\">Dana Wood</cell>");
  }

  @Test
  public void serviceInvoicesListsTodaysInvoices() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Alder Court");
    RosterFixture.start();
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.referenceNo = "SI-77";
    invoice.receiptDate = Date.getCurrentDate();
    invoice.recordStatus = "RST1";
    invoice.originatorID = fixture.providerID;
    ServiceInvoiceFactory.newInstance().insert(invoice);
    final String pod = pod(new ServiceInvoicesPodLoader());
    // The invoice's reference appears as text, and the originating provider's name appears in
    // column 2.
    assertListed(pod, "<text>SI-77</text>");
    assertListed(pod, "<cell col=\"2\">Alder Court</cell>");
  }

  @Test
  public void rostersDueForSubmissionListsTheExternalUsersRosters() throws Exception {
    externalUsersProvider("Birch Row");
    // The expected cell is the fixture name followed by " Care", as the rostered provider's
    // records render in the pod.
    assertListed(pod(new RostersDueForSubmissionPodLoader()),
      "<cell col=\"2\">Birch Row Care</cell>");
  }

  @Test
  public void reservationsListsReservationsStartingToday() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Cedar Nook");
    RosterFixture.start();
    reservationToday(fixture);
    final String pod = pod(new ReservationsPodLoader());
    assertListed(pod, "Ann Lee");
    assertListed(pod, "Cedar Nook");
  }

  @Test
  public void providerReservationsListsTheExternalUsersReservations() throws Exception {
    final RosterFixture fixture = externalUsersProvider("Dogwood Place");
    reservationToday(fixture);
    final String pod = pod(new ProviderReservationsPodLoader());
    assertListed(pod, "Ann Lee");
    assertListed(pod, "Dogwood Place Care");
  }

  @Test
  public void myRequestsListsSubmittedRequestsOfTheUsersProviders() throws Exception {
    // The user creating the provider becomes its owner.
    RosterFixture.start();
    // start is called again after the provider is made, so the request is created under a freshly
    // started context.
    final RosterFixture fixture = RosterFixture.providerWithOffering("Elder Lane");
    RosterFixture.start();
    invoiceRequest(fixture.providerID, true);
    final String pod = pod(new MyRequestsPodLoader());
    // The provider's concern role ID is passed as the link parameter of the listed request.
    assertListed(pod, "<param name=\"concernRoleID\" value=\"" + fixture.providerID + "\"/>");
    assertListed(pod, "<cell col=\"2\">Submit Service Invoice Request</cell>");
  }

  @Test
  public void myRecentRequestsListsTheExternalUsersRequests() throws Exception {
    final RosterFixture fixture = externalUsersProvider("Fig Tree House");
    invoiceRequest(fixture.providerID, false);
    assertListed(pod(new MyRecentRequestsPodLoader()), "Submit Service Invoice Request");
  }

  @Test
  public void myRecentRequestsCancelActionOpensTheCancelPage() throws Exception {
    final RosterFixture fixture = externalUsersProvider("Juniper Way");
    invoiceRequest(fixture.providerID, false);
    // The page attribute and the link text are matched together, so the check holds only if the
    // cancel link itself targets the cancel page.
    assertListed(pod(new MyRecentRequestsPodLoader()),
      "page=\"PME_cancelRequestPage.do\"><text>Cancel request</text>");
  }

  @Test
  public void pendingHomeStudiesListsOpenHomeStudies() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Ginkgo Grove");
    RosterFixture.start();
    final HomeStudyDetails homeStudy = new HomeStudyDetails();
    homeStudy.homeStudyDtls.providerConcernRoleID = fixture.providerID;
    homeStudy.homeStudyDtls.homeStudyType = "HST1";
    homeStudy.homeStudyDtls.purpose = "First placement";
    HomeStudyFactory.newInstance().createHomeStudy(homeStudy);
    assertListed(pod(new PendingHomeStudiesPodLoader()), "Ginkgo Grove");
  }

  @Test
  public void waitListEntriesListsEntriesDueForReviewToday() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Hawthorn Hall");
    final WaitListDtls waitList = new WaitListDtls();
    waitList.resourceID = fixture.providerID;
    waitList.type = "WT1";
    // The client is made before the wait list is inserted. The entry's clientID is the case
    // participant role ID that client returns, not a concern role ID.
    final long clientID = client(fixture);
    new WaitListAdapter().insert(waitList);
    final WaitListEntryDtls entry = new WaitListEntryDtls();
    entry.waitListID = waitList.waitListID;
    entry.clientID = clientID;
    // Setting the review date to today makes the entry due for review on the day the test runs.
    entry.reviewDate = Date.getCurrentDate();
    entry.status = "WES1";
    WaitListEntryFactory.newInstance().insert(entry);
    final String pod = pod(new WaitListEntriesPodLoader());
    assertListed(pod, "Ann Lee");
    assertListed(pod, "Hawthorn Hall");
  }

  @Test
  public void rostersDueForSubmissionShowsForAUserWithNoProvider() throws Exception {
    // No provider link is made for the user, yet the pod must still render. The title appears in
    // the output as this key.
    assertListed(pod(new RostersDueForSubmissionPodLoader()), "RostersDueForSubmission.Pod.Title");
  }
}
