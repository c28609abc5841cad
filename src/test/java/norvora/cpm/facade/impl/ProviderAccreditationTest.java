/*
 * Checks the provider accreditation facade through two flows. The first creates an accreditation
 * together with its first period, views it, updates it, lists it and cancels it. The second adds a
 * second period, changes that period's end date and cancels the accreditation through the other
 * cancel method. Every facade call runs in a fresh online transaction from start(). The version
 * number needed to cancel is read from a view just before each cancel. Both flows end by asserting
 * the record status the accreditation has after cancelling.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.ProviderAccreditationFactory;
import norvora.cpm.facade.intf.ProviderAccreditation;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderAccreditationPeriodDetails;
import norvora.cpm.facade.struct.ProviderAccreditationSummaryDetails;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider accreditation pages ({@link ProviderAccreditation}).
 */
public class ProviderAccreditationTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Starts an online transaction before each facade call.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Create an accreditation with its period, change it, list it and cancel it. */
  @Test
  public void accreditationFlow() throws Exception {
    final ProviderAccreditation facade = ProviderAccreditationFactory.newInstance();
    final ProviderAccreditationPeriodDetails details = new ProviderAccreditationPeriodDetails();
    // The provider comes from the helper in ProviderOfferingTest. The accreditation is attached to
    // that provider's concern role ID.
    details.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    details.type = "PAT1";
    details.description = "National";
    details.startDate = Date.getCurrentDate();
    details.expiryDate = Date.getCurrentDate().addDays(365);
    start();
    // One call creates the accreditation and an initial period from the start and expiry dates,
    // which is why the view below shows one period.
    final ProviderAccreditationKey key = facade.createProviderAccreditation(details);
    start();
    ProviderAccreditationSummaryDetails view = facade.viewProviderAccreditation(key);
    assertEquals(1, view.accreditationPeriod.size());
    view.providerAccreditation.description = "National body";
    start();
    // The viewed struct is sent back with only the description changed. Its version number comes
    // from that same view.
    facade.updateProviderAccreditation(view.providerAccreditation);
    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = details.providerConcernRoleID;
    start();
    assertEquals("National body", facade.listAccreditationsforProvider(provider)
      .providerAccreditationDtls.get(0).description);
    start();
    // The accreditation is viewed again after the update, so the cancel uses the versionNo held at
    // this point rather than the one from the first view.
    view = facade.viewProviderAccreditation(key);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerAccreditationID;
    cancel.version = view.providerAccreditation.versionNo;
    start();
    // This flow cancels through cancelProviderAccreditationList. periodFlow uses
    // cancelProviderAccreditation, and both must lead to the same record status.
    facade.cancelProviderAccreditationList(cancel);
    start();
    assertEquals("RST2", facade.viewProviderAccreditation(key).providerAccreditation.recordStatus);
  }

  /** Add a further period to an accreditation and change its expiry date. */
  @Test
  public void periodFlow() throws Exception {
    final ProviderAccreditation facade = ProviderAccreditationFactory.newInstance();
    final ProviderAccreditationPeriodDetails details = new ProviderAccreditationPeriodDetails();
    details.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    details.type = "PAT2";
    details.startDate = Date.getCurrentDate();
    details.expiryDate = Date.getCurrentDate().addDays(30);
    start();
    final ProviderAccreditationKey key = facade.createProviderAccreditation(details);
    final AccreditationPeriodDtls period = new AccreditationPeriodDtls();
    period.providerAccreditationID = key.providerAccreditationID;
    // The added period starts on day 31, the day after the first period's expiry on day 30, and
    // runs to day 400.
    period.startDate = Date.getCurrentDate().addDays(31);
    period.endDate = Date.getCurrentDate().addDays(400);
    start();
    final AccreditationPeriodKey periodKey = facade.createProviderAccreditationPeriod(period);
    start();
    final AccreditationPeriodDtls read = facade.viewProviderAccreditationPeriod(periodKey);
    // The period that was read is changed to end on day 500 and saved. Reading it again must
    // return the new date.
    read.endDate = Date.getCurrentDate().addDays(500);
    start();
    facade.updateProviderAccreditationPeriod(read);
    start();
    assertEquals(Date.getCurrentDate().addDays(500),
      facade.viewProviderAccreditationPeriod(periodKey).endDate);
    start();
    // Two periods are expected: the one created with the accreditation and the one added above.
    assertEquals(2, facade.viewProviderAccreditation(key).accreditationPeriod.size());

    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.providerAccreditationID;
    start();
    cancel.version = facade.viewProviderAccreditation(key).providerAccreditation.versionNo;
    start();
    facade.cancelProviderAccreditation(cancel);
    start();
    assertEquals("RST2", facade.viewProviderAccreditation(key).providerAccreditation.recordStatus);
  }
}
