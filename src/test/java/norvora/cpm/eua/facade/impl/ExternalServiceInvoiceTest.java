/*
 * Checks that a provider's portal user sees the provider's own service invoices, line items and
 * line-item clients, and is refused another provider's. Each test builds its data through the
 * internal provider and service invoice facades, calling the fixture's start() ahead of each
 * facade call. It then logs in as a provider user through ExternalUserFixture.login and queries
 * the external facades. Refusals are recognised by an exception message beginning "You do not have
 * access". The @After step undoes the login and the stored rows, so no test sees another's data.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.reference;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceFactory;
import norvora.cpm.eua.facade.fact.ExternalServiceInvoiceLineItemFactory;
import norvora.cpm.eua.facade.intf.ExternalServiceInvoiceLineItem;
import norvora.cpm.eua.facade.struct.ConcernAndServiceInvoiceKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ServiceInvoiceFactory;
import norvora.cpm.facade.struct.RegisterProviderPersonDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * A provider's service invoices in the external portal: the invoices it sent, one invoice, its
 * line items, a line item with its corrections, and the clients of a line item.
 */
public class ExternalServiceInvoiceTest {

  /**
   * Runs after every test, passing or failing: it logs the portal user out and rolls back the
   * Store, so the providers, invoices and users made here do not reach the next test.
   */
  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  @Test
  public void invoicesLineItemsAndClients() throws Exception {
    // The fixture gives both a provider ID and a service offering ID; reference() turns the
    // provider ID into the reference number that invoices and line items carry.
    final RosterFixture provider = RosterFixture.providerWithOffering("Pine House");
    final String providerRef = reference(provider.providerID);
    // The person is registered with the provider so that its alternate ID can serve as the line
    // item's client reference; the surname is what the client list must return at the end of the
    // test.
    final RegisterProviderPersonDetails person = new RegisterProviderPersonDetails();
    person.details.firstForename = "Cal";
    person.details.surname = "Reyes";
    person.details.dateOfBirth = Date.getDate("2014-06-01");
    person.details.sex = "GEN2";
    start();
    final String clientRef = ProviderFactory.newInstance().registerProviderPerson(person)
      .registrationIDDetails.alternateID;
    // The invoice originates from this provider, and its external reference "EXT-1" is what the
    // single-invoice view must return.
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.originatorReferenceNo = providerRef;
    invoice.receiptDate = Date.getCurrentDate();
    invoice.externalReferenceNo = "EXT-1";
    start();
    final ServiceInvoiceKey invoiceKey = ServiceInvoiceFactory.newInstance().createServiceInvoice(
      invoice);
    final ServiceInvoiceLineItemDtls line = new ServiceInvoiceLineItemDtls();
    line.serviceInvoiceID = invoiceKey.serviceInvoiceID;
    line.serviceID = provider.serviceOfferingID;
    line.providerReferenceNo = providerRef;
    line.clientReferenceNo = clientRef;
    line.serviceDateFrom = Date.getCurrentDate();
    line.serviceDateTo = Date.getCurrentDate();
    // Two units at 25 give the 50 invoiced; the unit count is read back from the line item view
    // below.
    line.noOfUnits = 2;
    line.unitAmount = new Money(25);
    line.amountInvoiced = new Money(50);
    start();
    final ServiceInvoiceLineItemKey lineKey = ServiceInvoiceFactory.newInstance()
      .createServiceInvoiceLineItem(line);
    // Calls from here on run as the provider's portal user "pine", whose provider is Pine House.
    login("pine", provider.providerID);

    start();
    // The ConcernRoleKey is left empty, yet the test expects Pine House's invoice back, so the
    // provider is taken from the logged-in user and not from the key.
    final ServiceInvoiceDetailsList invoices = ExternalServiceInvoiceFactory.newInstance()
      .listServiceInvoicesForProvider(new ConcernRoleKey());
    assertTrue(invoices.contextDescription.pageContextDescription.startsWith("Pine House"));
    assertEquals(invoiceKey.serviceInvoiceID, invoices.dtlsList.summaryDetailsList.get(0)
      .serviceInvoiceID);
    start();
    assertEquals("EXT-1", ExternalServiceInvoiceFactory.newInstance().viewServiceInvoice(
      invoiceKey).serviceInvoiceDtls.externalReferenceNo);

    final ExternalServiceInvoiceLineItem lineItems = ExternalServiceInvoiceLineItemFactory
      .newInstance();
    // Only the invoice ID is set in the key; the one line item created above must be the whole
    // list.
    final ConcernAndServiceInvoiceKey listKey = new ConcernAndServiceInvoiceKey();
    listKey.serviceInvoiceID.serviceInvoiceID = invoiceKey.serviceInvoiceID;
    start();
    assertEquals(1, lineItems.listServiceInvoiceLineItems(listKey).dtlsList.size());
    start();
    final ServiceInvoiceLineItemDetails view = lineItems.viewServiceInvoiceLineItem(lineKey);
    assertEquals(2, view.lineItemDetails.details.noOfUnits);
    // No corrections were made to the line, so the correction list is expected empty rather than
    // absent.
    assertEquals(0, view.correctionDetails.dtlsList.size());
    start();
    // The client list is found from the line item's client reference, which is the person
    // registered above, hence the surname "Reyes".
    assertEquals("Reyes", lineItems.listClientDetailsForServiceInvoiceLineItem(lineKey)
      .clientDetails.item(0).clientLastName);
  }

