package norvora.cpm.eua.facade.impl;

import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.facade.fact.MaintainAttendanceConfigurationFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.core.facade.struct.PersonRegistrationResult;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.RosterViewDetailsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderStatusUpdateDetails;
import norvora.cpm.sl.entity.struct.SOAttendanceConfigurationDtls;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.struct.ProductDtls;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.provider.impl.ProviderDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Data the roster and attendance tests stand on, made through the pages' facades: a provider
 * with an offering of a service, a roster of it and a client on the roster.
 */
public final class RosterFixture {

  /** The frequency pattern of weekly rosters starting on Mondays. */
  public static final String kWeeklyOnMondays = "100100100";

  /** The provider's concern role ID. */
  public long providerID;

  /** The service offering's ID. */
  public long serviceOfferingID;

  /** The provider offering's ID. */
  public long providerOfferingID;

  /** The roster's ID, when one was generated. */
  public long rosterID;

  /**
   * A provider (enrolled) offering a service paid by the hour since 60 days ago.
   *
   * @param name the provider's name.
   * @return the fixture.
   * @throws Exception when a facade refuses.
   */
  public static RosterFixture providerWithOffering(final String name) throws Exception {
    return providerWithOffering(name, false);
  }

  /**
   * A provider (enrolled and approved) offering a service since 60 days ago, whose attendance is
   * tracked, daily when asked for.
   *
   * @param name the provider's name.
   * @param daily whether daily attendance is recorded.
   * @return the fixture.
   * @throws Exception when a facade refuses.
   */
  public static RosterFixture providerWithOffering(final String name, final boolean daily)
    throws Exception {
    // The offering is made as of its start date, since a service cannot start in the past.
    final String today = setToday(Date.getCurrentDate().addDays(-60));
    try {
      return providerWithOfferingAsOfToday(name, daily);
    } finally {
      // Restored in finally, so a refused facade call cannot leave the date moved for later tests.
      resetToday(today);
    }
  }

  /**
   * Makes the program's current date another day.
   *
   * @param day the day.
   * @return the setting it had, for {@link #resetToday}.
   */
  public static String setToday(final Date day) {
    // The value is null when no date was set, meaning the real clock is in use.
    final String previous = System.getProperty(Date.kCurrentDateProperty);
    System.setProperty(Date.kCurrentDateProperty, day.toString());
    return previous;
  }

  /**
   * Gives the program's current date setting back.
   *
   * @param previous the setting {@link #setToday} returned; null for the clock.
   */
  public static void resetToday(final String previous) {
    // System.setProperty throws on a null value, so an unset date has to be cleared instead.
    if (previous == null) {
      System.clearProperty(Date.kCurrentDateProperty);
    } else {
      System.setProperty(Date.kCurrentDateProperty, previous);
    }
  }

