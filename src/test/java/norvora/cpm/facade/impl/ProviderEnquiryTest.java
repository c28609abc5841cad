/*
 * Exercises the provider enquiry facade over three tests. The first records, reads, changes, lists
 * and searches an enquiry; the second transfers one to a provider enrolment and checks the
 * refusals that follow; the third gives one to another owner and takes it back. setUp opens one
 * online transaction and creates the facade for each test, and rollBack undoes the test's writes.
 * record builds each enquiry with the same address, phone, category and type. refused wraps a call
 * that must fail, then restarts the transaction so the test can go on.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.ListProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnquiryKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The provider enquiry facade as the pages use it: record, view, change, list and search an
 * enquiry, transfer it to a provider enrolment, and the refusals on enquiries no longer open.
 */
public class ProviderEnquiryTest {

  /**
   * Created anew in setUp for each test.
   */
  private norvora.cpm.facade.intf.ProviderEnquiry enquiries;

  @Before
  public void setUp() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    enquiries = ProviderEnquiryFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  private ProviderEnquiryKey record(final String name) throws Exception {
    final ProviderEnquiryRegistrationDetails dtls = new ProviderEnquiryRegistrationDetails();
    dtls.name = name;
    // The address is given as key=value pairs, one per line; the views below join the two values
    // as "4 Mill Lane, Riverton".
    dtls.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    dtls.homePhoneNumber = "5550101";
    dtls.providerCategory = "CPMPCN1";
    dtls.providerType = "PTN1";
    return enquiries.createProviderEnquiry(dtls);
  }

  /**
   * Lets a lambda throw checked exceptions, which Runnable would not allow.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    try {
      call.run();
      fail("not refused: " + words);
    } catch (final Exception e) {
      // The match is case-sensitive, so the words must appear in the message exactly as given.
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
    // A new online transaction is started after each refused call, so the test's next facade call
    // runs in a fresh one.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Record an enquiry; its view, home and tab pages, the user's lists (by status and date range),
   * the searches and the wizard menu; modify it.
   */
  @Test
  public void recordViewModifyListAndSearch() throws Exception {
    final ProviderEnquiryKey key = record("Dana Wood");

    ProviderEnquiryRegistrationDetails view = enquiries.viewProviderEnquiry(key);
    assertEquals("Dana Wood", view.name);
    // A newly recorded enquiry has status EST1, which is why the EST2 filters below find nothing.
    assertEquals("EST1", view.recordStatus);
    assertEquals("4 Mill Lane, Riverton", view.formattedHomeAddressData);
    assertEquals("5550101", view.homePhoneNumber);
    assertEquals("PTN1", view.providerType);
    assertTrue(view.referenceNumber.length() > 0);
    final norvora.cpm.facade.struct.ProviderEnquiryDetails home =
      enquiries.viewProviderEnquiryDetails(key);
    assertEquals("Dana Wood", home.name);
    // isOwnerIndOpt is true for the user who recorded the enquiry.
    assertTrue(home.isOwnerIndOpt);
    final norvora.cpm.facade.struct.ViewProviderEnquiryTabDetails tab =
      enquiries.viewProviderEnquiryTabDetails(key);
    assertEquals("4 Mill Lane, Riverton", tab.addressString);
    assertEquals("EST1", tab.enquiryStatus);
    assertEquals(false, tab.isStatusTobeDisplayed);

    final ListProviderEnquiryKey mine = new ListProviderEnquiryKey();
    // An empty key lists the current user's enquiries; setting recordStatus to EST2 filters them
    // down to none.
    assertEquals("Dana Wood", enquiries.listProviderEnquiryDetails(mine)
      .providerEnquiryViewDetails.get(0).name);
    mine.recordStatus = "EST2";
    assertEquals(0, enquiries.listProviderEnquiryDetails(mine).providerEnquiryViewDetails.size());
    final norvora.cpm.facade.struct.SearchByDateRangeKey range =
      new norvora.cpm.facade.struct.SearchByDateRangeKey();
    // Only the start date is set, one day back, and today's enquiry is listed first.
    range.startDate = norvora.util.type.Date.getCurrentDate().addDays(-1);
    assertEquals(key.providerEnquiryID, enquiries.listProviderEnquiryWithinDateRange(range)
      .enquriySummaryDetails.get(0).providerEnquiryID);

    final SearchProviderEnquiryKey all = new SearchProviderEnquiryKey();
    // The lowercase part-name "dana" finds "Dana Wood", so the name search ignores case and
    // matches part of a name; adding status EST2 narrows the result to nothing.
    all.name = "dana";
    all.searchByName = true;
    assertEquals(1, enquiries.searchAllEnquiries(all).enquriySummaryDetails.size());
    all.enquiryStatus = "EST2";
    assertEquals(0, enquiries.searchAllEnquiries(all).enquriySummaryDetails.size());
    assertTrue(enquiries.getProviderEnquiryWizardMenuDetails().wizardMenu.length() > 0);

    // The view holds the version just read, so it can be passed straight back to modify.
    view.name = "Dana Woods";
    view.providerType = "PTN2";
    view.homeAddressData = "AET2=9 Mill Lane\nAET1=Riverton";
    enquiries.modifyProviderEnquiry(view);
    view = enquiries.viewProviderEnquiry(key);
    assertEquals("Dana Woods", view.name);
    assertEquals("PTN2", view.providerType);
    assertEquals("9 Mill Lane, Riverton", view.formattedHomeAddressData);

    assertEquals(key.providerEnquiryID, enquiries.listProviderEnquiries(
      new ListProviderEnquiryKey()).enquriySummaryDetails.get(0).providerEnquiryID);

    final SearchProviderEnquiryKey search = new SearchProviderEnquiryKey();
    // "river" finds the city Riverton, just as the name search matches part of a name.
    search.city = "river";
    search.searchByCity = true;
    assertEquals("Riverton",
      enquiries.searchProviderEnquiry(search).enquriySummaryDetails.get(0).city);
  }

