/*
 * Covers provider letters about a service rate change through the provider notification service:
 * the template list offered for the provider, a preview built from the event details, and
 * sendNotification, which prints the letter and records it as the provider's communication. The
 * sent letter is then previewed and printed again by its communication ID alone. The service rate
 * used is the first rate found for the fixture's service offering. Deleting the event's
 * XSLTemplate row on the store's connection leaves no template offered and makes sending fail; the
 * rollback after the test restores the row.
 */
package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import norvora.core.facade.struct.ListProFormaTemplateByTypeAndParticipantKey;
import norvora.core.facade.struct.PrintProFormaKey;
import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.sl.fact.ProviderNotificationFactory;
import norvora.cpm.sl.struct.CommunicationDetails;
import norvora.cpm.sl.struct.ProviderNotificationKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.provider.ProviderNotificationEvent;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.util.dataaccess.Store;
import norvora.util.xml.impl.XMLPrintStream;
import org.junit.After;
import org.junit.Test;

/**
 * The letters to providers about a change of the rate of a service they offer: sent, printed
 * and recorded; the templates offered for the provider; a letter previewed before and after it
 * is sent, and printed again.
 */
public class ProviderNotificationTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Newest printed document; List.get throws IndexOutOfBoundsException if nothing has been printed
   * yet.
   */
  private static String lastPrinted() {
    final List<String> printed = XMLPrintStream.getPrintedDocuments();
    return printed.get(printed.size() - 1);
  }

  @Test
  public void serviceRateLetterSentPreviewedAndPrintedAgain() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    InvoiceFixture.start();
    final long rateID = InvoiceFixture.get(ServiceRateDAO.class).searchBy(
      InvoiceFixture.get(ServiceOfferingDAO.class).get(data.serviceOfferingID)).iterator().next()
      .getID();

    final ListProFormaTemplateByTypeAndParticipantKey listKey =
      new ListProFormaTemplateByTypeAndParticipantKey();
    listKey.participantRoleID = data.providerID;
    // The first template offered for the provider must be the one with ID 114.
    assertEquals(114L, ProviderNotificationFactory.newInstance()
      .listTemplateByTypeAndProviderParticipant(listKey).dtls.get(0).templateID);

    // preview of a letter not yet sent
    final CommunicationDetails preview = new CommunicationDetails();
    preview.event = ProviderNotificationEvent.SERVICE_RATE_UPDATE;
    preview.concernRoleID = data.providerID;
    preview.serviceOfferingID = data.serviceOfferingID;
    preview.serviceRateID = rateID;
    InvoiceFixture.start();
    // Without a communication ID, the preview is built from the event, provider, offering and
    // rate; the bytes are decoded as UTF-8 before the text is searched.
    String text = new String(ProviderNotificationFactory.newInstance().previewProForma(preview)
      .fileData.copyBytes(), "UTF-8");
    assertTrue(text, text.contains("Pine House") && text.contains("Home Care")
      && text.contains("New rate: 25"));

    final ProviderNotificationKey key = new ProviderNotificationKey();
    key.event = ProviderNotificationEvent.SERVICE_RATE_UPDATE;
    key.concernRoleID = data.providerID;
    key.serviceOfferingID = data.serviceOfferingID;
    key.serviceRateID = rateID;
    // The reason given when sending must appear in the printed letter and in its later preview.
    key.reason = "Yearly review";
    InvoiceFixture.start();
    ProviderNotificationFactory.newInstance().sendNotification(key);
    text = lastPrinted();
    assertTrue(text, text.contains("Service rate update") && text.contains("Yearly review"));

    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = data.providerID;
    final ConcernRoleCommunicationDtls letter = norvora.core.fact.ConcernRoleCommunicationFactory
      .newInstance().searchByConcernRole(provider).dtls.get(0);
    // Only the letter just sent is expected to be recorded, so the first communication found for
    // the provider is taken as that letter.
    assertEquals("Service Rate Update Letter", letter.subjectText);

    // the sent letter previewed and printed again from the document kept with it
    final CommunicationDetails sent = new CommunicationDetails();
    sent.communicationID = letter.communicationID;
    InvoiceFixture.start();
    text = new String(ProviderNotificationFactory.newInstance().previewProForma(sent)
      .fileData.copyBytes(), "UTF-8");
    assertTrue(text, text.contains("Yearly review"));
    final PrintProFormaKey print = new PrintProFormaKey();
    print.communicationID = letter.communicationID;
    final int printedBefore = XMLPrintStream.getPrintedDocuments().size();
    InvoiceFixture.start();
    ProviderNotificationFactory.newInstance().printProFormaCommunication(print);
    // Printing again adds exactly one document to the printed list.
    assertEquals(printedBefore + 1, XMLPrintStream.getPrintedDocuments().size());
    assertTrue(lastPrinted().contains("Yearly review"));

    // without the event's template (the shipped row removed in this unit of work) no template
    // is offered and the letter is not sent
    try (java.sql.PreparedStatement remove = Store.getConnection().prepareStatement(
      "DELETE FROM XSLTemplate WHERE templateIDCode = ?")) {
      remove.setString(1, norvora.codetable.TEMPLATEIDCODE.SERVICERATEUPDATENOTIFICATION);
      // Exactly one template row is removed, proving it was there for the letter sent above.
      assertEquals(1, remove.executeUpdate());
    }
    InvoiceFixture.start();
    // With the row gone, the provider is offered no templates.
    assertEquals(0, ProviderNotificationFactory.newInstance()
      .listTemplateByTypeAndProviderParticipant(listKey).dtls.size());
    try {
      ProviderNotificationFactory.newInstance().sendNotification(key);
      org.junit.Assert.fail("no template");
    } catch (final norvora.util.exception.AppException e) {
      // The AppException message names the template whose locale record was not found.
      assertTrue(e.getMessage(), e.getMessage().contains(
        "template with locale record not found: Service Rate Update Notification"));
    }
  }
}