  private static RosterFixture providerWithOfferingAsOfToday(final String name,
    final boolean daily) throws Exception {
    // The whole provider and offering are made in one transaction. done fails it if any call left
    // errors.
    start();
    final RosterFixture fixture = new RosterFixture();
    final ProviderEnrollmentDetails provider = new ProviderEnrollmentDetails();
    provider.providerName = name;
    provider.providerCategory = "CPMPCN1";
    provider.providerType = "CPMPTN2";
    provider.phoneNumber = "5551234";
    provider.addressData = "AET2=1 Mill Lane\nAET1=Springfield";
    provider.physicalCapacity = 4;
    fixture.providerID = ProviderFactory.newInstance().createProviderEnrollment(provider)
      .concernRoleID;
    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = fixture.providerID;
    final ProviderStatusUpdateDetails approval = new ProviderStatusUpdateDetails();
    approval.providerConcernRoleID = fixture.providerID;
    // Approval needs the version the provider has right after enrolment.
    approval.versionNo = ProviderFactory.newInstance().viewProvider(providerKey).versionNo;
    ProviderFactory.newInstance().approveProvider(approval);

    final CreateSODetails offering = new CreateSODetails();
    offering.serviceOfferingDtls.name = name + " Care";
    offering.serviceOfferingDtls.unitOfMeasure = "UOM2";
    // When called from providerWithOffering, today is 60 days before the real today, so the
    // service starts then.
    offering.serviceOfferingDtls.startDate = Date.getCurrentDate();
    offering.serviceOfferingDtls.deliveryType = "SDT4";
    offering.serviceRateDetails.fixedAmountString = "25.00";
    offering.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    offering.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    offering.servDelConfigDtls.providerAndTypeSel = "PATS1";
    fixture.serviceOfferingID = MaintainServiceOfferingFactory.newInstance()
      .createServiceOffering(offering).serviceOfferingID;

    final ProviderOfferingDtls providerOffering = new ProviderOfferingDtls();
    providerOffering.providerConcernRoleID = fixture.providerID;
    providerOffering.serviceOfferingID = fixture.serviceOfferingID;
    providerOffering.startDate = Date.getCurrentDate();
    fixture.providerOfferingID = ProviderOfferingFactory.newInstance()
      .createProviderOffering(providerOffering).providerOfferingID;

    // Attendance is tracked for the service, its rosters made weekly from Mondays.
    final SOAttendanceConfigurationDtls attendance = new SOAttendanceConfigurationDtls();
    attendance.serviceOfferingID = fixture.serviceOfferingID;
    attendance.attendanceTrackingEnabledInd = true;
    attendance.dailyAttendanceTrackingReqInd = daily;
    // Effective from the offering's own first day, so the weekly frequency covers every roster
    // after it.
    attendance.effectiveDate = Date.getCurrentDate();
    attendance.rosterGenerationFrequency = kWeeklyOnMondays;
    MaintainAttendanceConfigurationFactory.newInstance().createSOAttendanceConfiguration(
      attendance);
    done();
    return fixture;
  }

  /**
   * A provider with an offering and a roster of it for the last 30 days, generated as the
   * external roster page does.
   *
   * @param name the provider's name.
   * @return the fixture.
   * @throws Exception when a facade refuses.
   */
  public static RosterFixture withRoster(final String name) throws Exception {
    return withRoster(name, false);
  }

  /**
   * A provider with an offering, whose attendance is recorded daily when asked for, and a roster
   * of it for the last 30 days.
   *
   * @param name the provider's name.
   * @param daily whether daily attendance is recorded.
   * @return the fixture.
   * @throws Exception when a facade refuses.
   */
  public static RosterFixture withRoster(final String name, final boolean daily)
    throws Exception {
    // providerWithOffering has already restored the date, so the roster's 30 days end on the real
    // today.
    final RosterFixture fixture = providerWithOffering(name, daily);
    start();
    final GenerateRosterDetails generate = new GenerateRosterDetails();
    generate.providerID = fixture.providerID;
    generate.providerOfferingID = fixture.providerOfferingID;
    generate.fromDate = Date.getCurrentDate().addDays(-30);
    generate.toDate = Date.getCurrentDate();
    MaintainExternalRosterFactory.newInstance().generateRosterManually(generate);
    // Fails here if generating left errors. The listing runs as a separate call.
    done();
    start();
    final ProviderKey key = new ProviderKey();
    key.providerID = fixture.providerID;
    final RosterViewDetailsList rosters = MaintainExternalRosterFactory.newInstance()
      .listRosterDetails(key);
    // The first roster listed is the one taken; the other methods of this fixture all work on it.
    fixture.rosterID = rosters.rosterViewDetails.item(0).rosterDtls.rosterID;
    return fixture;
  }

  /**
   * Adds a client to the roster, served from 10 days ago to today, 5 of 8 units delivered.
   *
   * @param firstName the client's first name.
   * @throws Exception when the facade refuses.
   */
  public void addClient(final String firstName) throws Exception {
    // 5 of 8 units stays under the expected units, so no "units exceeded" check is raised.
    addClient(firstName, 5, 8);
  }

