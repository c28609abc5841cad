/*
 * Checks that the licence renewal batch notifies a provider once for each licence near expiry,
 * skipping licences far from expiry and cancelled licences. The test enrols one provider and
 * creates three licences through the license helper, then cancels one of them. It runs the batch
 * under a batch transaction, then counts the provider's communications and reads the last printed
 * letter.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import norvora.core.fact.ConcernRoleCommunicationFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.LicenseFactory;
import norvora.cpm.facade.fact.ProcessLicenseRenewalNotificationsFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.LicenseProviderAndVersionNumberKey;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The batch process that tells providers their licences are about to expire.
 */
public class ProcessLicenseRenewalNotificationsTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Starts an online transaction. It is called before each facade call that sets up or reads data.
   */
  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Creates a licence for the provider that was issued 300 days ago and expires daysLeft days from
   * today. For example, daysLeft 3 gives an expiry of today plus 3.
   */
  private static LicenseKey license(final long providerID, final int daysLeft)
    throws Exception {
    final LicenseSummaryDetails details = new LicenseSummaryDetails();
    details.dtls.providerConcernRoleID = providerID;
    details.dtls.issuer = "LI1";
    details.dtls.licenseType = "LT1";
    details.dtls.dateIssued = Date.getCurrentDate().addDays(-300);
    details.dtls.expirationDate = Date.getCurrentDate().addDays(daysLeft);
    start();
    return LicenseFactory.newInstance().createLicense(details);
  }

  @Test
  public void notifiesTheProviderOfEachLicenseNearItsExpiryThatIsNotCancelled()
    throws Exception {
    final ProviderEnrollmentDetails enrollment = new ProviderEnrollmentDetails();
    enrollment.providerName = "Oak Tree Homes";
    start();
    final long providerID = ProviderFactory.newInstance().createProviderEnrollment(
      enrollment).concernRoleID;
    // Three licences are created: one expiring in 3 days, one in 200 days, and one in 2 days that
    // is cancelled below. Only the first should produce a letter.
    license(providerID, 3);
    license(providerID, 200);
    final LicenseKey cancelled = license(providerID, 2);
    final LicenseProviderAndVersionNumberKey cancel = new LicenseProviderAndVersionNumberKey();
    cancel.licenseID = cancelled.licenseID;
    start();
    // The licence is viewed first because the cancel key needs its current version number.
    cancel.versionNo = LicenseFactory.newInstance().viewLicense(cancelled).dtls.versionNo;
    LicenseFactory.newInstance().cancelLicense(cancel);

    // The renewal process runs under a batch transaction, unlike the online transactions used for
    // setup.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kBatch);
    ProcessLicenseRenewalNotificationsFactory.newInstance().processLicenseRenewalNotifications();

    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = providerID;
    start();
    // Exactly one communication is expected. The 200-day licence is outside the notice window and
    // the 2-day licence has been cancelled.
    assertEquals(1, ConcernRoleCommunicationFactory.newInstance().searchByConcernRole(
      providerKey).dtls.size());
    // the shipped letter is printed
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    final String letter = printed.get(printed.size() - 1);
    // The expiry date in the letter must match the 3-day licence, which confirms that the letter
    // came from that licence.
    assertTrue(letter, letter.contains("Dear Oak Tree Homes,") && letter.contains("License renewal")
      && letter.contains("expires on " + Date.getCurrentDate().addDays(3)));
  }
}
