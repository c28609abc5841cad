/*
 * Each test creates a service delivery or a referral through fixtures and facades, then calls the
 * page loaders directly with a parameter map holding the record's ID and an array of item names.
 * It then checks each named item's visibility and enablement in the state that comes back. Between
 * loads the tests change the record (submit, complete, cancel) or its service's configuration.
 * start() opens a new online transaction before each of these steps. Store.rollback runs after
 * every test. menu() runs both delivery menu loaders on the same input and fails the test if they
 * disagree on any item.
 */
package norvora.servicedelivery.tab.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ReferralFactory;
import norvora.cpm.facade.fact.ServiceDeliveryFactory;
import norvora.cpm.facade.impl.ServiceDeliveryFixture;
import norvora.cpm.facade.intf.Referral;
import norvora.cpm.facade.intf.ServiceDelivery;
import norvora.cpm.facade.struct.CancelReferralKey;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.ReferralDetails;
import norvora.cpm.facade.struct.ServiceDeliveryCompleteDetails;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfiguration;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationDAO;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.MenuState;
import norvora.util.tab.impl.NavigationState;
import norvora.util.tab.impl.TabItemState;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The service delivery and referral pages' menus and tabs, each set by its loader as the page
 * framework makes it, from the record's state.
 */
public class TabLoadersTest {

  /**
   * Item names given to both delivery menu loaders; menu() compares the two loaders only on these
   * names, so a menu item missing here goes unchecked.
   */
  private static final String[] kDeliveryItems = {
    "Edit", "Submit", "Delete", "Complete", "EditCompletion", "AddNote"};

  private final ServiceDelivery facade = ServiceDeliveryFactory.newInstance();

  /**
   * Opens an online transaction; the tests call it before each facade call, configuration read and
   * loader call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @Before
  public void setUp() {
    start();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static ServiceDeliveryKey key(final long id) {
    final ServiceDeliveryKey key = new ServiceDeliveryKey();
    key.serviceDeliveryID = id;
    return key;
  }

  /** The service delivery page's menu, by both menu loaders, checked to agree. */
  private MenuState menu(final long id) {
    start();
    // Each loader gets the delivery ID as a string under the key "serviceDeliveryID".
    final Map<String, String> page = Collections.singletonMap("serviceDeliveryID", "" + id);
    final MenuState menu = new ServiceDeliveryMenuLoader().loadMenuState(new MenuState(), page,
      kDeliveryItems);
    final MenuState pdMenu = new PDServiceDeliveryMenuLoader().loadMenuState(new MenuState(),
      page, kDeliveryItems);
    // Both loaders must give each item the same visibility and enablement, so the assertions made
    // on the returned state also hold for the PD loader's state.
    for (final String item : kDeliveryItems) {
      // The message joins the item name with the string form of both states, so a failure shows
      // which item differed and how.
      assertTrue(item + menu + pdMenu, menu.isEnabled(item) == pdMenu.isEnabled(item)
        && menu.isVisible(item) == pdMenu.isVisible(item));
    }
    return menu;
  }

  /**
   * An item passes only if it is visible and its enabled flag equals the expected value; a hidden
   * item always fails here, so hidden items are checked with assertFalse on isVisible instead.
   */
  private static void assertShown(final TabItemState state, final boolean enabled,
    final String... items) {
    for (final String item : items) {
      assertTrue(item + state, state.isVisible(item) && state.isEnabled(item) == enabled);
    }
  }

