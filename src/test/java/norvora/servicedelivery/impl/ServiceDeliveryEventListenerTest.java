/*
 * Each test uses deliveryInProgress to insert a user, a case, a service authorization and a
 * service delivery linked to that authorization. It then raises an event through EventService
 * whose primary data is the ID of a record tied to the authorization, and reads the delivery's
 * status back from the store. deliveryInProgress sets the fixture and authorizationID fields,
 * which the test reads later, so it must run first in each test. Store.rollback runs after every
 * test.
 */
package norvora.servicedelivery.impl;

import static org.junit.Assert.assertEquals;

import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.RosterDAO;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.UsersFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.UsersDtls;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationFactory;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.fact.ServiceDeliveryFactory;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.ROSTER;
import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The service delivery listener of events.tsv, reached by raising the events it is registered
 * for: an approval that leaves no units to deliver completes the service delivery.
 */
public class ServiceDeliveryEventListenerTest {

  /**
   * Set by deliveryInProgress; the tests take providerID, serviceOfferingID and rosterID from it.
   */
  private RosterFixture fixture;

  /**
   * Filled from the authorization struct after its insert, then used to link line items to the
   * authorization.
   */
  private long authorizationID;

  @After
  public void rollBack() {
    Store.rollback();
  }

  /** A service authorization of the provider's service, with a delivery in progress. */
  private long deliveryInProgress(final String provider) throws Exception {
    fixture = RosterFixture.withRoster(provider);
    RosterFixture.start();
    final UsersDtls owner = new UsersDtls();
    owner.userName = "jowner";
    owner.fullName = "Jo Owner";
    owner.sensitivity = "4";
    // The user name matches the delivery's ownerUsername set below, so the delivery's owner names
    // a user that exists in the store.
    UsersFactory.newInstance().insert(owner);
    final CaseHeaderDtls clientCase = new CaseHeaderDtls();
    clientCase.concernRoleID = fixture.providerID;
    // The case belongs to the fixture's provider; the caseID it gets on insert is reused by both
    // the authorization and the delivery.
    CaseHeaderFactory.newInstance().insert(clientCase);
    final ServiceAuthorizationDtls authorization = new ServiceAuthorizationDtls();
    authorization.caseID = clientCase.caseID;
    authorization.concernRoleID = fixture.providerID;
    ServiceAuthorizationFactory.newInstance().insert(authorization);
    authorizationID = authorization.serviceAuthorizationID;
    final ServiceDeliveryDtls delivery = new ServiceDeliveryDtls();
    delivery.serviceAuthorizationID = authorizationID;
    delivery.caseID = clientCase.caseID;
    delivery.serviceOfferingID = fixture.serviceOfferingID;
    delivery.providerID = fixture.providerID;
    delivery.status = "SDS4";
    delivery.reason = "Respite";
    delivery.sensitivity = "1";
    delivery.unitsAuthorized = 5;
    delivery.ownerUsername = "jowner";
    // The cover period runs over the 30 days up to today; the authorization line item in the
    // invoice test uses the same span.
    delivery.coverPeriodStartDate = Date.getCurrentDate().addDays(-30);
    delivery.coverPeriodEndDate = Date.getCurrentDate();
    ServiceDeliveryFactory.newInstance().insert(delivery);
    return delivery.serviceDeliveryID;
  }

  /**
   * Reads the delivery again from the store, so the assertion sees whatever status the listeners
   * wrote.
   */
  private static String status(final long deliveryID) throws Exception {
    final ServiceDeliveryKey key = new ServiceDeliveryKey();
    key.serviceDeliveryID = deliveryID;
    return ServiceDeliveryFactory.newInstance().read(key).status;
  }

  /**
   * Sets only the event key and the primary data; each test passes a line item ID as that data.
   */
  private static void raise(final EventKey key, final long data) throws Exception {
    final Event event = new Event();
    event.eventKey = key;
    event.primaryEventData = data;
    EventService.raiseEvent(event);
  }

  @Test
  public void approvedRosterLineItemCompletesADeliveryWithNoUnitsLeft() throws Exception {
    final long deliveryID = deliveryInProgress("Quince Court");
    fixture.addClient("Amy");
    RosterFixture.start();
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    // Looks up the roster through its DAO and takes the ID of the first line item found for it.
    key.providerRosterLineItemID = GuiceWrapper.getInjector().getInstance(
      ProviderRosterLineItemDAO.class).searchByRoster(GuiceWrapper.getInjector().getInstance(
        RosterDAO.class).get(fixture.rosterID)).get(0).getID();
    final ProviderRosterLineItemDtls lineItem = ProviderRosterLineItemFactory.newInstance()
      .read(key);
    // Linking the line item to this authorization is the only tie between the raised event's data
    // and the delivery.
    lineItem.serviceAuthorizationID = authorizationID;
    ProviderRosterLineItemFactory.newInstance().modify(key, lineItem);

    // The cancel event comes first and must leave the status at SDS4, so only the approval that
    // follows can move it to SDS5.
    raise(ROSTER.PRLI_CANCELED, key.providerRosterLineItemID);
    assertEquals("SDS4", status(deliveryID));
    raise(ROSTER.PRLI_APPROVED, key.providerRosterLineItemID);
    assertEquals("SDS5", status(deliveryID));
  }

  @Test
  public void approvedInvoiceLineItemCompletesADeliveryWithNoUnitsLeft() throws Exception {
    final long deliveryID = deliveryInProgress("Rowan Hall");
    final ServiceAuthorizationLineItemDtls authorized = new ServiceAuthorizationLineItemDtls();
    authorized.serviceAuthorizationID = authorizationID;
    authorized.serviceID = fixture.serviceOfferingID;
    authorized.providerID = fixture.providerID;
    authorized.fromDate = Date.getCurrentDate().addDays(-30);
    authorized.toDate = Date.getCurrentDate();
    authorized.recordStatus = "RST1";
    ServiceAuthorizationLineItemFactory.newInstance().insert(authorized);
    final ServiceInvoiceLineItemDtls invoiced = new ServiceInvoiceLineItemDtls();
    invoiced.providerID = fixture.providerID;
    // The invoice line item points at the authorization line item, which points at the
    // authorization: this is the chain from the event's data to the delivery.
    invoiced.serviceAuthorizationLIID = authorized.serviceAuthorizationLIID;
    ServiceInvoiceLineItemFactory.newInstance().insert(invoiced);

    // The event data is the invoice line item's ID, which its insert filled in.
    raise(PROVIDERMANAGEMENT.SILIAPPROVED, invoiced.serviceInvoiceLineItemID);
    assertEquals("SDS5", status(deliveryID));
  }
}
