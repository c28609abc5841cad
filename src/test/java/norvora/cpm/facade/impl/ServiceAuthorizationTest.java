/*
 * Tests the service authorization facade's view and list methods against data built by fixtures.
 * `authorize()` must run first in a test: it fills the shared `data` and `authorization` fields,
 * and `saKey()` and `lineKey()` read those fields. Before facade calls, the tests start a new
 * online transaction. `rollBack()` undoes each test's writes, so no test sees another's records.
 * The roster test pins today's date and restores it in a finally block. The two-client test takes
 * its case and client role from ServiceDeliveryFixture's static fields.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterFactory;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.ServiceAuthorizationFactory;
import norvora.cpm.facade.fact.ServiceDeliveryFactory;
import norvora.cpm.facade.intf.ServiceDelivery;
import norvora.cpm.facade.struct.BudgetInformation;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.ServiceAuthorizationDetailsList;
import norvora.cpm.facade.struct.ServiceAuthorizationMultipleClientDetails;
import norvora.cpm.facade.struct.ServiceDeliveryDetailsForModify;
import norvora.cpm.facade.struct.ServiceDeliveryModifyDetails;
import norvora.cpm.facade.struct.ViewSALIDetails;
import norvora.cpm.facade.struct.ViewSALIDetailsList;
import norvora.cpm.facade.struct.ViewServiceAuthorizationDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The service authorization facade: viewing an authorization, its line items, its budget, its
 * clients, and the invoice lines matched to a line item, and listing authorizations.
 */
public class ServiceAuthorizationTest {

  /**
   * Set by `authorize()`; the list tests read its case ID and client role ID, and the invoice test
   * adds a line to its invoice.
   */
  private InvoiceFixture data;
  /**
   * The authorization built by the fixture; it stays null until `authorize()` runs, so `saKey()`
   * and `lineKey()` fail if called before it.
   */
  private norvora.serviceauthorization.impl.ServiceAuthorization authorization;

  /**
   * Runs after every test, even a failing one, so inserted records never reach the next test.
   */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Builds the data first, then starts a fresh online transaction, so facade calls run in a
   * transaction of their own.
   */
  private norvora.cpm.facade.intf.ServiceAuthorization authorize() throws Exception {
    data = new InvoiceFixture();
    authorization = data.authorize();
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    return ServiceAuthorizationFactory.newInstance();
  }

  /**
   * Keys the facade calls by the ID of the authorization that `authorize()` built.
   */
  private ServiceAuthorizationKey saKey() {
    final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
    key.serviceAuthorizationID = authorization.getID();
    return key;
  }

  private ServiceAuthorizationLineItemKey lineKey() {
    final ServiceAuthorizationLineItemKey key = new ServiceAuthorizationLineItemKey();
    // Takes the first line item found for the authorization; with no line item, `next()` throws
    // NoSuchElementException.
    key.serviceAuthorizationLIID = InvoiceFixture.get(ServiceAuthorizationLineItemDAO.class)
      .searchByServiceAuthorization(authorization).iterator().next().getID();
    return key;
  }

  /** The authorization's view, clients and budget, and the lists it is found in. */
  @Test
  public void authorizationViewsAndLists() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    final ViewServiceAuthorizationDetails details = facade.viewServiceAuthorizationDetails(
      saKey());
    assertEquals(authorization.getReferenceNumber(), details.serviceAuthorization.referenceNo);
    assertEquals("Ann Lee", details.serviceAuthorizationDetails.clientName);
    // Only the end is checked: the context description ends with a dash and the client's name.
    assertTrue(details.contextDescription.description.endsWith(" - Ann Lee"));

    final ServiceAuthorizationMultipleClientDetails clients =
      facade.viewServiceAuthorizationMultipleClientDetails(saKey());
    // The fixture authorizes a single client, so the multiple-clients flag is false.
    assertFalse(clients.multipleClientsInd);
    assertEquals("Ann Lee", clients.clientList.clientDetails.get(0).clientName);

    final BudgetInformation budget = facade.viewServiceAuthorizationBudgetInformation(
      saKey()).budgetInformation.get(0);
    // The budget is 10 units at 25 each; with nothing delivered yet, units consumed are 0 and the
    // amount billed is zero money.
    assertEquals(10, budget.unitsAuthorized);
    assertEquals(new Money(25), budget.unitCost);
    assertEquals(0, budget.actualServiceDeliveryDetails.unitsConsumed);
    assertEquals(Money.kZeroMoney, budget.actualServiceDeliveryDetails.totalBilled);

