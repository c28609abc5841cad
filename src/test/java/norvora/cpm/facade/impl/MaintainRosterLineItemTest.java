package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.cpm.eua.facade.impl.RosterFixture;
import norvora.cpm.facade.fact.MaintainRosterLineItemFactory;
import norvora.cpm.facade.intf.MaintainRosterLineItem;
import norvora.cpm.facade.struct.PRLICancellationDetails;
import norvora.cpm.facade.struct.PRLISummaryDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * The agency's roster line item pages: viewing a client's line, checking it and cancelling it.
 */
public class MaintainRosterLineItemTest {

  private final MaintainRosterLineItem facade = MaintainRosterLineItemFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** View an open line item, its checks, then cancel it for a reason. */
  @Test
  public void viewCheckAndCancel() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Larch Row");
    fixture.addClient("Fay", 9, 8);
    final long id = fixture.lineItemID();
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = id;

    start();
    final PRLISummaryDetails summary = facade.viewRosterLineItem(key);
    assertEquals("Fay Walsh", summary.details.clientName);
    assertTrue(summary.cancelLinkInd);
    assertTrue(facade.isTotalUnitsGreaterThanExpectedUnits(key).unitsExceededInd);
    // Only a line item pending approval is checked for units delivered in the future.
    assertEquals(0, facade.validatePRLIUnitsDeliveredInPendingApproval(key).dtls.size());
    assertEquals(summary.details.clientName,
      facade.viewRosterLineItemFromExceptionTask(key).dtls.details.clientName);

    final PRLICancellationDetails cancel = new PRLICancellationDetails();
    cancel.providerRosterLineItemID = id;
    cancel.cancelationReason = "PRLIR3";
    cancel.prliVersionNo = summary.details.providerRosterLineItemDtls.versionNo;
    cancel.rliVersionNo = summary.details.rosterLineItemDtls.versionNo;
    facade.cancelRosterLineItem(cancel);
    RosterFixture.done();

    start();
    final PRLISummaryDetails cancelled = facade.viewRosterLineItem(key);
    assertFalse(cancelled.cancelLinkInd);
    assertEquals(PRLIStatusEntry.CANCELED.getCode(),
      cancelled.details.providerRosterLineItemDtls.status);
  }
}
