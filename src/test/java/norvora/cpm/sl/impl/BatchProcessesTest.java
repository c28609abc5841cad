package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.TEMPLATEIDCODE;
import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.fact.OrganisationFactory;
import norvora.core.impl.NorvoraBatch;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OrganisationDtls;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.CompartmentFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.fact.ReservationFactory;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.facade.struct.PlaceSummaryDetails;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.cpm.sl.entity.struct.ReservationKey;
import norvora.cpm.sl.fact.ExpireReservationFactory;
import norvora.cpm.sl.fact.IssuePaperRostersFactory;
import norvora.cpm.sl.fact.ProviderBatchProcessesFactory;
import norvora.cpm.sl.fact.RosterSubmissionDueFactory;
import norvora.cpm.sl.fact.RosterSubmissionReminderFactory;
import norvora.cpm.sl.fact.WMCreatePlaceDataFactory;
import norvora.cpm.sl.struct.IssuePaperRostersKey;
import norvora.cpm.sl.struct.WMCreatePlaceDataDtls;
import norvora.events.ROSTER;
import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.internal.xml.fact.XSLTemplateFactory;
import norvora.util.internal.xml.struct.XSLTemplateDtls;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.SMTPMessage;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import org.junit.After;
import org.junit.Test;

/**
 * The batch and deferred processes of the sl layer, each run through its factory as the batch
 * launcher runs it, on data made through the pages' facades.
 */
public class BatchProcessesTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void batch() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kBatch);
  }

  private static BatchProcessingDate on(final Date date) {
    final BatchProcessingDate processingDate = new BatchProcessingDate();
    processingDate.processingDate = date;
    return processingDate;
  }

  private static Roster roster(final long rosterID) throws Exception {
    return GuiceWrapper.getInjector().getInstance(RosterDAO.class).get(rosterID);
  }

  @Test
  public void createPlacesForProviderMakesOnePlacePerUnitOfCapacity() throws Exception {
    RosterFixture.start();
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Willow Lodge";
    provider.providerCategory = "CPMPCN1";
    provider.providerType = "CPMPTN2";
    provider.phoneNumber = "5551234";
    provider.physicalCapacity = 4;
    final CompartmentDtls compartment = new CompartmentDtls();
    compartment.providerConcernRoleID = ProviderFactory.newInstance()
      .createProviderEnrollment(provider).concernRoleID;
    compartment.name = "East wing";
    final CompartmentKey compartmentKey = CompartmentFactory.newInstance().createCompartment(
      compartment);
    final WMCreatePlaceDataDtls work = new WMCreatePlaceDataDtls();
    work.compartmentID = compartmentKey.compartmentID;
    work.designatedCapacity = 3;
    work.name = "Bed";
    work.startDate = Date.getCurrentDate();
    WMCreatePlaceDataFactory.newInstance().insert(work);

    batch();
    ProviderBatchProcessesFactory.newInstance().createPlacesForProvider(1L,
      work.wmCreatePlaceDataID, false);

    RosterFixture.start();
    final List<PlaceSummaryDetails> places = PlaceFactory.newInstance().listPlaces(
      compartmentKey).details;
    assertEquals(3, places.size());
    assertEquals("Bed3", places.get(2).name);
  }

  @Test
  public void issuePaperRostersIssuesTheRostersOfActiveOfferings() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Maple Court");
    EventService.clearRaisedEvents();

    batch();
    IssuePaperRostersFactory.newInstance().process(new IssuePaperRostersKey());

    final List<SMTPMessage> reports = NorvoraBatch.getSentReports();
    final String report = reports.get(reports.size() - 1).getBody();
    assertTrue(report, report.contains("Paper roster records created: 1"));
    final Event issued = EventService.getRaisedEvents().get(0);
    assertEquals(ROSTER.PAPER_ROSTER_GENERATED.eventType, issued.eventKey.eventType);
    assertEquals(fixture.rosterID, issued.primaryEventData);
  }

  @Test
  public void rosterSubmissionDueRaisesAnEventForEachRosterDueThatDay() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Hazel House");
    final Date due = roster(fixture.rosterID).getSubmissionDueDate();
    EventService.clearRaisedEvents();

    batch();
    RosterSubmissionDueFactory.newInstance().generateRosterNotification(on(due.addDays(1)));
    assertEquals(0, EventService.getRaisedEvents().size());
    RosterSubmissionDueFactory.newInstance().generateRosterNotification(on(due));

    final Event event = EventService.getRaisedEvents().get(0);
    assertEquals(ROSTER.ROSTER_NOT_SUBMITTED_AFTER_DUE_DATE.eventType, event.eventKey.eventType);
    assertEquals(fixture.rosterID, event.primaryEventData);
  }

  @Test
  public void rosterSubmissionReminderWritesOnceAboutEachRosterDueWithinThePeriod()
    throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Rowan Care");
    final OrganisationDtls agency = new OrganisationDtls();
    agency.name = "County Children's Services";
    OrganisationFactory.newInstance().insert(agency);
    final XSLTemplateDtls template = new XSLTemplateDtls();
    template.templateIDCode = TEMPLATEIDCODE.ROSTERSUBMISSIONREMINDERNOTIFICATION;
    template.templateName = "Roster reminder";
    template.localeIdentifier = TransactionInfo.getProgramLocale();
    template.latestVersion = 1;
    XSLTemplateFactory.newInstance().insert(template);
    Date firstDue = Date.kZeroDate;
    for (final Roster roster : GuiceWrapper.getInjector().getInstance(RosterDAO.class)
      .listRoster(fixture.providerID)) {
      if (firstDue.isZero() || roster.getSubmissionDueDate().before(firstDue)) {
        firstDue = roster.getSubmissionDueDate();
      }
    }
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = fixture.providerID;

    // The reminder goes out the configured 7 days before a roster is due.
    batch();
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-8)));
    assertEquals(0, ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(provider)
      .dtls.size());
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-7)));
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-7)));
    assertEquals(1, ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(provider)
      .dtls.size());
  }

  @Test
  public void expireReservationExpiresActiveReservationsThatHaveEnded() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Aspen Homes");
    RosterFixture.start();
    final ReservationDtls ended = new ReservationDtls();
    ended.providerOfferingID = fixture.providerOfferingID;
    ended.fromDate = new DateTime(Date.getCurrentDate().addDays(-20));
    ended.toDate = new DateTime(Date.getCurrentDate().addDays(-1));
    ended.status = "RSS1";
    ReservationFactory.newInstance().insert(ended);
    final ReservationDtls current = ended.deepClone();
    current.reservationID = 0L;
    current.toDate = new DateTime(Date.getCurrentDate().addDays(5));
    ReservationFactory.newInstance().insert(current);

    batch();
    ExpireReservationFactory.newInstance().expireReservation(on(Date.getCurrentDate()));

    final ReservationKey key = new ReservationKey();
    key.reservationID = ended.reservationID;
    assertEquals("RSS3", ReservationFactory.newInstance().read(key).status);
    key.reservationID = current.reservationID;
    assertEquals("RSS1", ReservationFactory.newInstance().read(key).status);
  }
}