  @Test
  public void transferToProviderAndRefusals() throws Exception {
    // Details with no name are refused, with the message naming the enquirer's name as required.
    refused(() -> enquiries.createProviderEnquiry(new ProviderEnquiryRegistrationDetails()),
      "name of the enquirer must be entered");

    final ProviderEnquiryKey key = record("Lee Park");
    // The transfer returns enrolment details filled from the enquiry; the provider is made only by
    // createProviderEnrollment, and it keeps the enquiry's ID and phone number.
    final ProviderEnrollmentDetails enrollment = enquiries.transferEnquiryToProvider(key);
    assertEquals("Lee Park", enrollment.providerName);
    assertEquals("CPMPCN1", enrollment.providerCategory);
    final long providerID = ProviderFactory.newInstance().createProviderEnrollment(enrollment)
      .concernRoleID;
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    final ProviderEnrollmentDetails provider = ProviderFactory.newInstance().viewProvider(
      providerKey);
    assertEquals(key.providerEnquiryID, provider.providerEnquiryID);
    assertEquals("5550101", provider.phoneNumber);

    // Once transferred, the enquiry can be neither confirmed as not transferred nor modified.
    refused(() -> enquiries.confirmEnquiryNotTransferred(key), "already been transferred");
    refused(() -> enquiries.modifyProviderEnquiry(enquiries.viewProviderEnquiry(key)),
      "is not open");

    final ProviderEnquiryKey other = record("Kim Fox");
    // Read before the modify below, so after that modify its version is one behind.
    final ProviderEnquiryRegistrationDetails stale = enquiries.viewProviderEnquiry(other);
    enquiries.modifyProviderEnquiry(enquiries.viewProviderEnquiry(other));
    refused(() -> enquiries.modifyProviderEnquiry(stale), "changed by another user");
    // An open enquiry that was never transferred can be closed, and afterwards it carries an
    // informational saying so.
    enquiries.closeProviderEnquiry(other);
    assertTrue(enquiries.getProviderEnquiryInformationals(other).dtls.get(0).messageTest
      .contains("was closed on"));
  }

  /**
   * An enquiry given to a subordinate: its admin roles, the supervisor's lists, taking it back;
   * naming the same owner again is refused.
   */
  @Test
  public void ownerAndSupervisorOfAnEnquiry() throws Exception {
    // jsmith is set up through UserAdminTest, and then a new transaction is started before the
    // enquiry is recorded.
    UserAdminTest.subordinate("jsmith");
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ProviderEnquiryKey key = record("Dana Wood");
    final norvora.cpm.facade.struct.SetProviderEnquiryAdminRoleDetails owner =
      new norvora.cpm.facade.struct.SetProviderEnquiryAdminRoleDetails();
    owner.providerEnquiryID = key.providerEnquiryID;
    owner.userName = "jsmith";
    enquiries.setOwner(owner);
    final norvora.cpm.facade.struct.ProviderEnquiryAdminRoleDetailsList roles =
      enquiries.listAdminRole(key);
    // The new owner is listed first, with SYSTEM as the second admin role.
    assertEquals("jsmith", roles.detailsLIst.get(0).userName);
    assertEquals("SYSTEM", roles.detailsLIst.get(1).userName);
    assertTrue(roles.description, roles.description.startsWith("Dana Wood"));

    assertEquals(key.providerEnquiryID, enquiries.listProviderEnquiriesForSupervisor(
      new ListProviderEnquiryKey()).enquriySummaryDetails.get(0).providerEnquiryID);
    assertEquals("jsmith", enquiries.listProviderEnquiryDetailsForSupervisor()
      .providerEnquiryViewDetails.get(0).owner);
    // Naming jsmith again while jsmith is already the owner is refused.
    refused(() -> enquiries.setOwner(owner), "User admin user name same: Owner");
    enquiries.updateProviderEnquiryOwner(key);
    // After updateProviderEnquiryOwner, SYSTEM is back as the first admin role.
    assertEquals("SYSTEM", enquiries.listAdminRole(key).detailsLIst.get(0).userName);
  }
}
