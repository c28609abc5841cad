/*
 * Runs the sl layer's batch and deferred processes on data made through facades and entity
 * factories, then checks what they did through DAOs, the last sent batch report, raised events,
 * printed documents and entity reads. Each test builds its data in an ordinary transaction, then
 * calls batch() to start a batch transaction before it invokes the process. mondayOnOrBefore and
 * authorizeClient give the roster processes a weekly period and an authorized client.
 * offeringWithBrokenFrequency gives the streams an offering to fail on, so that their skip counts
 * can be checked. The payslip test swaps in a Control so that commits do not reach Store.commit,
 * and the rollback after each test drops every write.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Calendar;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.sl.entity.fact.SOAttendanceConfigurationFactory;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationFactory;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationLineItemFactory;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.entity.fact.TaxonomyGSSSynchFactory;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey;
import norvora.cpm.sl.fact.CreateRostersFactory;
import norvora.cpm.sl.fact.TaxonomyDatabaseSearchExtractorFactory;
import norvora.cpm.sl.fact.GenerateRostersFactory;
import norvora.cpm.sl.fact.GenerateRostersWithDateFactory;
import norvora.cpm.sl.fact.ProcessSALIFactory;
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.impl.NorvoraBatch;
import norvora.codetable.BATCHPROCESSNAME;
import norvora.core.impl.BatchStreamHelper;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingIDList;
import norvora.core.struct.ChunkMainParameters;
import norvora.cpm.sl.fact.IssuePaperRostersStreamFactory;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.ConcernRoleKey;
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
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.SMTPMessage;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.cpm.facade.impl.ContractFixture;
import norvora.cpm.sl.fact.ExtractPaySlipDetailsFactory;
import norvora.cpm.sl.fact.GenerateCPMPayslipsFactory;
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
    // Processes are called only after this, so each runs inside a transaction of batch type.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kBatch);
  }

  private static BatchProcessingDate on(final Date date) {
    // Several processes take their run date wrapped in this struct; on builds it from a plain
    // Date.
    final BatchProcessingDate processingDate = new BatchProcessingDate();
    processingDate.processingDate = date;
    return processingDate;
  }

  private static Roster roster(final long rosterID) throws Exception {
    return GuiceWrapper.getInjector().getInstance(RosterDAO.class).get(rosterID);
  }

  /** The provider's rosters. */
  private static List<Roster> rosters(final long providerID) throws Exception {
    // Lists the provider's rosters through the injected RosterDAO.
    return GuiceWrapper.getInjector().getInstance(RosterDAO.class).listRoster(providerID);
  }

  private static String lastReport() {
    final List<SMTPMessage> reports = NorvoraBatch.getSentReports();
    // The last sent report belongs to the most recent batch run. If no report has been sent,
    // get(-1) throws IndexOutOfBoundsException.
    return reports.get(reports.size() - 1).getBody();
  }

  /** The Monday (rosters are weekly from Mondays) on or before a date. */
  private static Date mondayOnOrBefore(final Date date) {
    Date monday = date;
    // Steps back one day at a time, at most six times. A Thursday moves back three days to its
    // Monday, and a Monday is returned unchanged.
    while (monday.getCalendar().get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
      monday = monday.addDays(-1);
    }
    return monday;
  }

  /**
   * Authorizes a client, Ann Lee, on a case, for the provider's service from 40 days ago to 40
   * days ahead.
   */
  private static void authorizeClient(final RosterFixture fixture) throws Exception {
    // Unlike the pods test, the case here is owned by the registered person. The role starts 60
    // days back, so it covers the whole authorized span of 40 days back to 40 ahead.
    RosterFixture.start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = fixture.providerID;
    person.details.firstForename = "Ann";
    person.details.surname = "Lee";
    person.details.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    final long personID = ProviderFactory.newInstance().registerProviderPerson(person)
      .registrationIDDetails.concernRoleID;
    final CaseHeaderDtls clientCase = new CaseHeaderDtls();
    clientCase.concernRoleID = personID;
    CaseHeaderFactory.newInstance().insert(clientCase);
    final CaseParticipantRoleDtls client = new CaseParticipantRoleDtls();
    client.caseID = clientCase.caseID;
    client.participantRoleID = personID;
    client.recordStatus = "RST1";
    client.fromDate = Date.getCurrentDate().addDays(-60);
    CaseParticipantRoleFactory.newInstance().insert(client);
    final ServiceAuthorizationDtls authorization = new ServiceAuthorizationDtls();
    authorization.caseID = clientCase.caseID;
    authorization.concernRoleID = personID;
    authorization.caseParticipantRoleID = client.caseParticipantRoleID;
    ServiceAuthorizationFactory.newInstance().insert(authorization);
    // The line item is tied to the serviceAuthorizationID that the insert filled in.
    authorizeLine(fixture, authorization.serviceAuthorizationID);
  }

  /** Authorizes 20 units of the provider's service from 40 days ago to 40 days ahead. */
  private static void authorizeLine(final RosterFixture fixture, final long authorizationID)
    throws Exception {
    final ServiceAuthorizationLineItemDtls lineItem = new ServiceAuthorizationLineItemDtls();
    lineItem.serviceAuthorizationID = authorizationID;
    // serviceID takes the offering's serviceOfferingID, which ties the authorization to the
    // offering that the roster processes go through.
    lineItem.serviceID = fixture.serviceOfferingID;
    lineItem.providerID = fixture.providerID;
    lineItem.fromDate = Date.getCurrentDate().addDays(-40);
    lineItem.toDate = Date.getCurrentDate().addDays(40);
    lineItem.unitsAuthorized = 20;
    lineItem.recordStatus = "RST1";
    ServiceAuthorizationLineItemFactory.newInstance().insert(lineItem);
  }

  /** The first names of the clients on a roster. */
  private static String clients(final Roster roster) throws Exception {
    final StringBuilder names = new StringBuilder();
    // Appends each line item's client first name followed by a space, then trims the end. One
    // client gives "Ann", and a roster with no line items gives "".
    for (final ProviderRosterLineItem lineItem : GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).searchByRoster(roster)) {
      names.append(lineItem.getClientFirstName()).append(' ');
    }
    return names.toString().trim();
  }

  @Test
  public void createPlacesForProviderMakesOnePlacePerUnitOfCapacity() throws Exception {
    RosterFixture.start();
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = "Willow Lodge";
    provider.providerCategory = "CPMPCN1";
    provider.providerType = "CPMPTN2";
    provider.phoneNumber = "5551234";
    // The provider's physical capacity is 4, but the work row asks for a designated capacity of 3.
    // The check expects 3 places, so the count follows the work row.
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
    // The process is given the work row's ID, which leads it to the compartment and the place
    // name.
    ProviderBatchProcessesFactory.newInstance().createPlacesForProvider(1L,
      work.wmCreatePlaceDataID, false);

    // A normal transaction is started again before places are read through the facade.
    RosterFixture.start();
    final List<PlaceSummaryDetails> places = PlaceFactory.newInstance().listPlaces(
      compartmentKey).details;
    assertEquals(3, places.size());
    // Place names are "Bed" followed by a 1-based index, so the third place is "Bed3".
    assertEquals("Bed3", places.get(2).name);
  }

  @Test
  public void issuePaperRostersIssuesTheRostersOfActiveOfferings() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Maple Court");
    // Events are cleared first, so get(0) below is the event of this run.
    EventService.clearRaisedEvents();

    batch();
    IssuePaperRostersFactory.newInstance().process(new IssuePaperRostersKey());

    final String report = lastReport();
    assertTrue(report, report.contains("Paper roster records created: 1"));
    final Event issued = EventService.getRaisedEvents().get(0);
    assertEquals(ROSTER.PAPER_ROSTER_GENERATED.eventType, issued.eventKey.eventType);
    // The event's primary data is the fixture roster's ID.
    assertEquals(fixture.rosterID, issued.primaryEventData);

    // A second run reports only the rosters of its own run.
    EventService.clearRaisedEvents();
    IssuePaperRostersFactory.newInstance().process(new IssuePaperRostersKey());
    // Exactly one event again, so the roster issued in the first run is not counted a second time.
    assertEquals(1, EventService.getRaisedEvents().size());
    assertTrue(lastReport(), lastReport().contains("Paper roster records created: 1"));
  }

  @Test
  public void rosterSubmissionDueRaisesAnEventForEachRosterDueThatDay() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Hazel House");
    // The due date is read from the stored roster, so the test works whatever due date the fixture
    // gives it.
    final Date due = roster(fixture.rosterID).getSubmissionDueDate();
    EventService.clearRaisedEvents();

    batch();
    RosterSubmissionDueFactory.newInstance().generateRosterNotification(on(due.addDays(1)));
    // A run for the day after the due date raises nothing. Because the list was not cleared, the
    // event checked below must come from the due-date run.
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
    // kZeroDate marks that no date has been taken yet. The isZero check takes the first roster's
    // date, and any earlier due date replaces it, so the loop ends with the earliest due date.
    Date firstDue = Date.kZeroDate;
    for (final Roster roster : rosters(fixture.providerID)) {
      if (firstDue.isZero() || roster.getSubmissionDueDate().before(firstDue)) {
        firstDue = roster.getSubmissionDueDate();
      }
    }
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = fixture.providerID;

    // The reminder goes out the configured 7 days before a roster is due.
    batch();
    // Eight days before the due date falls outside the period, so no communication is recorded for
    // the provider.
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-8)));
    assertEquals(0, ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(provider)
      .dtls.size());
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-7)));
    // The run for the same day is repeated, and the count stays at 1, so the second run adds no
    // letter.
    RosterSubmissionReminderFactory.newInstance().createNotification(on(firstDue.addDays(-7)));
    assertEquals(1, ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(provider)
      .dtls.size());
    final List<String> printed = norvora.util.xml.impl.XMLPrintStream.getPrintedDocuments();
    // The last printed document is the reminder letter. It must carry the title, a greeting with
    // the provider's name and the due date.
    final String letter = printed.get(printed.size() - 1);
    assertTrue(letter, letter.contains("Roster submission reminder")
      && letter.contains("Dear Rowan Care,") && letter.contains("Due by: " + firstDue));
  }

  @Test
  public void expireReservationExpiresActiveReservationsThatHaveEnded() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Aspen Homes");
    RosterFixture.start();
    // The client is on a case; the case's user is told of an expiry.
    final CaseHeaderDtls clientCase = new CaseHeaderDtls();
    // Here the provider's concern role is both the case owner and the participant.
    clientCase.concernRoleID = fixture.providerID;
    CaseHeaderFactory.newInstance().insert(clientCase);
    final CaseParticipantRoleDtls client = new CaseParticipantRoleDtls();
    client.caseID = clientCase.caseID;
    client.participantRoleID = fixture.providerID;
    CaseParticipantRoleFactory.newInstance().insert(client);
    final ReservationDtls ended = new ReservationDtls();
    ended.providerOfferingID = fixture.providerOfferingID;
    ended.caseParticipantRoleID = client.caseParticipantRoleID;
    ended.fromDate = new DateTime(Date.getCurrentDate().addDays(-20));
    ended.toDate = new DateTime(Date.getCurrentDate().addDays(-1));
    ended.status = "RSS1";
    ReservationFactory.newInstance().insert(ended);
    // The clone starts with the ended reservation's fields. Its ID is reset to 0 and its end moved
    // five days ahead, so it is inserted as a second reservation that is still running.
    final ReservationDtls current = ended.deepClone();
    current.reservationID = 0L;
    current.toDate = new DateTime(Date.getCurrentDate().addDays(5));
    ReservationFactory.newInstance().insert(current);

    batch();
    // With today as the processing date, the reservation that ended yesterday changes from RSS1 to
    // RSS3. The one ending in five days stays RSS1.
    ExpireReservationFactory.newInstance().expireReservation(on(Date.getCurrentDate()));

    final ReservationKey key = new ReservationKey();
    key.reservationID = ended.reservationID;
    assertEquals("RSS3", ReservationFactory.newInstance().read(key).status);
    key.reservationID = current.reservationID;
    assertEquals("RSS1", ReservationFactory.newInstance().read(key).status);
  }

  @Test
  public void generateRostersWithDateMakesThePeriodsRosterForAuthorizedClients()
    throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Linden Care");
    authorizeClient(fixture);
    // The Monday on or before 14 days ago lies 14 to 20 days back, inside the authorized span of
    // 40 days back to 40 ahead. If today is a Wednesday, it is 16 days back.
    final Date monday = mondayOnOrBefore(Date.getCurrentDate().addDays(-14));

    batch();
    GenerateRostersWithDateFactory.newInstance().generateRostersWithDate(on(monday));

    final List<Roster> rosters = rosters(fixture.providerID);
    assertEquals(1, rosters.size());
    assertEquals(monday, rosters.get(0).getDateRange().start());
    assertEquals("Ann", clients(rosters.get(0)));
  }

  @Test
  public void generateRostersMakesRostersOnTheFirstDayOfAPeriodOnly() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Poplar Place");
    authorizeClient(fixture);
    final Date monday = mondayOnOrBefore(Date.getCurrentDate().addDays(-7));

    batch();
    try {
      // kCurrentDateProperty sets the date the process treats as today. The Tuesday gives no
      // roster and the Monday gives one. The finally block clears the property even when a check
      // fails, so later tests use the real date.
      System.setProperty(Date.kCurrentDateProperty, monday.addDays(1).toString());
      GenerateRostersFactory.newInstance().generateRosters();
      assertEquals(0, rosters(fixture.providerID).size());
      System.setProperty(Date.kCurrentDateProperty, monday.toString());
      GenerateRostersFactory.newInstance().generateRosters();
    } finally {
      System.clearProperty(Date.kCurrentDateProperty);
    }
    assertEquals(monday, rosters(fixture.providerID).get(0).getDateRange().start());
  }

  @Test
  public void createRostersMakesThePeriodsRosterForOfferingsWithAuthorizations() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Sorrel House");
    authorizeClient(fixture);
    final CreateRostersKey key = new CreateRostersKey();
    // The batch date is set to a Monday 7 to 13 days back, which lies inside the authorized span.
    key.batchProcessingDate = mondayOnOrBefore(Date.getCurrentDate().addDays(-7));

    batch();
    CreateRostersFactory.newInstance().process(key);

    // The roster is made for the period; its clients are added by ProcessSALI.
    assertTrue(lastReport(), lastReport().contains("Roster records created: 1"));
    assertEquals(key.batchProcessingDate, rosters(fixture.providerID).get(0).getDateRange()
      .start());
  }

  @Test
  public void taxonomySearchExtractionClearsThePublishedFlag() throws Exception {
    RosterFixture.start();
    // A publish flags the installed synchronization row for the search indexes.
    final TaxonomyGSSSynchKey key = new TaxonomyGSSSynchKey();
    // The row with this ID must already exist in the store, since it is read and not inserted.
    key.txyGSSSynchID = 3001L;
    final TaxonomyGSSSynchDtls flag = TaxonomyGSSSynchFactory.newInstance().read(key);
    flag.synchronaztionInd = true;
    TaxonomyGSSSynchFactory.newInstance().modify(key, flag);

    batch();
    TaxonomyDatabaseSearchExtractorFactory.newInstance().extractTaxonomyData(
      on(Date.getCurrentDate()));

    // The extractor must have cleared the flag that was set just before it ran.
    assertFalse(TaxonomyGSSSynchFactory.newInstance().read(key).synchronaztionInd);
  }

  @Test
  public void processSALIAddsAuthorizedClientsAndSkipsARecordThatFails() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Juniper Lodge");
    authorizeClient(fixture);
    // An authorization of the offering for a case participant role that does not exist.
    final ServiceAuthorizationDtls stale = new ServiceAuthorizationDtls();
    stale.caseParticipantRoleID = 999L;
    ServiceAuthorizationFactory.newInstance().insert(stale);
    // A line item on the current offering makes ProcessSALI meet the stale authorization along
    // with the valid one.
    authorizeLine(fixture, stale.serviceAuthorizationID);

    batch();
    ProcessSALIFactory.newInstance().process(new ProcessSALIKey());

    final String report = lastReport();
    assertTrue(report, report.contains("Case participant role records processed: 1")
      && report.contains("Case participant role records skipped: 1"));
    Roster current = null;
    // Keeps the roster whose range contains today; if several do, the last one listed wins. If
    // none does, current stays null and clients throws.
    for (final Roster roster : rosters(fixture.providerID)) {
      if (roster.getDateRange().contains(Date.getCurrentDate())) {
        current = roster;
      }
    }
    assertEquals("Ann", clients(current));
  }

  /** The store's control of the unit of work, committing or not. */
  private static final class Control implements TransactionInfo.Control {

    /**
     * When false, commit does nothing, so the batch's writes stay in the open unit of work for the
     * test's rollback to drop.
     */
    private final boolean commits;

    Control(final boolean commits) {
      this.commits = commits;
    }

    @Override
    public void begin() {
    }

    @Override
    public void commit() {
      if (commits) {
        Store.commit();
      }
    }
  }

  /**
   * The payslip of a flat rate contract's first payment to a provider with an address is issued
   * by the payslip batch and counted as a contract payslip.
   */
  @Test
  public void generateCPMPayslipsIssuesTheContractPayslip() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Birch House");
    // The user and the contract product are made before the contract that depends on them.
    ContractFixture.user();
    ContractFixture.contractProduct();
    final AddressDtls address = new AddressDtls();
    address.addressData = "AET2=2 Mill Lane\nAET1=Springfield";
    // The new address is made the provider's primary address by reading the concern role, changing
    // primaryAddressID and writing it back.
    AddressFactory.newInstance().insert(address);
    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = fixture.providerID;
    final ConcernRoleDtls provider = ConcernRoleFactory.newInstance().read(providerKey);
    provider.primaryAddressID = address.addressID;
    ConcernRoleFactory.newInstance().modify(providerKey, provider);

    final long contractVersionID =
      ContractFixture.flatRateContract(fixture.providerID, fixture.providerOfferingID);
    // The contract version is generated and then activated before the payslip batch runs.
    ContractFixture.generate(contractVersionID);
    ContractFixture.activate(contractVersionID);

    // The counter is read before the run, so the check needs exactly one more contract payslip,
    // whatever earlier runs counted.
    final int before =
      ExtractPaySlipDetailsFactory.newInstance().getProcessedPaySlipCounters().contractCount;
    batch();
    // Commits are suppressed during the batch. The finally block installs a committing Control
    // afterwards, even if the batch throws.
    TransactionInfo.setControl(new Control(false));
    try {
      GenerateCPMPayslipsFactory.newInstance().generateCPMPayslips(on(Date.getCurrentDate()));
    } finally {
      TransactionInfo.setControl(new Control(true));
    }
    assertEquals(before + 1,
      ExtractPaySlipDetailsFactory.newInstance().getProcessedPaySlipCounters().contractCount);
  }

  /**
   * The payslip of an attendance paid to a client with an address, as the payslip batch extracts
   * it, names the service of the roster and is counted as an attendance payslip.
   */
  @Test
  public void extractedAttendancePayslipNamesItsServiceAndIsCounted() throws Exception {
    final long lineItemID = FinancialProcessingTest.paidLineItem("Larch Hall");
    final AddressDtls address = new AddressDtls();
    address.addressData = "AET2=2 Mill Lane\nAET1=Springfield";
    AddressFactory.newInstance().insert(address);
    final ConcernRoleKey clientKey = new ConcernRoleKey();
    // The line item's client is found through the injected DAO, and that client gets the address.
    clientKey.concernRoleID = GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).get(lineItemID).getClient().getID();
    final ConcernRoleDtls client = ConcernRoleFactory.newInstance().read(clientKey);
    client.primaryAddressID = address.addressID;
    ConcernRoleFactory.newInstance().modify(clientKey, client);
    // The PROCESSPAYMENTS workflow is started with a PTY3 work record for the paid line item. It
    // produces the payslip that the search below finds.
    norvora.util.workflow.impl.WorkflowService.startProcess("PROCESSPAYMENTS",
      FinancialProcessingTest.workRecord("PTY3", lineItemID));

    // The key selects pending-issue payslips for recipients with product type PTY3, which matches
    // the work record above.
    final norvora.cpm.sl.struct.SearchPayslipKey key = new norvora.cpm.sl.struct.SearchPayslipKey();
    key.productType = "PTY3";
    key.recipientTypeCode = norvora.codetable.PAYSLIPRECIPIENT.RECIPIENT;
    key.statusCode = norvora.codetable.PAYSLIPINSTRUCTIONSTATUS.PENDINGISSUE;
    final int before =
      ExtractPaySlipDetailsFactory.newInstance().getProcessedPaySlipCounters().attendanceCount;
    batch();
    // The first matching payslip is extracted, and its formatted text is checked.
    final String payslip = ExtractPaySlipDetailsFactory.newInstance().extractDetails(
      norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory.newInstance().searchPRLIPayslip(
        key).dtls.get(0)).formattedPayslip;
    assertTrue(payslip, payslip.contains("Service: Larch Hall Care"));
    assertEquals(before + 1,
      ExtractPaySlipDetailsFactory.newInstance().getProcessedPaySlipCounters().attendanceCount);
  }

  /**
   * A provider's offering whose stored roster frequency is not a pattern, so that the streams
   * fail on it.
   */
  private static void offeringWithBrokenFrequency(final String name) throws Exception {
    // The doc comment above covers the purpose; the offering is made under its own provider, so
    // the stream fails only on it.
    final RosterFixture broken = RosterFixture.providerWithOffering(name);
    RosterFixture.start();
    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.serviceOfferingID = broken.serviceOfferingID;
    final SOAttendanceConfigurationDtls configuration =
      SOAttendanceConfigurationFactory.newInstance().searchByServiceOfferingID(offering).dtls
        .item(0);
    // The offering's first attendance configuration gets the frequency "weekly", and the change is
    // written back by the configuration's ID.
    configuration.rosterGenerationFrequency = "weekly";
    final SOAttendanceConfigurationKey key = new SOAttendanceConfigurationKey();
    key.soAttendanceConfigurationID = configuration.soAttendanceConfigurationID;
    SOAttendanceConfigurationFactory.newInstance().modify(key, configuration);
  }

  @Test
  public void createRostersStreamSkipsAFailingOfferingAndMakesTheOthersRosters()
    throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Thyme House");
    authorizeClient(fixture);
    offeringWithBrokenFrequency("Sage House");
    final CreateRostersKey key = new CreateRostersKey();
    key.batchProcessingDate = mondayOnOrBefore(Date.getCurrentDate().addDays(-7));

    batch();
    CreateRostersFactory.newInstance().process(key);

    final String report = lastReport();
    // Of the two offerings, the one with the valid frequency is processed and the other is
    // skipped. Only one roster is created.
    assertTrue(report, report.contains("Service offering records processed: 1")
      && report.contains("Service offering records skipped: 1")
      && report.contains("Roster records created: 1"));
    // Only the valid offering's provider has a roster, so the skipped offering left nothing
    // behind.
    assertEquals(1, rosters(fixture.providerID).size());
  }

  @Test
  public void issuePaperRostersStreamSkipsAFailingOfferingAndIssuesTheOthersRosters()
    throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Basil Court");
    offeringWithBrokenFrequency("Fennel Court");
    EventService.clearRaisedEvents();

    batch();
    IssuePaperRostersFactory.newInstance().process(new IssuePaperRostersKey());

    final String report = lastReport();
    assertTrue(report, report.contains("Service offering records processed: 1")
      && report.contains("Service offering records skipped: 1")
      && report.contains("Paper roster records created: 1"));
    // One event is raised, for the roster of the offering that did not fail.
    assertEquals(1, EventService.getRaisedEvents().size());
    assertEquals(fixture.rosterID, EventService.getRaisedEvents().get(0).primaryEventData);
  }

  @Test
  public void aStreamStartedAfterTheMainIssuesTheRostersTheMainLeftWaiting() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Cedar Court");
    EventService.clearRaisedEvents();
    final IssuePaperRostersKey key = new IssuePaperRostersKey();
    key.batchProcessingDate = Date.getCurrentDate();
    final BatchProcessingIDList records = new BatchProcessingIDList();
    // A single record is queued for the batch, carrying the fixture's service offering ID.
    records.dtls.addRef(new BatchProcessingID());
    records.dtls.get(0).recordID = fixture.serviceOfferingID;
    final ChunkMainParameters streamOff = new ChunkMainParameters();
    // dontRunStream is set, so the main part leaves the record waiting instead of processing it
    // itself.
    streamOff.dontRunStream = true;

    batch();
    new BatchStreamHelper().runChunkMain(BATCHPROCESSNAME.ISSUE_PAPER_ROSTER, key,
      new IssuePaperRostersWrapper((IssuePaperRosters) IssuePaperRostersFactory.newInstance()),
      records, streamOff,
      new IssuePaperRostersStreamWrapper(IssuePaperRostersStreamFactory.newInstance()));
    // No event yet shows that the main part issued nothing on its own.
    assertTrue(EventService.getRaisedEvents().isEmpty());
    // A stream started afterwards picks up the waiting record and issues the fixture's roster.
    IssuePaperRostersStreamFactory.newInstance().process(new BatchProcessStreamKey());
    assertEquals(fixture.rosterID, EventService.getRaisedEvents().get(0).primaryEventData);
  }
}
