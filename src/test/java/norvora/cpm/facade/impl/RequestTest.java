/*
 * Tests the agency's handling of a provider's service invoice request. submittedRequest creates
 * one through the external facade, adds a line item through the DAOs and submits it. find then
 * looks it up by status through the agency facade. The tests move the request through rejection,
 * cancellation and acceptance, and search it by date range and by type and creation date.
 * Transactions come from ContractFixture.start, and everything is rolled back after each test.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.facade.fact.RequestFactory;
import norvora.cpm.facade.intf.Request;
import norvora.cpm.facade.struct.ChangeRequestStatusKey;
import norvora.cpm.facade.struct.RejectRequestKey;
import norvora.cpm.facade.struct.RequestDetails;
import norvora.cpm.facade.struct.RequestSearchByOwnerAndStatusKey;
import norvora.externaluseraccess.impl.RequestDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestDAO;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItem;
import norvora.externaluseraccess.impl.ServiceInvoiceRequestLineItemDAO;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the agency's facade of the requests that providers make.
 */
public class RequestTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Undoes what each test wrote, so the next starts from the fixtures alone.
    Store.rollback();
  }

  /** A provider's service invoice request, made on the external pages and submitted. */
  private static long submittedRequest() throws Exception {
    final ServiceInvoiceRequestDtls create = new ServiceInvoiceRequestDtls();
    // The user is set up before the provider that makes the request.
    ContractFixture.user();
    create.concernRoleID = ContractFixture.provider("Requesting Provider");
    create.externalReferenceNo = "INV-1";
    start();
    final ServiceInvoiceRequestKey key =
      ExternalServiceInvoiceRequestFactory.newInstance().createExternalServiceInvoiceRequest(
        create);
    start();
    final ServiceInvoiceRequestLineItem lineItem = GuiceWrapper.getInjector().getInstance(
      ServiceInvoiceRequestLineItemDAO.class).newInstance();
    lineItem.setServiceInvoiceRequest(GuiceWrapper.getInjector().getInstance(
      ServiceInvoiceRequestDAO.class).get(key.requestID));
    lineItem.setProviderName("Requesting Provider");
    // The line covers the seven days ending yesterday: 7 units at 10.00 each, 70.00 in all.
    lineItem.setDateRange(new DateRange(Date.getCurrentDate().addDays(-7),
      Date.getCurrentDate().addDays(-1)));
    lineItem.setClientReferenceNumber("C-1");
    lineItem.setNumberOfUnits(7);
    lineItem.setUnitAmount(new Money(10));
    lineItem.setInvoiceAmount(new Money(70));
    lineItem.insert();
    final RequestDAO requests = GuiceWrapper.getInjector().getInstance(RequestDAO.class);
    // The request is fetched once to submit it and once more for the version number the submit
    // checks.
    requests.get(key.requestID).submit(requests.get(key.requestID).getVersionNo());
    return key.requestID;
  }

  /**
   * Searches by status and picks out the one request wanted by its ID; returns null if it is not
   * found there, and callers read it straight away, so a miss fails the test.
   */
  private static RequestDetails find(final long requestID, final String status)
    throws Exception {
    final RequestSearchByOwnerAndStatusKey search = new RequestSearchByOwnerAndStatusKey();
    search.key.reqStatus = status;
    start();
    for (final RequestDetails details : RequestFactory.newInstance().searchByOwnerAndStatus(
      search).requestDetails) {
      if (details.requestID == requestID) {
        return details;
      }
    }
    return null;
  }

  /**
   * List and read a submitted request (cancelling it is refused), reject it, then cancel it once
   * it is open again.
   */
  @Test
  public void readRejectCancel() throws Exception {
    final long requestID = submittedRequest();
    final Request facade = RequestFactory.newInstance();
    // After submission the request is found under this status code, the one the request read below
    // also returns.
    final RequestDetails submitted = find(requestID, "RQS2");
    assertEquals("Requesting Provider", submitted.name);

    final ServiceInvoiceRequestKey key = new ServiceInvoiceRequestKey();
    key.requestID = requestID;
    start();
    assertEquals("RQS2", facade.readServiceInvoiceRequest(key).requestStatus);
    final ChangeRequestStatusKey cancel = new ChangeRequestStatusKey();
    cancel.requestID = requestID;
    // The version number comes from the search result, and is refreshed after the reject.
    cancel.versionNo = submitted.versionNo;
    try {
      start();
      facade.cancelRequest(cancel);
      fail("a submitted request was cancelled");
    } catch (final InformationalException e) {
      // The refusal names the status move that is not allowed.
      assertTrue(e.getMessage(), e.getMessage().contains("from 'Submitted' to 'Cancelled'"));
    }

    final RejectRequestKey reject = new RejectRequestKey();
    reject.requestID = requestID;
    reject.rejectReason = "No line items";
    reject.versionNo = submitted.versionNo;
    start();
    facade.rejectRequest(reject);
    // After the rejection the request is found under a different status code, from which
    // cancelling is allowed.
    final RequestDetails open = find(requestID, "RQS1");
    assertEquals("RQS1", open.requestStatus);

    // The reject changed the version, so the one from the latest search is used.
    cancel.versionNo = open.versionNo;
    start();
    facade.cancelRequest(cancel);
    assertEquals("RQS3", find(requestID, "RQS3").requestStatus);
  }

  /** The request found by date range and by type and creation date, then accepted. */
  @Test
  public void searchedAndAccepted() throws Exception {
    final long requestID = submittedRequest();
    final Request facade = RequestFactory.newInstance();
    final norvora.cpm.facade.struct.RequestSearchByDateRangeKey range =
      new norvora.cpm.facade.struct.RequestSearchByDateRangeKey();
    // The range starts yesterday and covers the request created today.
    range.startDate = Date.getCurrentDate().addDays(-1);
    start();
    final RequestDetails found = facade.searchByDateRange(range).requestDetails.get(0);
    assertEquals(requestID, found.requestID);
    final norvora.cpm.facade.struct.RequestSearchByTypeAndDateCreatedKey byType =
      new norvora.cpm.facade.struct.RequestSearchByTypeAndDateCreatedKey();
    byType.requestType = "RQT1";
    byType.dateCreated = Date.getCurrentDate();
    start();
    assertEquals(requestID, facade.searchByTypeDateCreatedOwner(byType).requestDetails.get(0)
      .requestID);
    // A creation date of yesterday matches nothing, since the request was made today.
    byType.dateCreated = Date.getCurrentDate().addDays(-1);
    start();
    assertEquals(0, facade.searchByTypeDateCreatedOwner(byType).requestDetails.size());

    final ChangeRequestStatusKey accept = new ChangeRequestStatusKey();
    accept.requestID = requestID;
    accept.versionNo = found.versionNo;
    start();
    facade.acceptRequest(accept);
    // The accept bumps the version; the request is still found under the same status code.
    assertTrue(find(requestID, "RQS2").versionNo != found.versionNo);
  }
}
