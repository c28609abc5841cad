/*
 * Tests the external portal's request facade for the logged-in provider. Requests are created
 * through helpers in ExternalServiceInvoiceRequestLineItemTest, and then submitted or cancelled
 * through keys that key() builds from the provider's own list. Submitting is checked against the
 * workflow service's list of started processes. The status codes and action flags are then read
 * back. A second test checks the refusal messages, switching users between setting up a request
 * and acting on it.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalServiceInvoiceRequestLineItemTest.addLineItem;
import static norvora.cpm.eua.facade.impl.ExternalServiceInvoiceRequestLineItemTest.request;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.facade.fact.ExternalRequestsFactory;
import norvora.cpm.eua.facade.intf.ExternalRequests;
import norvora.cpm.eua.facade.struct.RequestSummaryAndVersionDetails;
import norvora.cpm.eua.facade.struct.RequestSummaryAndVersionDetailsList;
import norvora.cpm.eua.facade.struct.RequestVersionNoIDKey;
import norvora.util.dataaccess.Store;
import norvora.util.workflow.impl.WorkflowService;
import org.junit.After;
import org.junit.Test;

/**
 * A provider's requests in the external portal: listed with the actions their status allows,
 * submitted (starting the agency's process) and cancelled; and the refusals of submitting a request without line items and of
 * acting on another provider's request.
 */
public class ExternalRequestsTest {

  private final ExternalRequests facade = ExternalRequestsFactory.newInstance();

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * Scans the logged-in provider's request list for the request's current version. If the request
   * is not in that list, versionNo stays 0. When key(...) is the argument of a facade call, it
   * runs before that call, so its own start() and listing come between the caller's start() and
   * the call.
   */
  private RequestVersionNoIDKey key(final long requestID) throws Exception {
    final RequestVersionNoIDKey key = new RequestVersionNoIDKey();
    key.requestID = requestID;
    start();
    for (final RequestSummaryAndVersionDetails details : facade.listAllRequestDetails()
      .requestSummaryVersionDetails) {
      if (details.requestID == requestID) {
        key.versionNo = details.versionNo;
      }
    }
    return key;
  }

  /**
   * The message is used as the failure text, so a refusal with the wrong wording shows what it
   * actually said.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void listSubmitAndCancel() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Ash House");
    login("ash", provider.providerID);
    // Only the first request gets a line item, because a request without one is refused on submit.
    final long submittedID = request();
    addLineItem(submittedID, provider.serviceOfferingID);
    final long cancelledID = request();

    start();
    facade.submitRequest(key(submittedID));
    // The submission starts the agency's process, which reads the request and who made it.
    final String process = WorkflowService.getStartedProcesses().get(
      WorkflowService.getStartedProcesses().size() - 1).toString();
    // The process string must begin with the process name and carry the creating user, the
    // category and this request's ID.
    assertTrue(process, process.startsWith("EXTERNALREQUESTSUBMISSION#")
      && process.contains("createdBy=ash, requestCategory=RQC1, requestID=" + submittedID));
    start();
    facade.cancelRequest(key(cancelledID));

    start();
    final RequestSummaryAndVersionDetailsList all = facade.listAllRequestDetails();
    assertEquals(2, all.requestSummaryVersionDetails.size());
    for (final RequestSummaryAndVersionDetails details : all.requestSummaryVersionDetails) {
      // RQS2 is checked for the submitted request and RQS3 for the cancelled one; neither status
      // leaves the submit, cancel or new-line-item action on.
      assertEquals(details.requestID == submittedID ? "RQS2" : "RQS3", details.status);
      assertFalse(details.submitIndicator || details.cancelIndicator
        || details.newLineItemIndicator);
      assertTrue(details.pageContextDescription.startsWith("Ash House"));
    }
    start();
    assertEquals(2, facade.listRequests().requestDetails.size());
    start();
    assertEquals(2, facade.listRequestDetails().requestSummaryVersionDetails.size());
  }

  @Test
  public void refusesEmptyAndOthersRequests() throws Exception {
    final RosterFixture other = RosterFixture.providerWithOffering("Birch Lodge");
    login("birch", other.providerID);
    final long othersID = request();
    start();
    // A new request, still without line items, is listed with its submit action on, even though
    // submitting it is refused below.
    assertTrue(facade.listAllRequestDetails().requestSummaryVersionDetails.item(0)
      .submitIndicator);
    try {
      start();
      facade.submitRequest(key(othersID));
      fail("a request without line items was submitted");
    } catch (final Exception e) {
      assertRefused(e, "must have service invoice line item");
    }
    // The key is built while Birch Lodge's user is logged in, because key() finds the version
    // through that user's list.
    final RequestVersionNoIDKey othersKey = key(othersID);
    ExternalUserFixture.logout();

    final RosterFixture own = RosterFixture.providerWithOffering("Cedar Hall");
    login("cedar", own.providerID);
    try {
      start();
      // Cedar Hall's user uses Birch Lodge's key, and the refusal names the other provider.
      facade.cancelRequest(othersKey);
      fail("another provider's request was cancelled");
    } catch (final Exception e) {
      assertRefused(e, "You do not have access to the details of Birch Lodge");
    }
  }
}
