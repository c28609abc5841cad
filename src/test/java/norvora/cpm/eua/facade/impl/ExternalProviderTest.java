/*
 * Tests the external portal's provider facade as a logged-in provider sees it. Each test builds
 * data through ExternalUserFixture and the license factory, then logs in as an external user tied
 * to the provider. It then calls facade reads, each in a fresh online transaction begun by
 * start(). Several calls pass an empty ConcernRoleKey or ProviderConcernRoleKey, and the results
 * still name the logged-in provider, so the facade takes the provider from the login and not from
 * the key. After each test the user is logged out and the store rolled back.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalProviderFactory;
import norvora.cpm.eua.facade.intf.ExternalProvider;
import norvora.cpm.eua.facade.struct.LicenseSummaryList;
import norvora.cpm.eua.facade.struct.PlacementInformationDetails;
import norvora.cpm.eua.facade.struct.ProviderCategoryDetails;
import norvora.cpm.facade.fact.LicenseFactory;
import norvora.cpm.facade.impl.PlaceFixture;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The provider's own pages of the external portal: its details, summary, tab, categories,
 * licenses and places, read for the logged-in provider; and the license list that leaves out
 * cancelled licenses.
 */
public class ExternalProviderTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own facade object.
   */
  private final ExternalProvider facade = ExternalProviderFactory.newInstance();

  @After
  public void rollBack() {
    // Clears the program user first, so the next test's setup runs as the setting's user and not
    // as this test's external user.
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * Makes a license issued 10 days ago that expires 355 days from today, so it is current whenever
   * the test runs. start() is called only after the details are built, directly before
   * createLicense.
   */
  private static long license(final long providerID, final String number) throws Exception {
    final LicenseSummaryDetails details = new LicenseSummaryDetails();
    details.dtls.providerConcernRoleID = providerID;
    details.dtls.issuer = "LI2";
    details.dtls.licenseNumber = number;
    details.dtls.licenseType = "LT2";
    details.dtls.dateIssued = Date.getCurrentDate().addDays(-10);
    details.dtls.expirationDate = Date.getCurrentDate().addDays(355);
    details.dtls.maximumPlaces = 12;
    start();
    return LicenseFactory.newInstance().createLicense(details).licenseID;
  }

  @Test
  public void ownProviderPages() throws Exception {
    // The provider must exist before login, because login looks up its reference number to create
    // the external user.
    final long providerID = provider("Ash House");
    final long licenseID = license(providerID, "L-1");
    login("ash", providerID);
    // Left empty, with an ID of 0; the reads below still resolve to the logged-in provider.
    final ConcernRoleKey own = new ConcernRoleKey();

    start();
    assertEquals("Ash House", facade.viewProvider(own).providerDetails.providerName);
    start();
    assertEquals(providerID, facade.readProviderSummaryDetails(new ProviderConcernRoleKey())
      .details.concernRoleID);
    start();
    // The tab details come back as one string, and the provider's name appears in it as a
    // NAME="..." attribute.
    assertTrue(facade.readProviderOrganizationTabDetails(own).providerOrganizationTabDetails
      .contains("NAME=\"Ash House\""));

    start();
    final ProviderCategoryDetails categories = facade.listProviderCategories(own);
    assertTrue(categories.pageContextDescription.startsWith("Ash House"));
    final ProviderCategoryPeriodKey categoryKey = new ProviderCategoryPeriodKey();
    // Takes the first category, which is the one enrolled with the provider; the fixture gave it
    // the type CPMPTN2 that the view reports.
    categoryKey.providerCategoryID = categories.dtls.details.item(0).providerCategoryID;
    start();
    assertEquals("CPMPTN2", facade.viewProviderCategory(categoryKey).selectedProviderTypes);

    start();
    // The license was created before login, by the setting's user, and still lists for the
    // provider.
    assertEquals(licenseID, facade.listLicensesForProvider(own).licenseDtlsList
      .licenseSummaryDetails.item(0).dtls.licenseID);
    final LicenseKey licenseKey = new LicenseKey();
    licenseKey.licenseID = licenseID;
    start();
    assertEquals("L-1", facade.viewLicenseForProvider(licenseKey).dtls.licenseNumber);
    final LicenseIDProviderKey offeringsKey = new LicenseIDProviderKey();
    offeringsKey.licenseID = licenseID;
    offeringsKey.providerConcernRoleID = providerID;
    start();
    // No service offering was linked to the license, so the list is empty.
    assertEquals(0, facade.listLicenseServiceOfferings(offeringsKey)
      .serviceOfferingSummaryDetails.size());

    start();
    // No places were made for this provider, so the list is empty.
    assertEquals(0, facade.listPlaceSummaryDetails(own).placeDetailsList.detailsList.size());
  }

  @Test
  public void licenseListLeavesOutCancelledLicenses() throws Exception {
    final long providerID = provider("Birch Lodge");
    license(providerID, "L-2");
    final long cancelledID = license(providerID, "L-3");
    final LicenseKey key = new LicenseKey();
    key.licenseID = cancelledID;
    final LicenseProviderAndVersionNumberKey cancel = new LicenseProviderAndVersionNumberKey();
    cancel.licenseID = cancelledID;
    start();
    // The cancel key needs the license's current version number, so it is read first in its own
    // transaction.
    cancel.versionNo = LicenseFactory.newInstance().viewLicense(key).dtls.versionNo;
    start();
    LicenseFactory.newInstance().cancelLicense(cancel);
    // Login comes after the cancel, so the setup above runs as the setting's user.
    login("birch", providerID);

    start();
    final LicenseSummaryList licenses = facade.listLicenseDetailsForProvider(
      new ConcernRoleKey());
    // Of the two licenses, only the uncancelled L-2 remains.
    assertEquals(1, licenses.licenseDetails.size());
    assertEquals("L-2", licenses.licenseDetails.item(0).licenseNumber);
  }

  @Test
  public void placementInformationCountsPlaces() throws Exception {
    // No login here: the provider ID is put in the key directly, and PlaceFixture is expected to
    // give that provider two places and a name beginning "Oak Hollow".
    final PlaceFixture places = PlaceFixture.make();
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = places.providerID;

    start();
    final PlacementInformationDetails information = facade.viewPlacementInformationForProvider(
      key);
    assertEquals(2, information.placementDtlsList.detailsList.size());
    // The three counts add up to the list's size of 2, so each place is counted under exactly one
    // of the three states.
    assertEquals(2, information.numberAvailablePlaces + information.numberOccupiedPlaces
      + information.numberOutOfUsePlaces);
    assertTrue(information.contextDescription.description.startsWith("Oak Hollow"));
  }

  /** A provider's page of a group it belongs to: the group's details and its providers. */
  @Test
  public void groupOfTheProvider() throws Exception {
    // The fixture enrolls the group with payment frequency PF1, which the view is checked to
    // return.
    final long groupID = ExternalUserFixture.group("North Group");
    final long providerID = provider("Ash House");
    final long associateID = ExternalUserFixture.associate(groupID, providerID);
    // The login is the provider's, not the group's, yet the group's page can be read because the
    // provider is associated with it.
    login("ash", providerID);
    final ProviderGroupKey key = new ProviderGroupKey();
    key.providerGroupConcernRoleID = groupID;

    start();
    final ViewProviderGroupDetails group = facade.viewProviderGroupDetails(key);
    assertEquals(groupID, group.concernRoleID);
    assertEquals("North Group", group.providerName);
    assertEquals("PF1", group.paymentFrequency);
    assertEquals(1, group.providerDetailsList.groupAssociateDetails.size());
    assertEquals(associateID, group.providerDetailsList.groupAssociateDetails.get(0)
      .providerGroupAssociateID);
    assertEquals("Ash House", group.providerDetailsList.groupAssociateDetails.get(0).name);
  }
}