  /** The configuration of the delivery's service, to be changed. */
  private static ServiceDeliveryConfiguration configuration(final long id) {
    start();
    // Finds the configuration through the delivery's service offering; callers change the returned
    // object and save it with modify, passing its version number.
    return GuiceWrapper.getInjector().getInstance(ServiceDeliveryConfigurationDAO.class)
      .readByServiceOffering(GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class)
        .get(id).getServiceOffering());
  }

  /**
   * An open delivery may be edited, submitted and deleted; once in progress only edited, and
   * completed when its service lets it be completed by hand; once completed only its completion
   * is edited.
   */
  @Test
  public void menuFollowsTheDeliveryState() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    MenuState menu = menu(id);
    assertShown(menu, true, "Edit", "Submit", "Delete", "AddNote");
    assertShown(menu, false, "Complete");
    assertFalse(menu.isVisible("EditCompletion"));

    start();
    // submit takes the version number, which is read in the same transaction just before.
    facade.submit(key(id), facade.getVersionNo(key(id)));
    menu = menu(id);
    assertShown(menu, true, "Edit");
    // Once submitted, Complete stays visible but disabled until the service's configuration allows
    // manual completion.
    assertShown(menu, false, "Submit", "Delete", "Complete");

    final ServiceDeliveryConfiguration configuration = configuration(id);
    // With manual completion allowed, the next load shows Complete enabled.
    configuration.setManualSDCompletionEnabledInd(true);
    configuration.modify(configuration.getVersionNo());
    assertShown(menu(id), true, "Complete");

    start();
    // The completion details come from the facade; only the outcome is set before complete is
    // called.
    final ServiceDeliveryCompleteDetails complete = facade.readCompletionDetails(key(id));
    complete.outcome = "AOA2";
    start();
    facade.complete(complete);
    menu = menu(id);
    assertShown(menu, true, "EditCompletion");
    // After completion, EditCompletion is enabled, and Edit, Submit and Complete stay visible but
    // disabled.
    assertShown(menu, false, "Edit", "Submit", "Complete");
  }

  /**
   * A product delivery with no provider, of a service that needs none: no provider, evaluation,
   * outcome plan or invoice tabs, its payment tabs kept; a service that needs a provider shows
   * the provider tab.
   */
  @Test
  public void tabsFollowTheServiceConfiguration() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    final Map<String, String> page = Collections.singletonMap("serviceDeliveryID", "" + id);
    // These are the names asked of the standard loader; the PD loader is checked under other names
    // ("Provider", "Invoices", "Deductions", "Nominees"), not only those in this array.
    final String[] tabs = {"Providers", "Evaluation", "Factors", "Reviews"};
    start();
    NavigationState tabState = new ServiceDeliveryNavigationLoader().loadNavState(
      new NavigationState(), page, tabs);
    NavigationState pdTabState = new PDServiceDeliveryNavLoader().loadNavState(
      new NavigationState(), page, tabs);
    for (final String tab : tabs) {
      // No provider is required, so none of the four tabs asked for is visible.
      assertFalse(tab + tabState, tabState.isVisible(tab));
    }
    for (final String tab : new String[] {"Provider", "Evaluation", "Factors", "Invoices"}) {
      assertFalse(tab + pdTabState, pdTabState.isVisible(tab));
    }
    // Deductions and Nominees are not in the array passed in, yet the PD loader's state shows them
    // visible and enabled.
    assertShown(pdTabState, true, "Deductions", "Nominees");

    final ServiceDeliveryConfiguration configuration = configuration(id);
    // Making a provider mandatory is the only change before the reload, and after it each loader
    // shows its provider tab.
    configuration.setProviderAndProviderTypeSelection(
      PROVIDERANDTYPESELECTIONEntry.PROVIDERMANDATORY);
    configuration.modify(configuration.getVersionNo());
    start();
    tabState = new ServiceDeliveryNavigationLoader().loadNavState(new NavigationState(), page,
      tabs);
    pdTabState = new PDServiceDeliveryNavLoader().loadNavState(new NavigationState(), page, tabs);
    assertShown(tabState, true, "Providers");
    assertShown(pdTabState, true, "Provider");
  }

  /**
   * A new referral to a service offering, with no provider and no one notified: its edit,
   * provider choice and delete are offered, the provider letter shown but disabled, the items
   * that do not apply hidden; once cancelled, its changes are disabled.
   */
  @Test
  public void referralMenuFollowsTheReferralState() throws Exception {
    // Called for the static fields it sets, caseID and caseParticipantRoleID, which the referral
    // below uses; the delivery it creates is not used.
    ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = "Family Therapy";
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.provisionMethod = "PM1";
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    start();
    final ReferralDetails details = new ReferralDetails();
    details.serviceReferralRoleDetails.serviceID = MaintainServiceOfferingFactory.newInstance()
      .createServiceOffering(so).serviceOfferingID;
    details.referralLinkDetails.relatedObjectID = ServiceDeliveryFixture.caseID;
    details.referralDtls.reason = "Needs counselling";
    details.referralDtls.sensitivity = "1";
    details.loggedOnUserOwnerInd = true;
    // The client list is a string; here it holds a single case participant role ID.
    details.clientStringList = String.valueOf(ServiceDeliveryFixture.caseParticipantRoleID);
    final Referral referrals = ReferralFactory.newInstance();
    start();
    final ReferralKey key = referrals.createReferralForCase(details);

    // The referral menu loader reads the ID under "referralID", not "serviceDeliveryID".
    final Map<String, String> page = Collections.singletonMap("referralID", "" + key.referralID);
    final String[] items = {"EditNotificationsSent", "EditNotificationsNotSent",
      "SpecifyProviderForCPMService", "SpecifyProviderForUnregisteredService",
      "UndoProviderSelection", "ViewProviderLetter", "ViewClientLetter", "AddAttachment",
      "Delete"};
    start();
    MenuState menu = new ReferralMenuLoader().loadMenuState(new MenuState(), page, items);
    assertShown(menu, true, "EditNotificationsNotSent", "SpecifyProviderForCPMService",
      "ViewClientLetter", "AddAttachment", "Delete");
    assertShown(menu, false, "UndoProviderSelection", "ViewProviderLetter");
    assertFalse(menu.isVisible("EditNotificationsSent"));
    assertFalse(menu.isVisible("SpecifyProviderForUnregisteredService"));

    final CancelReferralKey cancel = new CancelReferralKey();
    cancel.referralID = key.referralID;
    start();
    // The version number is read in its own transaction and passed to cancelReferral in the next
    // one.
    cancel.versionNo = referrals.readVersionNo(key).versionNo;
    start();
    referrals.cancelReferral(cancel);
    start();
    menu = new ReferralMenuLoader().loadMenuState(new MenuState(), page, items);
    // After cancellation these items stay visible but disabled, the client letter stays enabled,
    // and EditNotificationsNotSent is hidden.
    assertShown(menu, false, "SpecifyProviderForCPMService", "AddAttachment", "Delete");
    assertShown(menu, true, "ViewClientLetter");
    assertFalse(menu.isVisible("EditNotificationsNotSent"));
  }

  /** A delivery whose case is not an outcome plan has no progress tab. */
  @Test
  public void progressHiddenOutsideAnOutcomePlan() throws Exception {
    final long id = ServiceDeliveryFixture.productDelivery(Date.getCurrentDate());
    start();
    // Only the Progress tab is asked for; the delivery's case comes from the product delivery
    // fixture.
    assertFalse(new ServiceDeliveryNavigationLoader().loadNavState(new NavigationState(),
      Collections.singletonMap("serviceDeliveryID", "" + id), new String[] {"Progress"})
      .isVisible("Progress"));
  }
}
