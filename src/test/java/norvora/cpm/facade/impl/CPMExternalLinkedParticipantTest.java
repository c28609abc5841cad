/*
 * Tests the list pages of the linked-participant facade, each called with the key of a link
 * between an external user and a participant. The private link helper creates the user and link
 * through the access test's linkedUser and finds the link's ID by the user's name. It then sets
 * the program user, so the facade sees the linked user as the caller. Tests build provider data
 * with fixtures, call one list method and check its first row. The refusal case switches the
 * program user, so the same link is used by someone it does not belong to.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.linkedUser;
import static norvora.cpm.facade.impl.CPMExternalUserParticipantAccessTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.EmailAddressFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.EmailAddressDtls;
import norvora.cpm.eua.facade.impl.ExternalUserFixture;
import norvora.cpm.facade.fact.CPMExternalLinkedParticipantFactory;
import norvora.cpm.facade.fact.CPMExternalUserParticipantAccessFactory;
import norvora.cpm.facade.fact.ServiceOfferingFactory;
import norvora.cpm.facade.intf.CPMExternalLinkedParticipant;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ListCaseResult;
import norvora.cpm.facade.struct.ListFinancialResult;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.ServiceRateDetails;
import norvora.cpm.facade.struct.ServiceRateKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * The pages of a participant an external user is linked to ({@link CPMExternalLinkedParticipant}):
 * its address, email address and phone number, its interactions, cases and payments.
 */
public class CPMExternalLinkedParticipantTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own facade.
   */
  private final CPMExternalLinkedParticipant facade =
    CPMExternalLinkedParticipantFactory.newInstance();

  /** Undoes what a test wrote and logs out. */
  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /** Links a new external user to a participant and logs in as that user; returns the link. */
  private static ExternalUserParticipantLinkKey link(final String userName,
    final long participantID) throws Exception {
    final ExternalUserParticipantLinkKey link = new ExternalUserParticipantLinkKey();
    // The search runs in a transaction of its own, after the ones linkedUser opened for creating
    // the user and the link.
    start();
    link.key.externalUserParticipantLinkID = CPMExternalUserParticipantAccessFactory
      .newInstance().searchParticipantLinksByUsername(linkedUser(userName, participantID)).dtls
      .dtls.get(0).externalUserParticipantLinkID;
    // From here facade calls are made as the new user, whose name the ownership check compares
    // with the link's. The closing start opens the transaction for the caller's first facade call,
    // so callers do not start one before that call.
    TransactionInfo.setProgramUser(userName);
    start();
    return link;
  }

  /** The provider's address and phone number of its enrolment; another user is refused. */
  @Test
  public void addressesAndPhoneNumbers() throws Exception {
    final long providerID = ExternalUserFixture.provider("Mill House");
    final ExternalUserParticipantLinkKey link = link("pat", providerID);
    assertEquals("AET2=1 Mill Lane\nAET1=Springfield", facade.listAddresses(link)
      .readMultiByConcRoleIDResult.dtls.get(0).addressData);
    // Each further facade call needs a fresh transaction.
    start();
    assertEquals("5551234", facade.listPhoneNumbers(link).readMultiByConcernRoleIDPhoneResult
      .dtls.get(0).phoneNumber);
    // With the program user switched to a user the link does not belong to, the same call is
    // expected to throw an InformationalException carrying the refusal text.
    TransactionInfo.setProgramUser("sam");
    try {
      start();
      facade.listAddresses(link);
      fail("not the user's link");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("not one of your own"));
    }
  }

  /** The participant's primary email address. */
  @Test
  public void emailAddresses() throws Exception {
    final long providerID = ExternalUserFixture.provider("Mill House");
    final EmailAddressDtls email = new EmailAddressDtls();
    email.emailAddress = "office@millhouse.example";
    // The address is written straight through the entity layer. It is then made the provider's
    // primary address by rereading the provider's concern role, setting the ID the inserted record
    // carries and modifying the role.
    EmailAddressFactory.newInstance().insert(email);
    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = providerID;
    final ConcernRoleDtls provider = ConcernRoleFactory.newInstance().read(key);
    provider.primaryEmailAddressID = email.emailAddressID;
    ConcernRoleFactory.newInstance().modify(key, provider);
    assertEquals("office@millhouse.example", facade.listEmailAddresses(link("pat", providerID))
      .readMultiByConcernRoleEmailResult.dtls.get(0).emailAddress);
  }

  /** The letter sent to the provider when the rate of a service it offers changes. */
  @Test
  public void interactions() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceOfferingKey offering = new ServiceOfferingKey();
    offering.key.key.serviceOfferingID = data.serviceOfferingID;
    final ServiceRateKey rateKey = new ServiceRateKey();
    start();
    // The offering's first rate is found through the offering view, then read in full, set to
    // 30.00 and saved. The rate change is expected to leave a letter as the provider's first
    // interaction.
    rateKey.serviceRateKey.serviceRateID = ServiceOfferingFactory.newInstance()
      .viewServiceOffering(offering).serviceRateDetailsList.get(0).serviceRateID;
    start();
    final ServiceRateDetails rate = ServiceOfferingFactory.newInstance().viewServiceRate(rateKey);
    rate.fixedAmountString = "30.00";
    start();
    ServiceOfferingFactory.newInstance().updateServiceRate(rate);
    assertEquals("Service Rate Update Letter", facade.listInteractions(link("pat",
      data.providerID)).listInteractionDetails.dtls.get(0).subjectText);
  }

  /** The provider's paid invoice line: its case and its payment. */
  @Test
  public void casesAndFinancials() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    // The line item is submitted and reread so its version number is the one the submit left. It
    // is then approved, which the test expects to produce the payment of 50 and the case checked
    // below.
    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    final ExternalUserParticipantLinkKey provider = link("pat", data.providerID);
    final ListFinancialResult financials = facade.listFinancials(provider);
    assertEquals("Pine House - " + data.providerRef,
      financials.participantContextDescriptionDetails.description);
    // A delta of 0 makes the amount compare exactly.
    assertEquals(50, financials.participantFinancialsList.dtls.get(0).amount.getValue(), 0);
    start();
    final ListCaseResult cases = facade.listCases(provider);
    // The provider has exactly one case, and its row carries the provider's own concern role ID.
    assertEquals(1, cases.caseHeaderConcernRoleDetailsList.dtls.size());
    assertEquals(data.providerID, cases.caseHeaderConcernRoleDetailsList.dtls.get(0).concernRoleID);
  }
}
