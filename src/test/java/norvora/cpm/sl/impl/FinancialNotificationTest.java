/*
 * Checks the provider notification service for financial events: the details it assembles, and
 * createNotification printing a letter and recording it as a communication of the provider.
 * Printed letters are read back from XMLPrintStream's list, taking the last one as the newest. The
 * refusal case deletes the event's XSLTemplate row over the store's own connection, so the
 * following call fails, and the rollback after the test restores the row. Roster line
 * notifications are additionally checked through the CommunicationPRLILink stored under the
 * communication's ID.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.PreparedStatement;
import java.util.List;

import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.sl.fact.FinancialNotificationFactory;
import norvora.cpm.sl.struct.FinancialNotificationDetails;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.financial.FinancialNotificationEvent;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.type.Money;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The notification to a provider of an overpayment found by correcting a paid service invoice
 * line item: its details, the shipped letter printed and recorded for the provider; refused
 * while the notification's template is not set up.
 */
public class FinancialNotificationTest {

  @After
  public void rollBack() {
    // Also undoes the template deletion and the direct SQL updates made in the tests, since they
    // run on the store's connection.
    Store.rollback();
  }

  @Test
  public void overpaymentLetterToTheProvider() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    // Rereads the line after submit, so that approve is given the version number stored by the
    // submit.
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    // Opens a fresh transaction for the notification calls that follow the fixture's work.
    InvoiceFixture.start();

    final FinancialNotificationKey key = new FinancialNotificationKey();
    key.serviceInvoiceLineItemID = line.getID();
    key.amount = new Money(25);
    key.event = norvora.financial.FinancialNotificationEvent.SILIC_OVERPAYMENT;
    assertEquals("Norvora Agency",
      FinancialNotificationFactory.newInstance().getNotificationDetails(key).organisationName);
    FinancialNotificationFactory.newInstance().createNotification(key);
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = data.providerID;
    // Takes the first communication found for the provider as the letter just created.
    final ConcernRoleCommunicationDtls letter = norvora.core.fact.ConcernRoleCommunicationFactory
      .newInstance().searchByConcernRole(provider).dtls.get(0);
    assertEquals(data.providerID, letter.correspondentConcernRoleID);
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    // The newest printed document is the last in the list, so it is the letter created by
    // createNotification.
    final String text = printed.get(printed.size() - 1);
    // Money(25) appears as "Amount: 25", and the line is identified by its reference number.
    assertTrue(text, text.contains("Invoice correction: overpayment")
      && text.contains("Amount: 25") && text.contains("Invoice line: " + line.getReferenceNumber()));

    // without the template (the shipped row removed in this unit of work) nothing is sent
    try (PreparedStatement remove = Store.getConnection().prepareStatement(
      "DELETE FROM XSLTemplate WHERE templateIDCode = ?")) {
      remove.setString(1, norvora.codetable.TEMPLATEIDCODE.SILICORRECTIONOVERPAYMENTNOTIFICATION);
      // Exactly one row must be removed, proving that the shipped template was present for the
      // successful call above.
      assertEquals(1, remove.executeUpdate());
    }
    InvoiceFixture.start();
    try {
      FinancialNotificationFactory.newInstance().createNotification(key);
      fail("no template");
    } catch (final Exception e) {
      // The failure message names the missing template, which is the only thing checked about the
      // exception.
      assertTrue(e.getMessage(), e.getMessage().contains(
        "Service Invoice Line Item Correction Overpayment Notification"));
    }
  }

  @Test
  public void rosterCorrectionOverpaymentLetterLinkedToTheLine() throws Exception {
    final norvora.cpm.eua.facade.impl.RosterFixture fixture =
      norvora.cpm.eua.facade.impl.RosterFixture.withRoster("Oak Yard");
    fixture.addClient("Ida");
    final long lineID = fixture.lineItemID();
    // a corrected line was paid, so it is matched to a client's case
    final long caseID = new InvoiceFixture().caseID;
    try (PreparedStatement match = Store.getConnection().prepareStatement(
      "UPDATE ProviderRosterLineItem SET caseID = ? WHERE providerRosterLineItemID = ?")) {
      match.setLong(1, caseID);
      match.setLong(2, lineID);
      // The caseID is written straight into the roster line row, and exactly one row must match
      // the line item ID.
      assertEquals(1, match.executeUpdate());
    }

    final FinancialNotificationKey key = new FinancialNotificationKey();
    key.providerRosterLineItemID = lineID;
    key.amount = new Money(40);
    key.event = norvora.financial.FinancialNotificationEvent.PRLIC_OVERPAYMENT;
    InvoiceFixture.start();
    // For a roster line item, the details name the roster's provider, the name given to the
    // fixture.
    assertEquals("Oak Yard",
      FinancialNotificationFactory.newInstance().getNotificationDetailsForPRLI(key).name);
    FinancialNotificationFactory.newInstance().createNotification(key);
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    final String text = printed.get(printed.size() - 1);
    assertTrue(text, text.contains("Roster correction: overpayment") && text.contains("40"));

    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = fixture.providerID;
    // The communication ID is the key used to read the link between the letter and the roster
    // line.
    final long communicationID = norvora.core.fact.ConcernRoleCommunicationFactory.newInstance()
      .searchByConcernRole(provider).dtls.get(0).communicationID;
    final norvora.provider.impl.CommunicationPRLILink link = InvoiceFixture.get(
      norvora.provider.impl.CommunicationPRLILinkDAO.class).get(communicationID);
    assertEquals(norvora.financial.FinancialNotificationEvent.PRLIC_OVERPAYMENT,
      link.getFinancialEvent().getCode());
    assertEquals(new Money(40), link.getAmount());
    // The link records the event code, the notified amount and the line, so the letter can be
    // traced back to the line and the amount.
    assertEquals(lineID, (long) link.getProviderRosterLineItem().getID());
  }

  /**
   * The denial letter of a line denied from exception processing names the originator and the
   * reason of its denial.
   */
  @Test
  public void denialDetailsGiveTheReasonOfTheDenial() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceInvoiceLineItem unauthorized = data.addLine(data.invoice());
    try {
      // The line was added without the fixture's authorize step, so submit must throw; the catch
      // lets the test continue with the held line.
      unauthorized.submit(unauthorized.getVersionNo());
      fail("no authorization");
    } catch (final Exception e) {
      // held for exception processing
    }
    final ServiceInvoiceLineItem held = InvoiceFixture.reread(unauthorized);
    // Denies the reread held line with its current version number.
    held.deny(held.getVersionNo());
    InvoiceFixture.start();

    final FinancialNotificationKey key = new FinancialNotificationKey();
    key.serviceInvoiceLineItemID = held.getID();
    key.event = FinancialNotificationEvent.SILI_DENIED;
    final FinancialNotificationDetails details =
      FinancialNotificationFactory.newInstance().getNotificationDetails(key);
    assertEquals("Pine House", details.name);
    // The reason names the service authorization, which is consistent with the line having no
    // authorization when it was submitted.
    assertTrue(details.reason, details.reason.contains("Service Authorization"));
  }
}