  /**
   * One invoice from Oak House holds a line for each of two providers; Elm House's user must list
   * only its own line.
   */
  @Test
  public void lineItemsListedAreThoseOfTheProvider() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Elm House");
    final RosterFixture other = RosterFixture.providerWithOffering("Oak House");
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.originatorReferenceNo = reference(other.providerID);
    invoice.receiptDate = Date.getCurrentDate();
    start();
    final ServiceInvoiceKey invoiceKey = ServiceInvoiceFactory.newInstance().createServiceInvoice(
      invoice);
    // The loop visits Elm House first, so ownLine takes the first key and the ternary keeps it
    // through the second pass.
    ServiceInvoiceLineItemKey ownLine = null;
    for (final RosterFixture each : new RosterFixture[] {provider, other }) {
      final ServiceInvoiceLineItemDtls line = new ServiceInvoiceLineItemDtls();
      line.serviceInvoiceID = invoiceKey.serviceInvoiceID;
      line.serviceID = each.serviceOfferingID;
      // Each line carries its own provider's reference even though the invoice originates from Oak
      // House.
      line.providerReferenceNo = reference(each.providerID);
      line.serviceDateFrom = Date.getCurrentDate();
      line.serviceDateTo = Date.getCurrentDate();
      line.noOfUnits = 1;
      line.unitAmount = new Money(10);
      line.amountInvoiced = new Money(10);
      start();
      final ServiceInvoiceLineItemKey lineKey = ServiceInvoiceFactory.newInstance()
        .createServiceInvoiceLineItem(line);
      ownLine = ownLine == null ? lineKey : ownLine;
    }
    login("elm", provider.providerID);
    final ConcernAndServiceInvoiceKey listKey = new ConcernAndServiceInvoiceKey();
    listKey.serviceInvoiceID.serviceInvoiceID = invoiceKey.serviceInvoiceID;
    // Here the provider is set in the key as well as by the login; with two lines on the invoice,
    // the expected count of 1 shows the other provider's line is filtered out.
    listKey.concernRoleID.providerConcernRoleID = provider.providerID;

    start();
    final ServiceInvoiceLineItemsDetailsList list = ExternalServiceInvoiceLineItemFactory
      .newInstance().listServiceInvoiceLineItems(listKey);
    assertEquals(1, list.dtlsList.size());
    assertEquals(ownLine.serviceInvoiceLineItemID, list.dtlsList.get(0).details
      .serviceInvoiceLineItemID);
  }

  /**
   * The invoice originates from Oak House while the user logged in belongs to Elm House.
   */
  @Test
  public void invoiceOfAnotherProviderIsRefused() throws Exception {
    final long own = provider("Elm House");
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.originatorReferenceNo = reference(provider("Oak House"));
    invoice.receiptDate = Date.getCurrentDate();
    start();
    final ServiceInvoiceKey invoiceKey = ServiceInvoiceFactory.newInstance().createServiceInvoice(
      invoice);
    login("elm", own);
    start();
    // fail() throws an AssertionError, which the catch of Exception does not take, so a view that
    // returns normally fails the test.
    try {
      ExternalServiceInvoiceFactory.newInstance().viewServiceInvoice(invoiceKey);
      fail("another provider's invoice shown");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("You do not have access"));
    }
  }

  /** Logs in as a provider's user; returns a line item that another provider invoiced. */
  private static ServiceInvoiceLineItemKey lineOfAnotherProvider() throws Exception {
    // Elm House only needs an ID for the login, so the plain provider fixture is used; Oak House
    // also needs a service offering for its line.
    final long own = provider("Elm House");
    final RosterFixture other = RosterFixture.providerWithOffering("Oak House");
    final ServiceInvoiceDtls invoice = new ServiceInvoiceDtls();
    invoice.originatorReferenceNo = reference(other.providerID);
    invoice.receiptDate = Date.getCurrentDate();
    start();
    final ServiceInvoiceLineItemDtls line = new ServiceInvoiceLineItemDtls();
    line.serviceInvoiceID = ServiceInvoiceFactory.newInstance().createServiceInvoice(invoice)
      .serviceInvoiceID;
    line.serviceID = other.serviceOfferingID;
    // The line's provider reference is the invoice's originator, so both invoice and line belong
    // to Oak House.
    line.providerReferenceNo = invoice.originatorReferenceNo;
    line.serviceDateFrom = Date.getCurrentDate();
    line.serviceDateTo = Date.getCurrentDate();
    line.noOfUnits = 1;
    line.unitAmount = new Money(10);
    line.amountInvoiced = new Money(10);
    start();
    final ServiceInvoiceLineItemKey lineKey = ServiceInvoiceFactory.newInstance()
      .createServiceInvoiceLineItem(line);
    // The helper ends logged in as Elm House's user inside a started transaction, so callers make
    // their refused call directly without calling start() themselves.
    login("elm", own);
    start();
    return lineKey;
  }

  @Test
  public void lineItemOfAnotherProviderIsRefused() throws Exception {
    final ServiceInvoiceLineItemKey lineKey = lineOfAnotherProvider();
    try {
      ExternalServiceInvoiceLineItemFactory.newInstance().viewServiceInvoiceLineItem(lineKey);
      fail("another provider's line item shown");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("You do not have access"));
    }
  }

  /**
   * Listing a line's clients is refused on the same grounds as viewing the line.
   */
  @Test
  public void clientsOfAnotherProvidersLineItemAreRefused() throws Exception {
    final ServiceInvoiceLineItemKey lineKey = lineOfAnotherProvider();
    try {
      ExternalServiceInvoiceLineItemFactory.newInstance().listClientDetailsForServiceInvoiceLineItem(
        lineKey);
      fail("the clients of another provider's line item shown");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("You do not have access"));
    }
  }
}
