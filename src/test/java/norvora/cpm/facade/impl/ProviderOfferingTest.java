/*
 * Drives the provider offering facade through whole page flows against the store. Each helper that
 * calls the facade opens a fresh online transaction just before that call. Each test builds its
 * own provider and service offerings, so tests share no data. A test moves an offering through
 * creation, update, approval, denial or cancellation and reads it back after each step. Refused
 * calls are checked by the words of their message, and the store is rolled back after every test,
 * undoing all it wrote.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.intf.ProviderOffering;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderOfferingInformation;
import norvora.cpm.facade.struct.ProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ReasonDetails;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider offering pages ({@link ProviderOffering}).
 */
public class ProviderOfferingTest {

  /**
   * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
   * facade from the factory.
   */
  private final ProviderOffering facade = ProviderOfferingFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after every test, whether it passed or failed, so rows written by one test never reach
    // the next.
    Store.rollback();
  }

  /**
   * Every facade call in these tests runs in its own online transaction, opened just before the
   * call, so one call's work is never mixed with the previous call's.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Enrolls a provider. */
  static long provider(final String name) throws Exception {
    // Only the name is set. The concern role ID that the enrolment creates is returned and serves
    // as the provider's ID in offerings and keys.
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    start();
    return ProviderFactory.newInstance().createProviderEnrollment(dtls).concernRoleID;
  }

  /** Creates a service offering. */
  static long serviceOffering(final String name) throws Exception {
    // The offering's details come from MaintainServiceOfferingTest.offering with the given name;
    // only the new offering's ID is kept.
    start();
    return MaintainServiceOfferingFactory.newInstance().createServiceOffering(
      MaintainServiceOfferingTest.offering(name)).serviceOfferingID;
  }

  /** Creates a service offering that needs a licence, so that offers of it await approval. */
  static long serviceOfferingNeedingApproval(final String name) throws Exception {
    final long serviceOfferingID = serviceOffering(name);
    final norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionDetails criterion =
      new norvora.cpm.facade.struct.ServiceOfferingApprovalCriterionDetails();
    // The criterion code is passed as a list string. With it in force, offerApproveAndRate sees a
    // new offering read back as POS1, and checkApprovalCriteria returns exactly one entry for it.
    criterion.approvalCriteriaList = "ACR4";
    criterion.dtls.serviceOfferingID = serviceOfferingID;
    // The criterion applies from today, the same day on which offer starts the offerings made by
    // the tests.
    criterion.dtls.startDate = Date.getCurrentDate();
    // A second transaction is opened because serviceOffering has already used its own transaction
    // for the creation call.
    start();
    norvora.cpm.facade.fact.ServiceOfferingFactory.newInstance()
      .createServiceOfferingApprovalCriterion(criterion);
    return serviceOfferingID;
  }

  /**
   * Offers the service by the provider from today. A start date is always set here because
   * creation is refused without one, as startDateRequired shows.
   */
  private ProviderOfferingKey offer(final long providerID, final long serviceOfferingID)
    throws Exception {
    final ProviderOfferingDtls dtls = new ProviderOfferingDtls();
    dtls.providerConcernRoleID = providerID;
    dtls.serviceOfferingID = serviceOfferingID;
    dtls.startDate = Date.getCurrentDate();
    start();
    return facade.createProviderOffering(dtls);
  }

  /**
   * Reads the offering in a fresh transaction. The tests call this again after each change, so the
   * details and version always reflect the last step.
   */
  private ViewProviderOfferingDetails view(final ProviderOfferingKey key) throws Exception {
    start();
    return facade.viewProviderOffering(key);
  }

  /**
   * Builds the ID-and-version pair that the check, approve, deny and cancel calls take. The
   * version comes from the view passed in, so an older view gives an older version. It opens no
   * transaction because it makes no facade call.
   */
  private static KeyVersionDetails keyVersion(final ViewProviderOfferingDetails view) {
    final KeyVersionDetails key = new KeyVersionDetails();
    key.id = view.providerOfferingDtls.providerOfferingID;
    key.version = view.providerOfferingDtls.versionNo;
    return key;
  }

  /**
   * A facade call that may throw a checked exception, so that lambdas over the facade can be
   * passed to refused.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    // fail throws an AssertionError, which is an Error and so escapes the catch: a call that is
    // not refused fails the test. Any Exception passes only if its message contains the words. A
    // null message would throw NullPointerException inside the catch and also fail the test.
    try {
      start();
      call.run();
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  /** Offer a service, update, approve it, give it a rate of its own and list the offerings. */
  @Test
  public void offerApproveAndRate() throws Exception {
    final long providerID = provider("Sunrise Care");
    // The service carries an approval criterion, so the new offering stays at POS1 and is not
    // approved on creation. In denyAndCancel, an offering of a plain service reads POS2 at once.
    final ProviderOfferingKey key = offer(providerID, serviceOfferingNeedingApproval("Home Care"));
    ViewProviderOfferingDetails view = view(key);
    assertEquals("Home Care", view.serviceOfferingName);
    assertEquals("POS1", view.providerOfferingDtls.recordStatus);

    // The view's details are sent back whole with one field changed, so they carry the version
    // that was just read.
    view.providerOfferingDtls.comments = "Weekdays only";
    start();
    facade.updateProviderOffering(view.providerOfferingDtls);
    view = view(key);
    assertEquals("Weekdays only", view.providerOfferingDtls.comments);
    start();
    // One criterion was set on the service, so the check lists one entry. keyVersion takes the
    // version that the update left.
    assertEquals(1, facade.checkApprovalCriteria(keyVersion(view)).dtls.size());
    start();
    // Approval moves the status from POS1 to POS2, which is read back below.
    facade.approveProviderOffering(keyVersion(view));
    assertEquals("POS2", view(key).providerOfferingDtls.recordStatus);

    // This rate belongs to the offering itself. Its fixed amount is given as a string and read
    // back in the same string form.
    final ProviderOfferingRateDetails rate = new ProviderOfferingRateDetails();
    rate.providerOfferingID = key.providerOfferingID;
    rate.startDate = Date.getCurrentDate();
    rate.fixedAmountString = "30.00";
    start();
    final ProviderOfferingRateKey rateKey = facade.createProviderServiceOfferingRate(rate);
    start();
    final ProviderOfferingRateDetails readRate = facade.viewProviderServiceOfferingRate(rateKey);
    assertEquals("30.00", readRate.fixedAmountString);
    // The rate that was read is changed and sent back whole, together with the version it was read
    // at.
    readRate.fixedAmountString = "32.50";
    start();
    facade.updateProviderServiceOfferingRate(readRate);
    start();
    assertEquals("32.50", facade.viewProviderServiceOfferingRate(rateKey).fixedAmountString);

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = providerID;
    start();
    // Each of the three lists has one entry, the provider's only offering, which is approved and
    // in force from today.
    assertEquals(1, facade.listApprovedServiceOfferingsByProvider(provider)
      .providerOfferingSummaryDetails.size());
    start();
    assertEquals(1, facade.listProviderOfferings(provider).detailsList.size());
    // This list takes the facade's own ProviderKey, which has a providerID field, and not the
    // entity key used above.
    final norvora.cpm.facade.struct.ProviderKey active = new norvora.cpm.facade.struct.ProviderKey();
    active.providerID = providerID;
    start();
    assertEquals(1, facade.listActiveProviderOfferingsForProvider(active)
      .providerOfferingSummaryDetails.size());

    final KeyVersionDetails removeRate = new KeyVersionDetails();
    removeRate.id = rateKey.providerOfferingRateID;
    // The version is read without calling start(), inside the transaction opened for the list call
    // above. The removal needs the rate's current version, which the update has raised.
    removeRate.version = facade.viewProviderServiceOfferingRate(rateKey).versionNo;
    start();
    facade.removeProviderServiceOfferingRate(removeRate);
    // After the removal the offering shows no rates, which shows that the rate created here was
    // its only one.
    assertEquals(0, view(key).providerOfferingRateDetailsList.size());
  }

  /** Deny an offering awaiting approval; an approved offering cannot be denied, but cancelled. */
  @Test
  public void denyAndCancel() throws Exception {
    final long providerID = provider("Sunrise Care");
    final ProviderOfferingKey denied = offer(providerID, serviceOfferingNeedingApproval("Home Care"));
    final ReasonDetails deny = new ReasonDetails();
    // The reason code is set on the details, and assign copies the built key and version into the
    // key nested in the reason details.
    deny.reason = "PODR1";
    deny.keyVersionDetails.assign(keyVersion(view(denied)));
    start();
    facade.denyProviderOffering(deny);
    // POS3 is the status read after the denial.
    assertEquals("POS3", view(denied).providerOfferingDtls.recordStatus);

    // A service with no approval criterion gives an offering that reads POS2 at once, with no
    // approve call.
    final ProviderOfferingKey approved = offer(providerID, serviceOffering("Day Care"));
    assertEquals("POS2", view(approved).providerOfferingDtls.recordStatus);
    // The same reason details are reused, now pointed at the approved offering's key and version.
    deny.keyVersionDetails.assign(keyVersion(view(approved)));
    // The denial is refused for an offering already at POS2. refused opens the transaction the
    // lambda runs in.
    refused(() -> facade.denyProviderOffering(deny), "approved can not be denied");
    start();
    // Cancelling is allowed where denying was not, and the status becomes POS4.
    facade.cancelProviderOffering(keyVersion(view(approved)));
    assertEquals("POS4", view(approved).providerOfferingDtls.recordStatus);
  }

  /** The offering's descriptive texts are created, shown and changed. */
  @Test
  public void offeringDetailsTexts() throws Exception {
    // createProviderOfferingDetails takes the offering together with its descriptive texts. It
    // returns the facade's ProviderOfferingKey, which wraps the entity key used elsewhere in this
    // class.
    final ProviderOfferingInformation info = new ProviderOfferingInformation();
    info.providerOfferingDtls.providerConcernRoleID = provider("Sunrise Care");
    info.providerOfferingDtls.serviceOfferingID = serviceOffering("Home Care");
    info.providerOfferingDtls.startDate = Date.getCurrentDate();
    info.intakeProcedureInfo = "Call the office.";
    info.clientFeeInfo = "No fee.";
    start();
    final norvora.cpm.facade.struct.ProviderOfferingKey key =
      facade.createProviderOfferingDetails(info);

    start();
    final norvora.cpm.facade.struct.ViewProviderOfferingInformation view =
      facade.viewProviderOfferingDetails(key);
    assertEquals("Call the office.", view.intakeProcedureInfo);
    assertEquals("No fee.", view.clientFeeInfo);

    final ProviderOfferingInformation update = new ProviderOfferingInformation();
    // The update is built from the view: the offering details and the two texts already stored are
    // copied so they are kept, and only the eligibility text is added.
    update.providerOfferingDtls.assign(view.providerOfferingDetails.providerOfferingDtls);
    update.intakeProcedureInfo = view.intakeProcedureInfo;
    update.clientFeeInfo = view.clientFeeInfo;
    update.eligibilityInfo = "Adults only.";
    start();
    facade.updateProviderOfferingDetails(update);
    start();
    assertEquals("Adults only.", facade.viewProviderOfferingDetails(key).eligibilityInfo);

    final norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails french =
      new norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails();
    // The translation's parent ID is the offering's ID. The view reports a translation only
    // through a flag, not through the translated text.
    french.localizableTextParentID = key.providerOfferingKey.providerOfferingID;
    french.localeCode = "fr";
    french.text = "Appelez le bureau.";
    start();
    facade.addIntakeProcedureTextTranslation(french);
    start();
    assertTrue(facade.viewProviderOfferingDetails(key).intakeProcInfoTranslationExistsInd);
  }

  /** A place limit is refused for an offering of a service not counted in places. */
  @Test
  public void placeLimitOnlyForPlaces() throws Exception {
    final norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls limit =
      new norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls();
    // The limit of 5 places from today is set on an offering of the plain service made by
    // serviceOffering. refused checks the words of the refusal.
    limit.providerOfferingID =
      offer(provider("Sunrise Care"), serviceOffering("Home Care")).providerOfferingID;
    limit.startDate = Date.getCurrentDate();
    limit.placeLimit = 5;
    refused(() -> norvora.cpm.facade.fact.ProviderOfferingPlaceLimitFactory.newInstance()
      .createProviderOfferingPlaceLimit(limit), "place limit cannot be added");
  }

  /**
   * The client fee, eligibility and documents texts get translations; the provider's service
   * offerings are listed.
   */
  @Test
  public void textTranslationsAndServiceOfferingList() throws Exception {
    final ProviderOfferingInformation info = new ProviderOfferingInformation();
    final long providerID = provider("Sunrise Care");
    info.providerOfferingDtls.providerConcernRoleID = providerID;
    info.providerOfferingDtls.serviceOfferingID = serviceOffering("Home Care");
    info.providerOfferingDtls.startDate = Date.getCurrentDate();
    info.clientFeeInfo = "No fee.";
    info.eligibilityInfo = "Adults only.";
    info.documentsRequiredInfo = "A referral letter.";
    start();
    final norvora.cpm.facade.struct.ProviderOfferingKey key =
      facade.createProviderOfferingDetails(info);
    // One translation object is reused for the three texts, with its text changed between calls.
    // Each add runs in its own transaction.
    final norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails french =
      new norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails();
    french.localizableTextParentID = key.providerOfferingKey.providerOfferingID;
    french.localeCode = "fr";
    french.text = "Gratuit.";
    start();
    facade.addClientFeeInfoTextTranslation(french);
    french.text = "Adultes seulement.";
    start();
    facade.addEligibilityInfoTextTranslation(french);
    french.text = "Une lettre.";
    start();
    facade.addDocumentsRequiredInfoTextTranslation(french);
    start();
    final norvora.cpm.facade.struct.ViewProviderOfferingInformation view =
      facade.viewProviderOfferingDetails(key);
    assertTrue(view.clientFeeInfoTranslationExistsInd);
    assertTrue(view.eligibilityInfoTranslationExistsInd);
    assertTrue(view.documentsReqInfoTranslationExistsInd);
    // The view still gives the text as entered, not the French translation.
    assertEquals("No fee.", view.clientFeeInfo);
    // A second French translation of the same text is refused. The lambda uses the object as it
    // now stands, holding the last text set.
    refused(() -> facade.addClientFeeInfoTextTranslation(french),
      "Translation exists for locale: fr");

    // This list takes the entity ProviderKey. Its first entry names the service offered.
    final norvora.cpm.sl.entity.struct.ProviderKey providerKey =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals("Home Care", facade.listServiceOfferingsByProvider(providerKey)
      .providerOfferingSummaryDetails.get(0).name);
  }

  /** An offering without a start date is refused, as the offering requires one. */
  @Test
  public void startDateRequired() throws Exception {
    // Unlike in offer, the start date is left unset, so the creation is refused.
    final ProviderOfferingDtls dtls = new ProviderOfferingDtls();
    dtls.providerConcernRoleID = provider("Sunrise Care");
    dtls.serviceOfferingID = serviceOffering("Home Care");
    refused(() -> facade.createProviderOffering(dtls), "A start date must be entered");
  }

  /** Days after the offering's payment options end, though the offering has a rate, have none. */
  @Test
  public void noRatesAfterThePaymentOptionsEnd() throws Exception {
    final long providerID = provider("Sunrise Care");
    // The test reads the new service's payment options and moves the first option's end to ten
    // days ahead. It then asks for rates over days twenty to twenty-five, which fall after that
    // end, and expects none back.
    final norvora.cpm.facade.struct.ServiceOfferingKey offering =
      new norvora.cpm.facade.struct.ServiceOfferingKey();
    offering.key.key.serviceOfferingID = serviceOffering("Home Care");
    final norvora.cpm.facade.intf.ServiceOffering offerings =
      norvora.cpm.facade.fact.ServiceOfferingFactory.newInstance();
    final norvora.cpm.sl.struct.PaymentOptionsKey optionKey =
      new norvora.cpm.sl.struct.PaymentOptionsKey();
    start();
    // get(0) needs the new service offering to have at least one payment option. With none, the
    // test fails with an index error.
    optionKey.paymentOptionID =
      offerings.listPaymentOptions(offering).paymentOptionDtls.get(0).paymentOptionID;
    start();
    final norvora.cpm.facade.struct.PaymentOptionsDetails option =
      offerings.viewPaymentOptions(optionKey);
    // The end is today plus 10 days. The period queried below, today plus 20 to today plus 25,
    // lies wholly after it.
    option.paymentOptionDtls.endDate = Date.getCurrentDate().addDays(10);
    start();
    offerings.updatePaymentOption(option);
    start();
    // The API is called directly, with the service offering and the provider read as domain
    // objects from their DAOs through the Guice injector rather than through a facade.
    assertEquals(0, norvora.providerservice.impl.ProviderOfferingAPIImpl.newInstance()
      .getRatesForPeriod(GuiceWrapper.getInjector().getInstance(
        norvora.serviceoffering.impl.ServiceOfferingDAO.class).get(
          offering.key.key.serviceOfferingID),
        GuiceWrapper.getInjector().getInstance(norvora.provider.impl.ProviderDAO.class)
          .get(providerID), new DateRange(Date.getCurrentDate().addDays(20),
          Date.getCurrentDate().addDays(25))).size());
  }
}