    final ConcernRoleAndCaseIDKey key = new ConcernRoleAndCaseIDKey();
    key.concernRoleID = authorization.getConcernRoleID();
    key.caseID = data.caseID;
    final ServiceAuthorizationDetailsList list =
      facade.listServiceAuthorizationForConcernRoleIDAndCaseID(key);
    // The case and concern role together match only the one authorization.
    assertEquals(1, list.serviceAuthorizationDetails.size());
    // `getID()` returns a Long; `longValue()` makes both arguments long, so `assertEquals(long,
    // long)` compares values.
    assertEquals(authorization.getID().longValue(),
      list.serviceAuthorizationDetails.get(0).serviceAuthorizationID);
    final CaseParticipantRoleKey roleKey = new CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = data.clientRoleID;
    assertEquals(authorization.getReferenceNumber(), facade
      .listServiceAuthorizationForCaseParticipantRoleID(roleKey).serviceAuthorizationDetails
      .get(0).referenceNumber);
    // The full list may also hold other authorizations in the store, so the test only looks for
    // this one.
    boolean found = false;
    for (final norvora.cpm.facade.struct.ServiceAuthorizationDetails all : facade
      .listServiceAuthorization().serviceAuthorizationDetails) {
      // Comparing the primitive field with the Long ID unboxes it, so values are compared, not
      // references.
      found |= all.serviceAuthorizationID == authorization.getID();
    }
    assertTrue(found);
  }

  /** The authorization's line item: listed, viewed (both pages) and its status history. */
  @Test
  public void lineItemViewsAndLists() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    // The list page carries units as strings, so the 10 authorized units compare as "10".
    assertEquals("10", facade.listServiceAuthorizationLineItem(saKey())
      .serviceAuthorizationLineItemDetails.get(0).unitsAuthorized);
    final ViewSALIDetailsList list = facade.listSALI(saKey());
    assertEquals(1, list.saliDetails.size());
    // No units have been used, so all 10 authorized units remain.
    assertEquals("10", list.saliDetails.get(0).unitsRemainingString);

    final ViewServiceAuthorizationLineItemDetails details = facade
      .viewServiceAuthorizationLineItemDetails(lineKey());
    assertEquals(new Money(25), details.serviceAuthorizationLineItemDetails.unitAmount);
    assertEquals("Pine House", details.serviceAuthorizationLineItemDetails.providerName);
    // `remainingUints` is the field name as declared in the struct.
    assertEquals(10, details.serviceAuthorizationLineItemDetails.remainingUints);
    final ViewSALIDetails sali = facade.viewSALIDetails(lineKey());
    assertEquals("10", sali.unitsRemainingString);
    assertEquals(authorization.getID().longValue(),
      sali.saliDetails.serviceAuthorizationLineItemDetails.serviceAuthorizationID);
    // Each history record is the line item as it was; a new item has at most its first one.
    assertTrue(facade.serviceAuthorizationLineItemStatusHistoryList(lineKey()).details.size()
      <= 1);
  }

  /**
   * A submitted invoice line for the authorized service shows up among the line item's related
   * invoice lines.
   */
  @Test
  public void viewRelatedServiceInvoiceLineItemInformation() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    // The line is added in the transaction left open by `authorize()`; a new one starts before the
    // key lookup and the submit.
    final ServiceInvoiceLineItem line = data.addLine(data.invoice());
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ServiceAuthorizationLineItemKey key = lineKey();
    // Matching to the authorization happens when the line is submitted.
    line.submit(line.getVersionNo());
    // A fresh transaction after the submit, so the facade call runs in a transaction of its own.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    assertEquals(line.getReferenceNumber(), facade.viewRelatedServiceInvoiceLineItemInformation(
      key).relatedServiceInvoiceLineItemInformationDetails.get(0).referenceNumber);
  }

  /**
   * Units approved on the rosters of a service paid on attendance are taken from the units
   * authorized, week by week: the rest are left and the line item is in progress.
   */
  @Test
  public void attendanceApprovedLeavesTheRestOfTheUnits() throws Exception {
    // `setToday` returns the previous clock setting; the finally block hands it back to
    // `resetToday`, even if an assertion fails.
    final String clock = RosterFixture.setToday(Date.getDate("2026-03-08"));
    try {
      final RosterFixture fixture = RosterFixture.withRoster("Ash Row");
      fixture.payOnAttendance();
      final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
      // Authorizes 40 units for the client from a start date before the pinned today.
      key.serviceAuthorizationID = fixture.authorize("Ann", 40, Date.getDate("2026-02-23"))
        .getID();

      // The client's line on the week before's roster: the units expected delivered.
      final long thisWeek = fixture.rosterID;
      final ProviderKey provider = new ProviderKey();
      provider.providerID = fixture.providerID;
      TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
      // Points the fixture at the roster at index 1 of the provider's roster list, so the calls
      // below act on that roster.
      fixture.rosterID = MaintainExternalRosterFactory.newInstance().listRosterDetails(provider)
        .rosterViewDetails.item(1).rosterDtls.rosterID;
      final ProviderRosterLineItemDetails line = MaintainExternalRosterLineItemFactory
        .newInstance().viewRosterLineItem(lineKey(fixture.lineItemID())).details;
      // Recording delivered units equal to the expected units means the whole expected amount is
      // approved when the roster is submitted.
      line.unitsDeliveredString = line.expectedUnitsString;
      MaintainExternalRosterLineItemFactory.newInstance().updateRosterLineItem(line);
      fixture.submitRoster();
      // This week's: 3 units entered.
      fixture.rosterID = thisWeek;
      // Adds the client to the restored roster with 3 units for the week before submitting it.
      fixture.addClient("Ann", 3, 3, Date.getDate("2026-03-02"), Date.getDate("2026-03-08"));
      fixture.submitRoster();

      TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
      final norvora.cpm.facade.struct.SALIDetails sali = ServiceAuthorizationFactory
        .newInstance().listSALI(key).saliDetails.get(0);
      // Remaining units are 40 less both weeks' units; for example, with 5 units expected on the
      // earlier roster, 40 - 5 - 3 = 32, compared as the string "32".
      assertEquals(String.valueOf(40 - Integer.parseInt(line.expectedUnitsString) - 3),
        sali.unitsRemainingString);
      // Checks the line item's status code after the two rosters have used part of its units.
      assertEquals("SALIDS2", sali.serviceAuthorizationLineItemDetails.status);
    } finally {
      RosterFixture.resetToday(clock);
    }
  }

  /**
   * Overloads the no-argument `lineKey()`, but keys a roster line item by the given ID, not an
   * authorization line item.
   */
  private static norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey lineKey(final long id) {
    final norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey key =
      new norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey();
    key.providerRosterLineItemID = id;
    return key;
  }

  /**
   * A delivery to two clients of a case, submitted: its authorization covers both (the second as
   * a client of the authorization), and its clients page shows both.
   */
  @Test
  public void deliveryToTwoClientsAuthorizesBoth() throws Exception {
    // Makes the case, its client and a delivery starting five days ahead; the fixture's static
    // fields now hold that case and client role.
    final long id = ServiceDeliveryFixture.serviceDelivery(Date.getCurrentDate().addDays(5));
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // A second person, to be added to the same case as a participant.
    final ConcernRoleDtls child = new ConcernRoleDtls();
    child.concernRoleName = "Tom Client";
    child.concernRoleType = "CRT4";
    child.registrationDate = Date.getCurrentDate();
    child.startDate = child.registrationDate;
    ConcernRoleFactory.newInstance().insert(child);
    final PersonDtls person = new PersonDtls();
    person.concernRoleID = child.concernRoleID;
    // A birth date 3000 days before the start date, about 8.2 years earlier.
    person.dateOfBirth = child.startDate.addDays(-3000);
    PersonFactory.newInstance().insert(person);
    // Links the new person to the delivery's case, so the edit below can name them as a recipient.
    final CaseParticipantRoleDtls member = new CaseParticipantRoleDtls();
    member.caseID = ServiceDeliveryFixture.caseID;
    member.participantRoleID = child.concernRoleID;
    member.typeCode = "CPRT1";
    member.fromDate = child.startDate;
    member.recordStatus = "RST1";
    CaseParticipantRoleFactory.newInstance().insert(member);

    final ServiceDelivery deliveries = ServiceDeliveryFactory.newInstance();
    final ServiceDeliveryKey deliveryKey = new ServiceDeliveryKey();
    deliveryKey.serviceDeliveryID = id;
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ServiceDeliveryDetailsForModify edit =
      deliveries.readServiceDeliveryDetailsForEdit(deliveryKey);
    final ServiceDeliveryModifyDetails modify = new ServiceDeliveryModifyDetails();
    modify.serviceRecipientsModifiable = true;
    // The recipients are the two case participant role IDs joined by a tab: the fixture's client,
    // then the new member.
    modify.details.recipientIDString = ServiceDeliveryFixture.caseParticipantRoleID + "\t"
      + member.caseParticipantRoleID;
    modify.details.loggedOnUserOwnerInd = true;
    modify.details.serviceDeliveryDtls.assign(edit.serviceDeliveryDetails.serviceDeliveryDtls);
    // The indicator is a string; "true" asks the edit to submit the delivery as well as save it.
    modify.details.submitIndicator = "true";
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    deliveries.editServiceDelivery(modify);

    final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    // After the submit, the delivery record gives the ID of the authorization it now has.
    key.serviceAuthorizationID = deliveries.viewServiceDelivery(deliveryKey).serviceDeliveryDtls
      .serviceAuthorizationID;
    final ServiceAuthorizationMultipleClientDetails clients =
      ServiceAuthorizationFactory.newInstance().viewServiceAuthorizationMultipleClientDetails(key);
    assertTrue(clients.multipleClientsInd);
    assertEquals(2, clients.clientList.clientDetails.size());
    assertEquals("Mary Client", clients.clientList.clientDetails.get(0).clientName);
    assertEquals("Tom Client", clients.clientList.clientDetails.get(1).clientName);
  }
}