  /**
   * Adds a client to the roster, served from 10 days ago to today.
   *
   * @param firstName the client's first name.
   * @param delivered the units delivered.
   * @param expected the units expected.
   * @throws Exception when the facade refuses.
   */
  public void addClient(final String firstName, final int delivered, final int expected)
    throws Exception {
    // Served from 10 days ago to today, so no line item is dated in the future.
    addClient(firstName, delivered, expected, Date.getCurrentDate().addDays(-10),
      Date.getCurrentDate());
  }

  /**
   * Adds a client to the roster.
   *
   * @param firstName the client's first name.
   * @param delivered the units delivered.
   * @param expected the units expected.
   * @param from the first day served.
   * @param to the last day served.
   * @throws Exception when the facade refuses.
   */
  public void addClient(final String firstName, final int delivered, final int expected,
    final Date from, final Date to) throws Exception {
    start();
    final ProviderRosterLineItemDetails client = new ProviderRosterLineItemDetails();
    client.rosterLineItemDtls.rosterID = rosterID;
    client.providerRosterLineItemDtls.clientFirstName = firstName;
    client.providerRosterLineItemDtls.clientLastName = "Walsh";
    client.providerRosterLineItemDtls.clientDOB = Date.getDate("2015-03-04");
    client.rosterLineItemDtls.serviceFrom = from;
    client.rosterLineItemDtls.serviceTo = to;
    client.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    // The facade takes units as strings, as the page's form sends them.
    client.unitsDeliveredString = String.valueOf(delivered);
    client.expectedUnitsString = String.valueOf(expected);
    MaintainExternalRosterFactory.newInstance().addClient(client);
    done();
  }

  /**
   * Registers a person and adds that person as a client of the roster, served from 10 days ago
   * to today.
   *
   * @param firstName the person's first name.
   * @param delivered the units delivered.
   * @param expected the units expected.
   * @return the person's concern role ID.
   * @throws Exception when a facade refuses.
   */
  public long addRegisteredClient(final String firstName, final int delivered,
    final int expected) throws Exception {
    start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.details.firstForename = firstName;
    person.details.surname = "Reyes";
    person.details.dateOfBirth = Date.getDate("2014-06-01");
    person.details.sex = "GEN2";
    final PersonRegistrationResult registered = ProviderFactory.newInstance()
      .registerProviderPerson(person);
    done();

    start();
    final ProviderRosterLineItemDetails client = new ProviderRosterLineItemDetails();
    client.rosterLineItemDtls.rosterID = rosterID;
    // The client is identified by the registered person's reference number instead of by name and
    // address.
    client.providerRosterLineItemDtls.clientReferenceNo =
      registered.registrationIDDetails.alternateID;
    client.rosterLineItemDtls.serviceFrom = Date.getCurrentDate().addDays(-10);
    client.rosterLineItemDtls.serviceTo = Date.getCurrentDate();
    client.unitsDeliveredString = String.valueOf(delivered);
    client.expectedUnitsString = String.valueOf(expected);
    MaintainExternalRosterFactory.newInstance().addClient(client);
    done();
    return registered.registrationIDDetails.concernRoleID;
  }

  /**
   * Makes the service paid on the attendance its rosters record.
   *
   * @throws Exception when the store refuses.
   */
  public void payOnAttendance() throws Exception {
    start();
    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.serviceOfferingID = serviceOfferingID;
    // The read record is changed and written back whole, so every other field keeps its stored
    // value.
    final ServiceOfferingDtls paid = ServiceOfferingFactory.newInstance().read(offering);
    paid.payBasedOnAttendanceInd = true;
    ServiceOfferingFactory.newInstance().modify(offering, paid);
    done();
  }

