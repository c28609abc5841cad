package norvora.cpm.facade.impl;

import java.util.List;

import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.ProductDtls;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.financial.impl.InvoiceFixture;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.servicedelivery.facade.fact.CreateServiceDeliveryWizardFactory;
import norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard;
import norvora.servicedelivery.facade.struct.GetDetailsPageResult;
import norvora.servicedelivery.facade.struct.SetDetailsPageKey;
import norvora.servicedelivery.facade.struct.SetSchedulePageKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardKey;
import norvora.servicedelivery.facade.struct.WizardKey;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Test data: a client's case with a service delivery added through the add service wizard.
 */
public final class ServiceDeliveryFixture {

  /** The case of the last delivery made. */
  public static long caseID;

  /** The service offering of the last delivery made. */
  static long serviceOfferingID;

  /** The client's case participant role of the last delivery made. */
  public static long caseParticipantRoleID;

  /**
   * Static helpers only.
   */
  private ServiceDeliveryFixture() {
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * A client's case with a service delivery of "Counselling" from the given date for 90 days.
   *
   * @param startDate the start date of the delivery.
   * @return the service delivery ID.
   */
  static long serviceDelivery(final Date startDate) throws Exception {
    // SDT4 is passed with 0 as the product ID, so no product goes into the offering's delivery
    // configuration.
    return serviceDelivery(startDate, "SDT4", 0L);
  }

  /**
   * A client's case with a service delivery of "Counselling" delivered as a product delivery
   * case (SODELIVERYTYPE SDT2) of the product "Counselling Support", from the given date for 90
   * days.
   *
   * @param startDate the start date of the delivery.
   * @return the service delivery ID.
   */
  public static long productDelivery(final Date startDate) throws Exception {
    return productDelivery(startDate, "SDT2");
  }

  /**
   * As {@link #productDelivery(Date)}, of the product delivery type given (SODELIVERYTYPE SDT1,
   * SDT2 or SDT3).
   *
   * @param startDate the start date of the delivery.
   * @param deliveryType the delivery type of the service offering.
   * @return the service delivery ID.
   */
  public static long productDelivery(final Date startDate, final String deliveryType)
    throws Exception {
    // Besides the product, this writes a delivery pattern for it and a location of the product
    // provider named in configuration.
    start();
    final ProductDtls product = new ProductDtls();
    product.name = "Counselling Support";
    product.statusCode = "RST1";
    ProductFactory.newInstance().insert(product);
    final norvora.core.struct.ProductDeliveryPatternDtls pattern =
      new norvora.core.struct.ProductDeliveryPatternDtls();
    pattern.productID = product.productID;
    norvora.core.fact.ProductDeliveryPatternFactory.newInstance().insert(pattern);
    final norvora.core.struct.ProviderLocationDtls location =
      new norvora.core.struct.ProviderLocationDtls();
    // Long.parseLong throws NumberFormatException if the property is unset or not a number.
    location.productProviderID = Long.parseLong(norvora.util.resources.Configuration
      .getProperty(norvora.core.impl.EnvVars.ENV_PRODUCT_PROVIDER_ID));
    location.name = "Head office";
    // The location starts 100 days ago, so it is already open on today's date.
    location.startDate = Date.getCurrentDate().addDays(-100);
    location.recordStatus = "RST1";
    norvora.core.fact.ProviderLocationFactory.newInstance().insert(location);
    return serviceDelivery(startDate, deliveryType, product.productID);
  }

  /**
   * The product delivery case of a service delivery delivered as one.
   *
   * @param serviceDeliveryID the service delivery.
   * @return the case ID of its product delivery.
   */
  public static long productDeliveryCase(final long serviceDeliveryID) {
    start();
    return GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class)
      .get(serviceDeliveryID).getDeliveryTypeRelatedID();
  }

