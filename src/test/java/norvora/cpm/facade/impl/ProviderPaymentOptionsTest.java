/*
 * Drives the provider payment options facade against the data store, round trip by round trip. The
 * first test creates options for a provider, reads them back, changes one amount option, lists
 * them by provider and removes them. The second test cancels options and checks the version rule.
 * Every change passes the version number last read, and the facade refuses any other version.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.ProviderPaymentOptionsFactory;
import norvora.cpm.facade.intf.ProviderPaymentOptions;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PaymentOptionsDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.PaymentOptionsKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider payment options pages ({@link ProviderPaymentOptions}).
 */
public class ProviderPaymentOptionsTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Opens a new online transaction. Every facade call in these tests is preceded by one, so no
   * call runs in the transaction the previous call used.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Create, view, update, list and remove payment options. */
  @Test
  public void createUpdateListRemove() throws Exception {
    final ProviderPaymentOptions facade = ProviderPaymentOptionsFactory.newInstance();
    final PaymentOptionsDetails details = new PaymentOptionsDetails();
    details.paymentOptionDtls.providerSOID = ProviderOfferingTest.provider("Sunrise Care");
    details.paymentOptionDtls.fixedAmtPayOption = "FAPO2";
    details.paymentOptionDtls.minAmtPayOption = "MNAPO1";
    details.paymentOptionDtls.maxAmtPayOption = "MXAPO1";
    details.paymentOptionDtls.startDate = Date.getCurrentDate();
    start();
    final PaymentOptionsKey key = facade.createProviderPaymentOptions(details);
    start();
    final PaymentOptionsDetails read = facade.viewPaymentOptions(key);
    assertEquals("FAPO2", read.paymentOptionDtls.fixedAmtPayOption);
    // Only the maximum amount option changes. The struct that was read back carries the stored
    // version number, which the update needs.
    read.paymentOptionDtls.maxAmtPayOption = "MXAPO2";
    start();
    facade.updateProviderPaymentOptions(read);
    final ProviderConcernRoleKey provider = new ProviderConcernRoleKey();
    provider.providerConcernRoleID = details.paymentOptionDtls.providerSOID;
    start();
    // The first listed entry is taken to be the options created above. Its maxAmtPayOption proves
    // the update was saved, and its versionNo is the post-update version that the removal must
    // quote.
    final norvora.cpm.sl.struct.PaymentOptionsDtls listed = facade.listProviderPaymentOptions(
      provider).paymentOptionDtls.get(0);
    assertEquals("MXAPO2", listed.maxAmtPayOption);
    final KeyVersionDetails remove = new KeyVersionDetails();
    remove.id = key.paymentOptionID;
    remove.version = listed.versionNo;
    start();
    facade.removeProviderPaymentOption(remove);
    start();
    // Removed options no longer appear in the provider's list.
    assertEquals(0, facade.listProviderPaymentOptions(provider).paymentOptionDtls.size());
  }

  /** The older cancel page removes payment options read at their version, not at a stale one. */
  @Test
  public void cancelRefusesAStaleVersion() throws Exception {
    final ProviderPaymentOptions facade = ProviderPaymentOptionsFactory.newInstance();
    final PaymentOptionsDetails details = new PaymentOptionsDetails();
    details.paymentOptionDtls.providerSOID = ProviderOfferingTest.provider("Sunrise Care");
    details.paymentOptionDtls.fixedAmtPayOption = "FAPO2";
    details.paymentOptionDtls.startDate = Date.getCurrentDate();
    start();
    final PaymentOptionsKey key = facade.createProviderPaymentOptions(details);
    final KeyVersionDetails cancel = new KeyVersionDetails();
    cancel.id = key.paymentOptionID;
    start();
    // One past the stored version: a stored versionNo of 1 gives 2. The cancel therefore quotes a
    // version that was never read, and the facade refuses it.
    cancel.version = facade.viewPaymentOptions(key).paymentOptionDtls.versionNo + 1;
    try {
      start();
      facade.cancelProviderPaymentOption(cancel);
      org.junit.Assert.fail("a stale version");
    } catch (final Exception e) {
      org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().contains(
        "changed by another user"));
    }
    // Steps back to the version actually read, so 2 becomes 1, and this time the cancel is
    // accepted.
    cancel.version--;
    start();
    facade.cancelProviderPaymentOption(cancel);
    final ProviderConcernRoleKey provider = new ProviderConcernRoleKey();
    provider.providerConcernRoleID = details.paymentOptionDtls.providerSOID;
    start();
    // Cancelled options drop out of the provider list, just as removed ones do.
    assertEquals(0, facade.listProviderPaymentOptions(provider).paymentOptionDtls.size());
  }
}
