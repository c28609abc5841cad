package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainRosterFactory;
import norvora.cpm.facade.intf.MaintainRoster;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The agency's roster pages: generating a roster, adding a client, viewing and submitting it.
 */
public class MaintainRosterTest {

  private final MaintainRoster facade = MaintainRosterFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Generate, add a client, list, view, then submit once. */
  @Test
  public void generateAddClientViewAndSubmit() throws Exception {
    final RosterFixture fixture = RosterFixture.providerWithOffering("Aspen Hall");

    start();
    final GenerateRosterDetails generate = new GenerateRosterDetails();
    generate.providerID = fixture.providerID;
    generate.providerOfferingID = fixture.providerOfferingID;
    generate.fromDate = Date.getCurrentDate().addDays(-30);
    generate.toDate = Date.getCurrentDate();
    facade.generateRosterManually(generate);
    RosterFixture.done();

    start();
    final ProviderKey provider = new ProviderKey();
    provider.providerID = fixture.providerID;
    final long rosterID = facade.listRosterDetails(provider).rosterViewDetails.item(0)
      .rosterDtls.rosterID;
    final ProviderRosterLineItemDetails client = new ProviderRosterLineItemDetails();
    client.rosterLineItemDtls.rosterID = rosterID;
    client.providerRosterLineItemDtls.clientFirstName = "Dora";
    client.providerRosterLineItemDtls.clientLastName = "Quinn";
    client.providerRosterLineItemDtls.clientDOB = Date.getDate("2015-03-04");
    client.rosterLineItemDtls.serviceFrom = Date.getCurrentDate().addDays(-10);
    client.rosterLineItemDtls.serviceTo = Date.getCurrentDate();
    client.addressData = "AET2=4 Elm Street\nAET1=Springfield";
    client.unitsDeliveredString = "9";
    client.expectedUnitsString = "8";
    facade.addClient(client);
    RosterFixture.done();

    start();
    final RosterKey key = new RosterKey();
    key.rosterID = rosterID;
    final ViewRosterDetails view = facade.viewRoster(key);
    assertEquals("Dora Quinn", view.detailsList.details.item(0).clientName);
    assertTrue(view.updateRosterInd);
    assertTrue(facade.isTotalUnitsGreaterThanExpectedUnits(key).unitsExceededInd);
    assertEquals(1, facade.viewAttendanceRoster(key).lineItemsList.details.size());

    final SubmitRosterDetails submit = new SubmitRosterDetails();
    submit.rosterID = rosterID;
    submit.versionNo = view.rosterDetails.dtls.versionNo;
    facade.submitRoster(submit);
    RosterFixture.done();

    start();
    assertFalse(facade.viewRoster(key).updateRosterInd);

    // its client is not registered, so its line item is not pending approval
    start();
    try {
      facade.approveRoster(key);
      fail("a roster with no line item pending approval was approved");
    } catch (final norvora.util.exception.InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
        "no roster line item has status pending approval cannot be approved"));
    }
  }
}
