/*
 * Tests the external line item facade of service invoice requests. The static helpers request(),
 * lineItem() and addLineItem() are also used by ExternalRequestsTest. They build a request and a
 * valid line item for whichever provider is logged in, so login must come first. Each facade call
 * runs in a fresh online transaction. refused() wraps calls that must fail and matches part of the
 * refusal message. Changes copy the viewed details, version included, so that only the fields
 * changed on purpose differ.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestFactory;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceRequestLineItemFactory;
import norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequestLineItem;
import norvora.cpm.eua.facade.struct.SIRequestInvoiceLineItemDetails;
import norvora.cpm.eua.facade.struct.SIRequestLIVersionIDKey;
import norvora.cpm.eua.facade.struct.ServiceInvReqLineItemDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryVersionDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemAndClientKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetails;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemDetails;
import norvora.cpm.eua.facade.struct.ViewServiceInvReqLineItemDetails;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The line items of a provider's service invoice requests as the external pages keep them: add
 * one (details that match nothing come back as informationals), read, list, change, duplicate,
 * add and remove clients, cancel; and the refusals of a wrong invoice amount, a change to a
 * cancelled line item and a stale version.
 */
public class ExternalServiceInvoiceRequestLineItemTest {

  /**
   * JUnit makes a new test instance per test method, so each test has its own facade object.
   */
  private final ExternalServiceInvoiceRequestLineItem facade =
    ExternalServiceInvoiceRequestLineItemFactory.newInstance();

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /** The logged-in provider's new service invoice request. */
  static long request() throws Exception {
    final ServiceInvoiceRequestDtls create = new ServiceInvoiceRequestDtls();
    create.externalReferenceNo = "INV-1";
    start();
    return ExternalServiceInvoiceRequestFactory.newInstance().createExternalServiceInvoiceRequest(
      create).requestID;
  }

  /** The add page's details of a line item of 2 units at 25.00 delivered yesterday. */
  static SIRequestInvoiceLineItemDetails lineItem(final long requestID, final long serviceID) {
    final SIRequestInvoiceLineItemDetails details = new SIRequestInvoiceLineItemDetails();
    details.serviceOfferingID = serviceID;
    details.externalReferenceNo = "EXT-1";
    details.details.serviceInvoiceRequestID = requestID;
    details.details.clientFirstName = "Cal";
    details.details.clientLastName = "Reyes";
    details.details.clientDateOfBirth = Date.getDate("2014-06-01");
    details.details.serviceStartDate = Date.getCurrentDate().addDays(-1);
    details.details.serviceEndDate = Date.getCurrentDate().addDays(-1);
    details.details.numberOfUnits = 2;
    details.details.unitAmount = new Money(25);
    details.details.invoiceAmount = new Money(50);
    return details;
  }

  /** Adds a line item to a request of the logged-in provider; returns its key. */
  static long addLineItem(final long requestID, final long serviceID) throws Exception {
    start();
    return ExternalServiceInvoiceRequestLineItemFactory.newInstance()
      .addServiceInvoiceRequestLineItem(lineItem(requestID, serviceID)).key
      .serviceInvReqLineItemID;
  }

  private static ServiceInvoiceRequestLineItemKey key(final long lineItemID) {
    final ServiceInvoiceRequestLineItemKey key = new ServiceInvoiceRequestLineItemKey();
    key.serviceInvReqLineItemID = lineItemID;
    return key;
  }

