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

  /**
   * The exception task of a line item with no authorization to match says so; an
   * absence added from the task is deleted from it and leaves its history.
   */
  @Test
  public void exceptionTaskViewAndAbsence() throws Exception {
    final RosterFixture fixture = RosterFixture.withRoster("Ivy Lane");
    fixture.addRegisteredClient("Eve", 5, 8);
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = fixture.lineItemID();
    start();
    assertTrue(facade.viewRLIExceptionTask(key).dtls.get(0).informationMsgTxt.contains(
      "no service authorization line item matched"));

    final norvora.cpm.facade.struct.CreateAbsenceDetails absence =
      new norvora.cpm.facade.struct.CreateAbsenceDetails();
    absence.providerRosterLineItemID = key.providerRosterLineItemID;
    absence.details.dtls.absenceDate = norvora.util.type.Date.getCurrentDate().addDays(-3);
    absence.details.dtls.absenceReason = "AAR1";
    absence.details.dtls.unitsUnattended = 3;
    start();
    facade.addAbsenceFromExceptionTask(absence);
    RosterFixture.done();
    start();
    final norvora.cpm.facade.struct.AbsenceDetails listed = facade.listAbsences(key).details
      .item(0);
    final norvora.cpm.facade.struct.KeyVersionDetails delete =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    delete.id = listed.dtls.absencePeriodID;
    delete.version = listed.dtls.versionNo;
    facade.deleteAbsenceReasonFromExceptionTask(delete);
    RosterFixture.done();
    start();
    assertEquals(1, facade.listHistoryForAbsencePeriod(key).details.size());
    assertEquals(0, facade.listAbsences(key).details.size());
  }
}