  /**
   * Submits the roster as the provider's roster page does.
   *
   * @throws Exception when the facade refuses.
   */
  public void submitRoster() throws Exception {
    start();
    final norvora.core.sl.entity.struct.RosterKey key =
      new norvora.core.sl.entity.struct.RosterKey();
    key.rosterID = rosterID;
    final SubmitRosterDetails roster = new SubmitRosterDetails();
    roster.rosterID = rosterID;
    // The version is read in the same transaction just before submitting, so it is current.
    roster.versionNo = MaintainExternalRosterFactory.newInstance().viewRoster(key).rosterDetails
      .dtls.versionNo;
    MaintainExternalRosterFactory.newInstance().submitRosterForExternalUser(roster);
    done();
  }

  /**
   * Registers a client of the provider (named and born as {@link #addClient} enters), with an
   * address, on a case opened 30 days ago, and authorizes units of the service by the provider
   * for 90 days, which adds the client to the roster covering the first day.
   *
   * @param firstName the client's first name.
   * @param units the units authorized.
   * @param from the first day authorized.
   * @return the authorization.
   * @throws Exception when a facade refuses.
   */
  public ServiceAuthorization authorize(final String firstName, final int units,
    final Date from) throws Exception {
    start();
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.providerConcernRoleID = providerID;
    person.details.firstForename = firstName;
    person.details.surname = "Walsh";
    // The same surname and birth date as addClient enters.
    person.details.dateOfBirth = Date.getDate("2015-03-04");
    person.details.sex = "GEN2";
    person.details.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    final CreateCaseDetails createCase = new CreateCaseDetails();
    createCase.clientID = ProviderFactory.newInstance().registerProviderPerson(person)
      .registrationIDDetails.concernRoleID;
    final ProductDtls product = new ProductDtls();
    product.name = "Family Support";
    product.statusCode = "RST1";
    ProductFactory.newInstance().insert(product);
    createCase.productID = product.productID;
    createCase.caseStartDate = Date.getCurrentDate().addDays(-30);
    final CaseParticipantRole_eoCaseIDKey caseKey = new CaseParticipantRole_eoCaseIDKey();
    caseKey.caseID = ProductDeliveryFactory.newInstance().createCase(createCase).caseID;
    final ServiceAuthorization authorization = GuiceWrapper.getInjector()
      .getInstance(ServiceAuthorizationDAO.class).newInstance();
    authorization.setCaseParticipantRoleID(CaseParticipantRoleFactory.newInstance()
      .searchByCaseID(caseKey).dtls.get(0).caseParticipantRoleID);
    authorization.insert();
    // The amount matches the offering's fixed rate of 25.00. The range is 90 days from the first
    // day: from 10 days ago, it ends 80 days ahead.
    authorization.addLineItem(new Money(25), units, units, new DateRange(from, from.addDays(90)),
      UnitFrequencyEntry.get("UF1"), GuiceWrapper.getInjector().getInstance(ProviderDAO.class)
        .get(providerID), GuiceWrapper.getInjector().getInstance(ServiceOfferingDAO.class)
        .get(serviceOfferingID), true);
    done();
    return authorization;
  }

  /**
   * The first line item of the roster, in the order of the roster page.
   *
   * @return its provider roster line item ID.
   * @throws Exception when the facade refuses.
   */
  public long lineItemID() throws Exception {
    start();
    final norvora.core.sl.entity.struct.RosterKey key =
      new norvora.core.sl.entity.struct.RosterKey();
    key.rosterID = rosterID;
    return MaintainExternalRosterFactory.newInstance().viewRoster(key).detailsList.details
      .item(0).providerRosterLineItemDtls.providerRosterLineItemID;
  }

  /**
   * Ends a call as the start does: fails when the call left errors.
   *
   * @throws Exception the errors left.
   */
  public static void done() throws Exception {
    // Facade errors can be left in the informational manager instead of thrown. This is the point
    // where they become an exception.
    TransactionInfo.getInformationalManager().failOperation();
  }

  /** Starts an online transaction, as the start does before each call. */
  public static void start() {
    // Tests call this before each facade call, so each call runs in a new online transaction.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }
}