  /**
   * A lambda that throws checked exceptions cannot be a Runnable, so this interface lets refused()
   * take facade calls directly.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    try {
      start();
      call.run();
      fail("not refused: " + words);
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(words));
    }
  }

  @Test
  public void addViewListChangeAndDuplicate() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Ash House");
    login("ash", provider.providerID);
    final long requestID = request();

    start();
    final ServiceInvoiceKeyAndInformationals added = facade.addServiceInvoiceRequestLineItem(
      lineItem(requestID, provider.serviceOfferingID));
    // The add succeeds and still returns at least one informational for the entered details.
    assertTrue(added.informationalList.dtls.size() > 0);
    final long lineItemID = added.key.serviceInvReqLineItemID;

    start();
    ViewServiceInvReqLineItemDetails view = facade.viewServiceInvReqLineItem(key(lineItemID));
    assertEquals("EXT-1", view.viewDetails.details.externalRefNum);
    assertEquals("Ash House", view.viewDetails.details.providerName);
    // The service name is expected to be the provider's name followed by " Care", as the offering
    // made by RosterFixture is named.
    assertEquals("Ash House Care", view.viewDetails.service);
    assertEquals("Cal Reyes", view.viewDetails.clientDetails);
    assertEquals(provider.providerID, view.viewDetails.concernRoleID);

    final ServiceInvoiceRequestLineItemDetails change = new ServiceInvoiceRequestLineItemDetails();
    // assign copies every viewed field, the version number included, so the modify is not seen as
    // stale. The new amount, 3 × 25 = 75, keeps the amount rule.
    change.details.assign(view.viewDetails.details);
    change.details.numberOfUnits = 3;
    change.details.invoiceAmount = new Money(75);
    start();
    facade.modifyServiceInvoiceRequestLineItem(change);
    start();
    // This read uses the other view method, which is expected to show the same line item.
    assertEquals(3, facade.viewServiceInvoiceRequestLineItem(key(lineItemID)).viewDetails
      .details.numberOfUnits);

    final ServiceInvReqLineItemDetails duplicate = new ServiceInvReqLineItemDetails();
    start();
    duplicate.details.assign(facade.viewServiceInvReqLineItem(key(lineItemID)).viewDetails
      .details);
    // The duplicate differs from the original only in the client's first name.
    duplicate.details.clientFirstName = "Dee";
    start();
    facade.createDuplicateServiceInvoiceRequestLineItem(duplicate);

    final ServiceInvoiceRequestLineItemReadmultiKey requestKey =
      new ServiceInvoiceRequestLineItemReadmultiKey();
    requestKey.serviceInvoiceRequestID = requestID;
    start();
    final ServiceInvoiceRequestLISummaryVersionDetailsList items =
      facade.listSIRequestLineItemsForServiceInvoiceRequest(requestKey);
    // The original, now at 75, lists first, and the duplicate second.
    assertEquals(2, items.serviceInvoiceRequestLISummaryVersionDetails.size());
    assertEquals("Cal Reyes", items.serviceInvoiceRequestLISummaryVersionDetails.item(0)
      .clientName);
    assertEquals(new Money(75), items.serviceInvoiceRequestLISummaryVersionDetails.item(0)
      .amountInvoiced);
    start();
    // The second list method orders items the same way, with the duplicate, Dee Reyes, at index 1.
    assertEquals("Dee Reyes", facade.listSIRequestLineItemsBySIRequestID(requestKey).details
      .item(1).clientName);
  }

  @Test
  public void clientsAddedAndRemovedAndALineItemCreatedFromFullDetails() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Birch Lodge");
    login("birch", provider.providerID);
    final long requestID = request();
    final long lineItemID = addLineItem(requestID, provider.serviceOfferingID);

    final ServiceInvoiceRequestLineItemClientDetails client =
      new ServiceInvoiceRequestLineItemClientDetails();
    client.serviceInvRequestLineItemID = lineItemID;
    client.clientFirstName = "Ann";
    client.clientLastName = "Abel";
    client.clientDateOfBirth = Date.getDate("2013-02-02");
    start();
    facade.addClientToServiceInvoiceRequestLineItem(client);
    start();
    ServiceInvoiceRequestLineItemClientDetailsList clients =
      facade.listClientsForServiceInvReqLineItem(key(lineItemID));
    // The line item already had Cal Reyes, so adding Ann Abel makes two, and Abel lists first.
    assertEquals(2, clients.clientDetails.size());
    assertEquals("Abel", clients.clientDetails.item(0).clientLastName);

    // The blank first name leaves the client without enough identifying details, so adding it is
    // refused.
    client.clientFirstName = "";
    refused(() -> facade.addClientToServiceInvoiceRequestLineItem(client),
      "either client reference number or other");

    final ServiceInvoiceRequestLineItemAndClientKey remove =
      new ServiceInvoiceRequestLineItemAndClientKey();
    remove.serviceInvReqLineItemID = lineItemID;
    // Removes Ann Abel, found at index 0 above, leaving the original client Reyes.
    remove.serviceInvReqLineItemClientID = clients.clientDetails.item(0)
      .serviceInvReqLineItemClientID;
    start();
    facade.removeClientFromServiceInvReqLineItem(remove);
    start();
    clients = facade.listClientsForServiceInvReqLineItem(key(lineItemID));
    assertEquals(1, clients.clientDetails.size());
    assertEquals("Reyes", clients.clientDetails.item(0).clientLastName);

    // A line item created from full details, then modified.
    final ServiceInvoiceRequestLineItemDetails create = new ServiceInvoiceRequestLineItemDetails();
    // The full-details struct carries the service in details.serviceID, so the offering ID is set
    // there, separately from the copied add-page details.
    create.details.assign(lineItem(requestID, provider.serviceOfferingID).details);
    create.details.serviceID = provider.serviceOfferingID;
    create.details.externalRefNum = "EXT-2";
    start();
    final long createdID = facade.createServiceInvoiceRequestLineItem(create).key
      .serviceInvReqLineItemID;
    start();
    final ServiceInvReqLineItemDetails change = new ServiceInvReqLineItemDetails();
    change.details.assign(facade.viewServiceInvReqLineItem(key(createdID)).viewDetails.details);
    assertEquals("EXT-2", change.details.externalRefNum);
    assertEquals("Birch Lodge Care", facade.viewServiceInvReqLineItem(key(createdID))
      .viewDetails.service);
    // 4 units × 25 = 100, keeping the amount rule.
    change.details.numberOfUnits = 4;
    change.details.invoiceAmount = new Money(100);
    start();
    facade.modifyServiceInvReqLineItem(change);
    start();
    assertEquals(new Money(100), facade.viewServiceInvReqLineItem(key(createdID)).viewDetails
      .details.invoiceAmount);
  }

  @Test
  public void refusesWrongAmountStaleVersionAndCancelledChanges() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Cedar Hall");
    login("cedar", provider.providerID);
    final long requestID = request();
    final SIRequestInvoiceLineItemDetails wrong = lineItem(requestID, provider.serviceOfferingID);
    // 60 is not 2 × 25 = 50, so the add is refused before any line item exists.
    wrong.details.invoiceAmount = new Money(60);
    refused(() -> facade.addServiceInvoiceRequestLineItem(wrong),
      "invoice amount must equal unit amount by number of units");

    final long lineItemID = addLineItem(requestID, provider.serviceOfferingID);
    start();
    // The values from lineItem() are overwritten by the assign on the next line; only their struct
    // type matters.
    final SIRequestInvoiceLineItemDetails change = lineItem(requestID,
      provider.serviceOfferingID);
    change.details.assign(facade.viewServiceInvReqLineItem(key(lineItemID)).viewDetails.details);
    // Raising the version by one makes it differ from the stored one, which is refused as a change
    // by another user.
    change.details.versionNo++;
    refused(() -> facade.updateServiceInvoiceRequestLineItem(change), "changed by another user");

    final SIRequestLIVersionIDKey cancel = new SIRequestLIVersionIDKey();
    cancel.serviceInvoiceRequestLineItemID = lineItemID;
    // Undoes the increment above, giving the stored version so the cancel is accepted.
    cancel.versionNo = change.details.versionNo - 1;
    start();
    facade.cancelServiceInvoiceRequestLineItem(cancel);
    start();
    // Reloads the version after the cancel, so the last refusal comes from the cancelled status
    // and not from a stale version.
    change.details.versionNo = facade.viewServiceInvReqLineItem(key(lineItemID)).viewDetails
      .details.versionNo;
    // SIRLIS2 is the status checked for the cancelled line item.
    assertEquals("SIRLIS2", facade.viewServiceInvReqLineItem(key(lineItemID)).viewDetails
      .details.status);
    refused(() -> facade.updateServiceInvoiceRequestLineItem(change),
      "Cannot modify cancelled record");
  }

  @Test
  public void viewGivesTheMatchedProvider() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Dale Court");
    login("dale", provider.providerID);
    // request() runs after login, so the request, the line item and the matched provider all
    // belong to Dale Court.
    final long lineItemID = addLineItem(request(), provider.serviceOfferingID);
    start();
    assertEquals(provider.providerID, facade.viewServiceInvReqLineItem(key(lineItemID))
      .viewDetails.details.providerID);
  }
}
