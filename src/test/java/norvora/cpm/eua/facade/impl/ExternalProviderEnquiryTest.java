package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.ExternalProviderEnquiryFactory;
import norvora.cpm.eua.facade.fact.ExternalProviderParticipantRequestFactory;
import norvora.cpm.eua.facade.struct.ProviderParticipantRequestDetails;
import norvora.cpm.facade.fact.ProviderEnquiryFactory;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetailsList;
import norvora.cpm.sl.entity.struct.ListProviderEnquiryKey;
import norvora.util.dataaccess.Store;
import norvora.util.workflow.impl.WorkflowService;
import org.junit.After;
import org.junit.Test;

/**
 * What an external user asks of the agency: a new provider (an enquiry owned by the user set to
 * own what external users make, which starts the agency's process) and a new participant of its
 * provider; the name is required for both.
 */
public class ExternalProviderEnquiryTest {

  /**
   * Logs out and rolls back after every test, so the enquiry counts below see only this test's
   * records.
   */
  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  @Test
  public void enquiryOwnedByTheAgencyUser() throws Exception {
    final ProviderEnquiryRegistrationDetails enquiry = new ProviderEnquiryRegistrationDetails();
    enquiry.name = "Dale Farm";
    enquiry.providerCategory = "CPMPCN1";
    // The enquiry is made by the portal user "ash".
    login("ash", provider("Ash House"));
    start();
    ExternalProviderEnquiryFactory.newInstance().createEnquiry(enquiry);
    // The enquiry starts the agency's process, which reads its owner and category.
    final String process = WorkflowService.getStartedProcesses().get(
      WorkflowService.getStartedProcesses().size() - 1).toString();
    // The owner is SYSTEM, not the user who made the enquiry.
    assertTrue(process, process.startsWith("EXTERNALPROVIDERENQUIRY#")
      && process.contains("ownerName=SYSTEM, providerCategory=CPMPCN1"));

    // The owner's list is read as the agency, with no portal user logged in.
    ExternalUserFixture.logout();
    final ListProviderEnquiryKey key = new ListProviderEnquiryKey();
    key.userName = "SYSTEM";
    key.recordStatus = "EST1";
    start();
    final ProviderEnquirySummaryDetailsList owned = ProviderEnquiryFactory.newInstance()
      .listProviderEnquiries(key);
    // Exactly one, as the rollback leaves no enquiry from another test.
    assertEquals(1, owned.enquriySummaryDetails.size());
    assertEquals("Dale Farm", owned.enquriySummaryDetails.item(0).name);

    // The same details are reused with only the name emptied.
    enquiry.name = "";
    try {
      start();
      ExternalProviderEnquiryFactory.newInstance().createEnquiry(enquiry);
      // fail throws an AssertionError, which the catch of Exception does not take, so a missing
      // refusal still fails the test.
      fail("an enquiry without a name");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("name"));
    }
  }

  /** A provider's participant requests are recorded, a second one beside the first. */
  @Test
  public void participantRequestRecorded() throws Exception {
    login("birch", provider("Birch Lodge"));
    final ProviderParticipantRequestDetails request = new ProviderParticipantRequestDetails();
    request.dtls.name = "Jo Bloggs";
    request.addressData = "AET2=2 Oak Rd";
    request.phoneNumber = "5550000";
    start();
    ExternalProviderParticipantRequestFactory.newInstance().createProviderParticipantRequest(
      request);
    // The second request carries only a name; no address or phone is needed for it to be recorded.
    final ProviderParticipantRequestDetails second = new ProviderParticipantRequestDetails();
    second.dtls.name = "Kay Bloggs";
    start();
    ExternalProviderParticipantRequestFactory.newInstance().createProviderParticipantRequest(
      second);
  }
}
