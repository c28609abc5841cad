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
    dtls.homeAddressData = "AET2=4 Mill Lane\nAET1=Riverton";
    dtls.homePhoneNumber = "5550101";
    dtls.providerCategory = "CPMPCN1";
    dtls.providerType = "PTN1";
    return enquiries.createProviderEnquiry(dtls);
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  @Test
  public void recordViewModifyListAndSearch() throws Exception {
    final ProviderEnquiryKey key = record("Dana Wood");

    ProviderEnquiryRegistrationDetails view = enquiries.viewProviderEnquiry(key);
    assertEquals("Dana Wood", view.name);
    assertEquals("EST1", view.recordStatus);
    assertEquals("4 Mill Lane, Riverton", view.formattedHomeAddressData);
    assertEquals("5550101", view.homePhoneNumber);
    assertEquals("PTN1", view.providerType);
    assertTrue(view.referenceNumber.length() > 0);

    view.name = "Dana Woods";
    view.providerType = "PTN2";
    view.homeAddressData = "AET2=9 Mill Lane\nAET1=Riverton";
    enquiries.modifyProviderEnquiry(view);
    view = enquiries.viewProviderEnquiry(key);
    assertEquals("Dana Woods", view.name);
    assertEquals("PTN2", view.providerType);
    assertEquals("9 Mill Lane, Riverton", view.formattedHomeAddressData);

    final ListProviderEnquiryKey mine = new ListProviderEnquiryKey();
    assertEquals(key.providerEnquiryID,
      enquiries.listProviderEnquiries(mine).enquriySummaryDetails.get(0).providerEnquiryID);

    final SearchProviderEnquiryKey search = new SearchProviderEnquiryKey();
    search.city = "river";
    search.searchByCity = true;
    assertEquals("Riverton",
      enquiries.searchProviderEnquiry(search).enquriySummaryDetails.get(0).city);
  }

  @Test
  public void transferToProviderAndRefusals() throws Exception {
    try {
      enquiries.createProviderEnquiry(new ProviderEnquiryRegistrationDetails());
      fail("no name");
    } catch (final Exception e) {
      assertRefused(e, "name of the enquirer must be entered");
    }

    final ProviderEnquiryKey key = record("Lee Park");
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

    try {
      enquiries.confirmEnquiryNotTransferred(key);
      fail("transferred");
    } catch (final Exception e) {
      assertRefused(e, "already been transferred");
    }
    try {
      enquiries.modifyProviderEnquiry(enquiries.viewProviderEnquiry(key));
      fail("changed after transfer");
    } catch (final Exception e) {
      assertRefused(e, "is not open");
    }

    final ProviderEnquiryKey other = record("Kim Fox");
    final ProviderEnquiryRegistrationDetails stale = enquiries.viewProviderEnquiry(other);
    enquiries.modifyProviderEnquiry(enquiries.viewProviderEnquiry(other));
    try {
      enquiries.modifyProviderEnquiry(stale);
      fail("stale version");
    } catch (final Exception e) {
      assertRefused(e, "changed by another user");
    }
    enquiries.closeProviderEnquiry(other);
    assertTrue(enquiries.getProviderEnquiryInformationals(other).dtls.get(0).messageTest
      .contains("was closed on"));
  }
}