  /**
   * Every call makes a new client, a new "Family Services" product and case, and a new offering,
   * and overwrites caseID, serviceOfferingID and caseParticipantRoleID. Read those fields straight
   * after the call that set them.
   */
  private static long serviceDelivery(final Date startDate, final String deliveryType,
    final long productID) throws Exception {
    start();
    final ConcernRoleDtls client = new ConcernRoleDtls();
    client.concernRoleName = "Mary Client";
    client.concernRoleType = "CRT4";
    client.registrationDate = Date.getCurrentDate();
    client.startDate = Date.getCurrentDate();
    ConcernRoleFactory.newInstance().insert(client);
    final PersonDtls person = new PersonDtls();
    person.concernRoleID = client.concernRoleID;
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
    caseID = ProductDeliveryFactory.newInstance().createCase(details).caseID;

    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = "Counselling";
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = deliveryType;
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    so.servDelConfigDtls.productID = productID;
    // Only SDT1 sets a nominee type; every other delivery type leaves it unset.
    if ("SDT1".equals(deliveryType)) {
      // a product delivery with invoicing pays the invoice nominees
      so.servDelConfigDtls.nomineeType = "PNT1";
    }
    start();
    serviceOfferingID = MaintainServiceOfferingFactory.newInstance()
      .createServiceOffering(so).serviceOfferingID;

    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = caseID;
    startKey.serviceOfferingID = serviceOfferingID;
    start();
    final long stateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    final WizardKey key = new WizardKey();
    key.wizardStateID = stateID;
    start();
    // The details page gives the case's single participant role; it goes back into the page and is
    // kept as caseParticipantRoleID.
    final GetDetailsPageResult detailsPage = wizard.getDetailsPage(key);
    final SetDetailsPageKey pageDetails = new SetDetailsPageKey();
    pageDetails.wizardStateID = stateID;
    pageDetails.data.singleParticipantRoleID = detailsPage.data.singleParticipantRoleID;
    caseParticipantRoleID = detailsPage.data.singleParticipantRoleID;
    pageDetails.data.reason = "Needs support at home";
    pageDetails.data.sensitivity = "1";
    pageDetails.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(pageDetails);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = stateID;
    schedule.pageData.startDate = startDate;
    // The delivery runs 90 days from its start date.
    schedule.pageData.endDate = startDate.addDays(90);
    start();
    wizard.setSchedulePage(schedule);
    start();
    wizard.finishWizard(key);

    start();
    final List<ServiceDelivery> deliveries = GuiceWrapper.getInjector().getInstance(
      ServiceDeliveryDAO.class).searchByCase(GuiceWrapper.getInjector().getInstance(
        CaseHeaderDAO.class).get(caseID));
    // The case was created above and the wizard finished once, so the delivery just added is
    // expected to be the only one.
    return deliveries.get(0).getID();
  }

  /**
   * A service offering given by referral, from today.
   *
   * @param name its name.
   * @return its ID.
   */
  static long referralOffering(final String name) throws Exception {
    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = name;
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.provisionMethod = "PM1";
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    start();
    return MaintainServiceOfferingFactory.newInstance().createServiceOffering(so)
      .serviceOfferingID;
  }

  /**
   * A service delivery of the invoice fixture's service for its client on its case, added
   * through the wizard from today for 90 days.
   *
   * @param data the invoice fixture.
   * @return the service delivery ID.
   */
  static long serviceDelivery(final InvoiceFixture data) throws Exception {
    // Uses the invoice fixture's case, offering and client role instead of creating new ones, and
    // records them in the static fields.
    caseID = data.caseID;
    serviceOfferingID = data.serviceOfferingID;
    caseParticipantRoleID = data.clientRoleID;
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = caseID;
    startKey.serviceOfferingID = serviceOfferingID;
    start();
    final WizardKey key = new WizardKey();
    key.wizardStateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    final SetDetailsPageKey pageDetails = new SetDetailsPageKey();
    pageDetails.wizardStateID = key.wizardStateID;
    // The details page is not read first; the participant role comes from the fixture.
    pageDetails.data.singleParticipantRoleID = caseParticipantRoleID;
    pageDetails.data.reason = "Needs care at home";
    // 10 units are authorized on the delivery.
    pageDetails.data.unitsAuthorized = 10;
    pageDetails.data.sensitivity = "1";
    pageDetails.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(pageDetails);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = key.wizardStateID;
    schedule.pageData.startDate = Date.getCurrentDate();
    schedule.pageData.endDate = Date.getCurrentDate().addDays(90);
    start();
    wizard.setSchedulePage(schedule);
    start();
    wizard.finishWizard(key);
    start();
    // Takes the first delivery of the case found by searchByCase.
    return GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class).searchByCase(
      GuiceWrapper.getInjector().getInstance(CaseHeaderDAO.class).get(caseID)).get(0).getID();
  }
}
