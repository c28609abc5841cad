/*
 * These tests drive the add-service wizard facade page by page, exactly as the pages call it.
 * Every flow follows the same order: startServiceDeliveryWizard returns a wizard state ID, the
 * details and schedule pages are set against that ID, and finishWizard or setSharingPage creates
 * the service delivery. Case and offering data come from caseAndService or from shared fixtures.
 * Results are read back through the DAOs, and refusals are checked by the words in the
 * InformationalException message. Each facade call runs in its own online transaction opened by
 * start(), and rollBack undoes every write after each test.
 */
package norvora.servicedelivery.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertThrows;

import java.util.List;
import norvora.codetable.impl.FEDALLOWCOMPRELATEDTYPEEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.core.struct.UsersDtls;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.impl.ServiceDeliveryFixture;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.federalallowablecomponent.facade.fact.FederalAllowableComponentFactory;
import norvora.cpm.federalallowablecomponent.facade.struct.FederalAllowableComponentCreateDetails;
import norvora.federalallowablecomponent.entity.fact.FederalAllowableComponentLinkFactory;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.federalallowablecomponentdelivery.impl.FedAllowCompDeliveryLink;
import norvora.federalallowablecomponentdelivery.impl.FedAllowCompDeliveryLinkDAO;
import norvora.piwrapper.attendance.impl.DailyAttendance;
import norvora.piwrapper.attendance.impl.DailyAttendanceDAO;
import norvora.servicedelivery.facade.fact.CreateServiceDeliveryWizardFactory;
import norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.servicedelivery.facade.struct.GetDetailsPageResult;
import norvora.servicedelivery.facade.struct.GetSchedulePageResult;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.servicedelivery.facade.struct.ServiceSearchResult;
import norvora.servicedelivery.facade.struct.SetDetailsPageKey;
import norvora.servicedelivery.facade.struct.SetSchedulePageKey;
import norvora.servicedelivery.facade.struct.SetServicePageKey;
import norvora.servicedelivery.facade.struct.SetSharingPageKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardKey;
import norvora.servicedelivery.facade.struct.WizardKey;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of the wizard that adds a service to a client's case.
 */
public class CreateServiceDeliveryWizardTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A client's case and a service offering: the case ID and the offering ID. */
  private static long[] caseAndService() throws Exception {
    // The client needs both a concern role and a person row. The person row takes its concern role
    // ID from the role just inserted.
    start();
    final ConcernRoleDtls client = new ConcernRoleDtls();
    client.concernRoleName = "Mary Client";
    client.concernRoleType = "CRT4";
    client.registrationDate = Date.getCurrentDate();
    client.startDate = Date.getCurrentDate();
    ConcernRoleFactory.newInstance().insert(client);
    final PersonDtls person = new PersonDtls();
    person.concernRoleID = client.concernRoleID;
    // The client's birth date is 10000 days before today, which is roughly 27 years.
    person.dateOfBirth = Date.getCurrentDate().addDays(-10000);
    PersonFactory.newInstance().insert(person);
    final ProductDtls product = new ProductDtls();
    product.name = "Family Services";
    product.statusCode = "RST1";
    ProductFactory.newInstance().insert(product);
    final CreateCaseDetails details = new CreateCaseDetails();
    details.clientID = client.concernRoleID;
    details.productID = product.productID;
    details.caseStartDate = Date.getCurrentDate();
    details.currencyType = "USD";
    // The case is created for the client under the new product, starting today.
    final long caseID = ProductDeliveryFactory.newInstance().createCase(details).caseID;

    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = "Counselling";
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = "SDT4";
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    start();
    // The array holds two IDs: index 0 is the case ID and index 1 is the offering ID. Every caller
    // reads them in that order.
    return new long[] {caseID,
      MaintainServiceOfferingFactory.newInstance().createServiceOffering(so).serviceOfferingID};
  }

  /** Runs the wizard on a client's case: the service starts on the date given. */
  private static long addService(final Date startDate) throws Exception {
    // The ID returned is the case ID, not a delivery ID, so callers can pass it to deliveries() to
    // find what the wizard created.
    final long[] ids = caseAndService();
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    start();
    // The service is already chosen in the start key, so the flow goes straight to the details and
    // schedule pages and skips the service page.
    final long stateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    detailsAndSchedule(stateID, startDate);
    final WizardKey key = new WizardKey();
    key.wizardStateID = stateID;
    start();
    wizard.finishWizard(key);
    return ids[0];
  }

  /** Fills the details page and the schedule page: the service starts on the date given. */
  private static void detailsAndSchedule(final long stateID, final Date startDate)
    throws Exception {
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final WizardKey key = new WizardKey();
    key.wizardStateID = stateID;
    start();
    final GetDetailsPageResult detailsPage = wizard.getDetailsPage(key);
    // the case's only member (its primary client, not also its nominee) receives the service
    assertTrue(detailsPage.caseClientList.isEmpty());
    // The participant name only has to start with the client's name, because the page may add more
    // text after it.
    assertTrue(detailsPage.participantName, detailsPage.participantName.startsWith("Mary Client"));

    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = stateID;
    // The recipient is the participant role that the page itself offered. The wizard is not given
    // any other client.
    details.data.singleParticipantRoleID = detailsPage.data.singleParticipantRoleID;
    details.data.reason = "Needs support at home";
    details.data.sensitivity = "1";
    details.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(details);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = stateID;
    schedule.pageData.startDate = startDate;
    // The schedule always runs 90 days from the start date given. For example, a start of today
    // plus 7 ends at today plus 97.
    schedule.pageData.endDate = startDate.addDays(90);
    start();
    wizard.setSchedulePage(schedule);
  }

  private static List<ServiceDelivery> deliveries(final long caseID) {
    final CaseHeaderDAO cases = GuiceWrapper.getInjector().getInstance(CaseHeaderDAO.class);
    // The case is resolved through CaseHeaderDAO and its deliveries are searched in a new
    // transaction. The list contains every delivery of the case, including any created earlier by
    // a fixture.
    start();
    return GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class).searchByCase(
      cases.get(caseID));
  }

  /** A call refused with an exception of the type whose message holds the words. */
  private static void refused(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    // assertThrows fails unless the call throws this exception type. The message is also passed as
    // the failure text, so a mismatch shows what was actually said.
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /** Start the wizard on a chosen service, fill its details and schedule, then finish. */
  @Test
  public void addService() throws Exception {
    // The service starts today. Exactly one delivery must result, carrying the offering's name,
    // the reason from the details page and the first lifecycle state code.
    final List<ServiceDelivery> deliveries = deliveries(addService(Date.getCurrentDate()));
    assertEquals(1, deliveries.size());
    assertEquals("Counselling", deliveries.get(0).getServiceOffering().getName());
    assertEquals("Needs support at home", deliveries.get(0).getReason());
    assertEquals("SDS1", deliveries.get(0).getLifecycleState().getCode());
  }

  /** Details without a recipient, a reason or a sensitivity are refused, naming each. */
  @Test
  public void detailsRefused() throws Exception {
    final long[] ids = caseAndService();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    start();
    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = CreateServiceDeliveryWizardFactory.newInstance()
      .startServiceDeliveryWizard(startKey).wizardStateID;
    // Only the wizard state and the owner flag are set. The recipient, reason and sensitivity are
    // left at their defaults, so all three are missing.
    details.data.loggedInUserOwnerInd = true;
    try {
      start();
      CreateServiceDeliveryWizardFactory.newInstance().setDetailsPage(details);
      // fail throws an AssertionError, which the InformationalException catch does not catch. A
      // save that is accepted therefore fails the test.
      fail("empty details were accepted");
    } catch (final InformationalException e) {
      // All three messages must appear in one exception, so the details page reports every missing
      // field together instead of stopping at the first.
      assertTrue(e.getMessage(), e.getMessage().contains("service recipient must be entered"));
      assertTrue(e.getMessage(), e.getMessage().contains("Reason mandatory"));
      assertTrue(e.getMessage(), e.getMessage().contains("sensitivity must be entered"));
    }
  }

  /**
   * Start the wizard on a case without a service, find the service by name and choose it, fill
   * the details and schedule, view the schedule and sharing pages, and finish from sharing.
   */
  @Test
  public void chooseServiceThenFinishFromSharing() throws Exception {
    final long[] ids = caseAndService();
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    // The start key has no service offering, so the wizard has to offer the service page first.
    startKey.caseID = ids[0];
    start();
    final WizardKey key = new WizardKey();
    key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;

    final ServiceSearchKey search = new ServiceSearchKey();
    search.caseIDOpt = ids[0];
    // A partial name is enough for the search to find the offering created by caseAndService. The
    // test expects that offering as the first result.
    search.serviceName = "Counsel";
    start();
    final ServiceSearchResult found = wizard.searchServices(search);
    assertEquals(ids[1], found.services.get(0).serviceOfferingID);

    final SetServicePageKey service = new SetServicePageKey();
    service.wizardStateID = key.wizardStateID;
    service.details.serviceOfferingID = ids[1];
    start();
    // Choosing the service on the service page sends the wizard to the details page next.
    assertTrue(wizard.setServicePage(service).nextPageURI.contains(
      "CreateServiceDeliveryWizard_details1"));
    start();
    assertEquals("Counselling", wizard.getServicePage(key).serviceOfferingName);

    // Starting seven days ahead lets the schedule page read-back below be compared against a date
    // that differs from today.
    detailsAndSchedule(key.wizardStateID, Date.getCurrentDate().addDays(7));
    start();
    final GetSchedulePageResult schedule = wizard.getSchedulePage(key);
    assertEquals(Date.getCurrentDate().addDays(7), schedule.pageData.startDate);
    // The finish button is offered on the schedule page. The test goes on to the sharing page and
    // finishes there instead.
    assertTrue(schedule.indicators.displayFinishButtonInd);
    start();
    assertTrue(wizard.getSharingPage(key).previousPageURI.contains(
      "CreateServiceDeliveryWizard_schedule"));

    final SetSharingPageKey sharing = new SetSharingPageKey();
    sharing.wizardStateID = key.wizardStateID;
    start();
    // Saving the sharing page finishes the wizard by itself, with no call to finishWizard. The
    // delivery read back afterwards proves this.
    wizard.setSharingPage(sharing);
    assertEquals("Counselling", deliveries(ids[0]).get(0).getServiceOffering().getName());
  }

  /** A service search needs either a name or keywords, not both. */
  @Test
  public void serviceSearchRefused() throws Exception {
    final ServiceSearchKey search = new ServiceSearchKey();
    start();
    refused(InformationalException.class, "Service name or keywords mandatory",
      () -> CreateServiceDeliveryWizardFactory.newInstance().searchServices(search));
    // The lambda holds the same search object, so setting both fields here makes the second call
    // send a name and keywords together.
    search.serviceName = "Counsel";
    search.keywords = "care";
    start();
    refused(InformationalException.class, "Only one service name or keywords",
      () -> CreateServiceDeliveryWizardFactory.newInstance().searchServices(search));
  }

  /** The services offered by approved providers and indexed with a term are listed by it. */
  @Test
  public void servicesListedByTerm() throws Exception {
    final norvora.financial.impl.InvoiceFixture data = new norvora.financial.impl.InvoiceFixture();
    // The offering made by the invoice fixture is indexed under the term by servicesOfTerm, and it
    // must be the first service listed.
    assertEquals("Home Care", servicesOfTerm(data).services.get(0).name);
  }

  /**
   * A service delivered as a product delivery: finishing the wizard registers a product delivery
   * case of the offering's product for the client, under the client's case, over the schedule,
   * at the location of the agency's product provider.
   */
  @Test
  public void addServiceDeliveredAsProductDelivery() throws Exception {
    // The product delivery is scheduled to start three days from today.
    final long id = norvora.cpm.facade.impl.ServiceDeliveryFixture.productDelivery(
      Date.getCurrentDate().addDays(3));
    final long caseID = norvora.cpm.facade.impl.ServiceDeliveryFixture.caseID;
    final ServiceDelivery delivery =
      GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class).get(id);
    // The delivery type code is checked before the related ID is used as the product delivery's
    // case ID.
    assertEquals("SDT2", delivery.getDeliveryType().getCode());
    final norvora.core.struct.CaseHeaderKey key = new norvora.core.struct.CaseHeaderKey();
    key.caseID = delivery.getDeliveryTypeRelatedID();
    final norvora.core.struct.CaseHeaderDtls pd =
      norvora.core.fact.CaseHeaderFactory.newInstance().read(key);
    key.caseID = caseID;
    final norvora.core.struct.CaseHeaderDtls clientCase =
      norvora.core.fact.CaseHeaderFactory.newInstance().read(key);
    // The product delivery case must sit under the client's case and belong to the same concern
    // role as that case.
    assertEquals(caseID, pd.integratedCaseID);
    assertEquals(clientCase.concernRoleID, pd.concernRoleID);
    assertEquals("CS2", pd.statusCode);
    assertEquals(Date.getCurrentDate().addDays(3), pd.startDate);
    // The expected end date is checked as 90 days after the start: today plus 3, plus 90, gives
    // today plus 93.
    assertEquals(Date.getCurrentDate().addDays(93), pd.expectedEndDate);
    final norvora.core.struct.ProductDeliveryKey pdKey = new norvora.core.struct.ProductDeliveryKey();
    pdKey.caseID = pd.caseID;
    final norvora.core.struct.ProductDeliveryDtls product =
      norvora.core.fact.ProductDeliveryFactory.newInstance().read(pdKey);
    assertEquals("Counselling Support",
      norvora.core.fact.ProductFactory.newInstance().read(productKey(product.productID)).name);
    // The exact location is not checked, only that a provider location was recorded.
    assertTrue(product.providerLocationID != 0L);
  }

  /** Indexes the fixture's provider offering with term 42 and lists the services of the term. */
  private static norvora.servicedelivery.facade.struct.ListServicesByTermResult servicesOfTerm(
    final norvora.financial.impl.InvoiceFixture data) throws Exception {
    final norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls link =
      new norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls();
    // The first provider offering of the fixture's service offering is the one indexed. The link
    // is inserted directly through the entity.
    link.providerOfferingID = GuiceWrapper.getInjector().getInstance(
      norvora.providerservice.impl.ProviderOfferingDAO.class).searchBy(GuiceWrapper.getInjector()
        .getInstance(norvora.serviceoffering.impl.ServiceOfferingDAO.class).get(
          data.serviceOfferingID)).iterator().next().getID();
    link.taxonomyIDs = "42";
    norvora.cpm.sl.entity.fact.POTaxonomyIndexLinkFactory.newInstance().insert(link);
    final norvora.servicedelivery.facade.struct.ListServicesByTermKey term =
      new norvora.servicedelivery.facade.struct.ListServicesByTermKey();
    // The term ID must match the "42" stored in the link's taxonomy IDs, or nothing is listed.
    term.termID = 42;
    start();
    return CreateServiceDeliveryWizardFactory.newInstance().listServicesByTerm(term);
  }

  /**
   * This builds a ProductKey holding only the product ID, for the product reads in these tests.
   */
  private static norvora.core.struct.ProductKey productKey(final long productID) {
    final norvora.core.struct.ProductKey key = new norvora.core.struct.ProductKey();
    key.productID = productID;
    return key;
  }

  /**
   * A federal allowable component of the service that allows projection, chosen on the details
   * page, with a daily schedule and projected attendance dates: finishing records the attendance
   * of each projected day, each linked to the component.
   */
  @Test
  public void projectedAttendanceLinkedToFederalComponent() throws Exception {
    final long[] ids = caseAndService();
    final FederalAllowableComponentCreateDetails create =
      new FederalAllowableComponentCreateDetails();
    create.details.name = "Transportation";
    create.details.dtls.startDate = Date.getCurrentDate();
    create.details.dtls.projectionAllowed = true;
    start();
    final long componentID = FederalAllowableComponentFactory.newInstance()
      .createFederalAllowableComponent(create).federalAllowableComponentID;
    // the component's link with the service, as the install data holds it
    final FederalAllowableComponentLinkDtls link = new FederalAllowableComponentLinkDtls();
    link.federalAllowableComponentID = componentID;
    link.relatedID = ids[1];
    // The link ties the component to the offering created by caseAndService, with the related type
    // given as the service offering entry.
    link.relatedType = FEDALLOWCOMPRELATEDTYPEEntry.SERVICEOFFERING.getCode();
    link.recordStatus = "RST1";
    FederalAllowableComponentLinkFactory.newInstance().insert(link);

    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    start();
    final WizardKey key = new WizardKey();
    key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    start();
    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = key.wizardStateID;
    // All of the details page data is copied from the page as loaded, so the component the page
    // preselects is kept. The assertion proves that the page picked it.
    details.data.assign(wizard.getDetailsPage(key).data);
    assertEquals(componentID, details.data.federalAllowableComponentID);
    details.data.reason = "Needs transport";
    details.data.sensitivity = "1";
    details.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(details);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = key.wizardStateID;
    schedule.pageData.startDate = Date.getCurrentDate();
    schedule.pageData.endDate = Date.getCurrentDate().addDays(90);
    // The frequency pattern and two-hour duration are passed as the schedule page takes them,
    // without any conversion.
    schedule.pageData.frequency = "000100000";
    schedule.pageData.hoursDuration = 2;
    schedule.pageData.projectedAttendanceStartDate = Date.getCurrentDate();
    // Projection runs from today to today plus 2. Counting both ends, that is three days, which is
    // why three attendance records are expected.
    schedule.pageData.projectedAttendanceEndDate = Date.getCurrentDate().addDays(2);
    start();
    wizard.setSchedulePage(schedule);
    start();
    wizard.finishWizard(key);

    final List<DailyAttendance> attendances = GuiceWrapper.getInjector().getInstance(
      DailyAttendanceDAO.class).searchActiveByRelatedItem(deliveries(ids[0]).get(0));
    // The attendance is found through the case's delivery. The case has no other delivery, so
    // index 0 is the one just created.
    assertEquals(3, attendances.size());
    for (final DailyAttendance attendance : attendances) {
      final List<FedAllowCompDeliveryLink> links = GuiceWrapper.getInjector().getInstance(
        FedAllowCompDeliveryLinkDAO.class).searchActiveByRelatedRecord(attendance.getID(),
          FEDALLOWCOMPRELATEDTYPEEntry.PARTICIPATION);
      // Each projected day must have exactly one active participation link, and that link must
      // point to the component created above.
      assertEquals(1, links.size());
      assertEquals(componentID, links.get(0).getFederalAllowableComponent().getID().longValue());
    }
  }

  /**
   * A service delivered as a product delivery whose offering asks for a nominee, with a nominee
   * chosen on the details page: the product delivery case pays that nominee by default.
   */
  @Test
  public void productDeliveryNomineeMadeDefault() throws Exception {
    final long first = norvora.cpm.facade.impl.ServiceDeliveryFixture.productDelivery(
      Date.getCurrentDate());
    start();
    final norvora.serviceoffering.impl.ServiceOffering offering = GuiceWrapper.getInjector()
      .getInstance(ServiceDeliveryDAO.class).get(first).getServiceOffering();
    final norvora.serviceoffering.impl.ServiceDeliveryConfiguration configuration =
      GuiceWrapper.getInjector().getInstance(
        norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO.class)
        .readByServiceOffering(offering);
    // The fixture's own offering is changed to require a nominee before the second run of the
    // wizard. The modify call passes the configuration's current version number.
    configuration.setNomineeToBeSpecifiedInd(true);
    configuration.modify(configuration.getVersionNo());
    final ConcernRoleDtls payee = new ConcernRoleDtls();
    payee.concernRoleName = "Ann Payee";
    payee.concernRoleType = "CRT4";
    payee.registrationDate = Date.getCurrentDate();
    payee.startDate = Date.getCurrentDate();
    ConcernRoleFactory.newInstance().insert(payee);

    final long caseID = norvora.cpm.facade.impl.ServiceDeliveryFixture.caseID;
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = caseID;
    startKey.serviceOfferingID = offering.getID();
    start();
    final WizardKey key = new WizardKey();
    key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    start();
    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = key.wizardStateID;
    details.data.assign(wizard.getDetailsPage(key).data);
    // The nominee is the new concern role, set on top of the page's own data. The recipient and
    // the other preset fields stay as loaded.
    details.data.nomineeConcernRoleID = payee.concernRoleID;
    details.data.reason = "Paid to her aunt";
    details.data.sensitivity = "1";
    details.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(details);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = key.wizardStateID;
    schedule.pageData.startDate = Date.getCurrentDate();
    schedule.pageData.endDate = Date.getCurrentDate().addDays(90);
    start();
    wizard.setSchedulePage(schedule);
    start();
    wizard.finishWizard(key);

    long pdCaseID = 0L;
    for (final ServiceDelivery delivery : deliveries(caseID)) {
      // The fixture's delivery is skipped, so pdCaseID ends up as the product delivery case
      // created by this wizard run.
      if (delivery.getID() != first) {
        pdCaseID = delivery.getDeliveryTypeRelatedID();
      }
    }
    final norvora.core.sl.entity.struct.CaseNomineeCaseIDKey nominees =
      new norvora.core.sl.entity.struct.CaseNomineeCaseIDKey();
    nominees.caseID = pdCaseID;
    long defaultPayee = 0L;
    // The test reads each nominee of the case and keeps the participant of the one flagged as
    // default. If no nominee is flagged, defaultPayee stays 0.
    for (final norvora.core.sl.entity.struct.CaseNomineeForCaseDetails each
      : norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance().searchByCaseID(nominees)
        .dtls) {
      final norvora.core.sl.entity.struct.CaseNomineeKey nomineeKey =
        new norvora.core.sl.entity.struct.CaseNomineeKey();
      nomineeKey.caseNomineeID = each.caseNomineeID;
      final norvora.core.sl.entity.struct.CaseNomineeDtls nominee =
        norvora.core.sl.entity.fact.CaseNomineeFactory.newInstance().read(nomineeKey);
      if (nominee.defaultNomInd) {
        final norvora.core.sl.entity.struct.CaseParticipantRoleKey role =
          new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
        role.caseParticipantRoleID = nominee.caseParticipantRoleID;
        defaultPayee = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance()
          .read(role).participantRoleID;
      }
    }
    assertEquals(payee.concernRoleID, defaultPayee);
  }

  /**
   * A service delivered as a product delivery whose product names an ownership strategy: the
   * product delivery case is owned by the user the strategy names.
   */
  @Test
  public void productDeliveryOwnedByOwnershipStrategy() throws Exception {
    final long first = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    final ProductDeliveryKey firstKey = new ProductDeliveryKey();
    // The product is found from the fixture's own product delivery case. The new delivery uses the
    // same offering, and so the same product.
    firstKey.caseID = ServiceDeliveryFixture.productDeliveryCase(first);
    final ProductKey productKey = productKey(
      norvora.core.fact.ProductDeliveryFactory.newInstance().read(firstKey).productID);
    final ProductDtls product = ProductFactory.newInstance().read(productKey);
    // The product names this strategy. The test expects the owner to be the user given in the
    // matching system property set below.
    product.ownershipStrategyName = "Counselling";
    ProductFactory.newInstance().modify(productKey, product);
    final UsersDtls user = new UsersDtls();
    user.userName = "jsmith";
    user.fullName = "Jo Smith";
    UsersFactory.newInstance().insert(user);

    // The property is cleared in the finally block so the strategy's user does not carry into
    // other tests.
    System.setProperty("norvora.ownershipstrategy.Counselling", "jsmith");
    try {
      final long caseID = ServiceDeliveryFixture.caseID;
      final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
      final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
      startKey.caseID = caseID;
      startKey.serviceOfferingID = GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class)
        .get(first).getServiceOffering().getID();
      start();
      final WizardKey key = new WizardKey();
      key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
      detailsAndSchedule(key.wizardStateID, Date.getCurrentDate());
      start();
      wizard.finishWizard(key);

      for (final ServiceDelivery delivery : deliveries(caseID)) {
        // Only the delivery created by this wizard run is checked. The owner of its product
        // delivery case must be the user named by the strategy.
        if (delivery.getID() != first) {
          final CaseHeaderKey pd = new CaseHeaderKey();
          pd.caseID = delivery.getDeliveryTypeRelatedID();
          assertEquals("jsmith", CaseUserRoleFactory.newInstance().readOwner(pd).userName);
        }
      }
    } finally {
      System.clearProperty("norvora.ownershipstrategy.Counselling");
    }
  }

  /** A sensitivity above that of the other user chosen as owner is refused on the first save. */
  @Test
  public void sensitivityAboveChosenOwnerRefused() throws Exception {
    final long[] ids = caseAndService();
    final UsersDtls user = new UsersDtls();
    user.userName = "jsmith";
    user.fullName = "Jo Smith";
    // The chosen owner's sensitivity is 1, and the details ask for 3.
    user.sensitivity = "1";
    UsersFactory.newInstance().insert(user);
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    start();
    final WizardKey key = new WizardKey();
    key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    start();
    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = key.wizardStateID;
    details.data.singleParticipantRoleID = wizard.getDetailsPage(key).data.singleParticipantRoleID;
    details.data.reason = "Needs support at home";
    details.data.sensitivity = "3";
    // The owner is another user rather than the logged-in one. The refusal comes from this first
    // save of the details page.
    details.data.otherUserOwner = "jsmith";
    start();
    refused(InformationalException.class, "sensitivity level higher than proposed owner",
      () -> wizard.setDetailsPage(details));
  }

  /** A service whose name is also translated into another language is listed by its term. */
  @Test
  public void translatedServiceListedByTerm() throws Exception {
    final norvora.financial.impl.InvoiceFixture data = new norvora.financial.impl.InvoiceFixture();
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key =
      new norvora.cpm.sl.entity.struct.ServiceOfferingKey();
    key.serviceOfferingID = data.serviceOfferingID;
    start();
    final norvora.cpm.facade.struct.ViewSODetails view =
      MaintainServiceOfferingFactory.newInstance().viewServiceOffering(key);
    final norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails french =
      new norvora.cpm.facade.struct.LocalizableNameTextTranslationDetails();
    // The translation belongs to the offering's name text. It passes the offering's version
    // number, read just before from viewServiceOffering.
    french.localizableTextParentID = data.serviceOfferingID;
    french.localizableTextID = view.serviceOfferingDtls.nameTextID;
    french.localeCode = "fr";
    french.text = "Soins a domicile";
    french.keyVersionDetails.version = view.serviceOfferingDtls.versionNo;
    start();
    MaintainServiceOfferingFactory.newInstance().addNameTextTranslation(french);
    // With a translation added, the term must still list exactly one service, not one per
    // language.
    assertEquals(1, servicesOfTerm(data).services.size());
  }
}
