package norvora.cpm.sl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OrganisationDtls;
import norvora.cpm.sl.fact.FinancialNotificationFactory;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The notification to a provider of an overpayment found by correcting a paid service invoice
 * line item: its details and the letter recorded for the provider; refused while the
 * notification's template is not set up.
 */
public class FinancialNotificationTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  @Test
  public void overpaymentLetterToTheProvider() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    InvoiceFixture.start();
    final OrganisationDtls organisation = new OrganisationDtls();
    organisation.name = "Norvora Agency";
    norvora.core.fact.OrganisationFactory.newInstance().insert(organisation);

    final FinancialNotificationKey key = new FinancialNotificationKey();
    key.serviceInvoiceLineItemID = line.getID();
    key.amount = new Money(25);
    key.event = norvora.financial.FinancialNotificationEvent.SILIC_OVERPAYMENT;
    assertEquals("Norvora Agency",
      FinancialNotificationFactory.newInstance().getNotificationDetails(key).organisationName);
    try {
      FinancialNotificationFactory.newInstance().createNotification(key);
      fail("no template");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
        "Service Invoice Line Item Correction Overpayment Notification"));
    }

    final norvora.util.internal.xml.struct.XSLTemplateDtls template =
      new norvora.util.internal.xml.struct.XSLTemplateDtls();
    template.templateIDCode =
      norvora.codetable.TEMPLATEIDCODE.SILICORRECTIONOVERPAYMENTNOTIFICATION;
    template.localeIdentifier = "en";
    template.templateName = "Overpayment letter";
    template.latestVersion = 1;
    norvora.util.internal.xml.fact.XSLTemplateFactory.newInstance().insert(template);
    InvoiceFixture.start();
    FinancialNotificationFactory.newInstance().createNotification(key);
    final ConcernRoleKey provider = new ConcernRoleKey();
    provider.concernRoleID = data.providerID;
    final ConcernRoleCommunicationDtls letter = norvora.core.fact.ConcernRoleCommunicationFactory
      .newInstance().searchByConcernRole(provider).dtls.get(0);
    assertEquals(data.providerID, letter.correspondentConcernRoleID);
  }
}
