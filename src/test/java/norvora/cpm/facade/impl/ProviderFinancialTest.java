package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.ListParticipantFinancialsKey;
import norvora.core.fact.PaymentInstructionFactory;
import norvora.core.struct.PaymentInstructionKey;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.intf.ProviderFinancial;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderFinancialInstructionDetail;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The placement payment frequencies page: create, list (latest first), view and modify, and the
 * refusal of a stale version; and the financial instructions, payment instruments and
 * liabilities of a provider, as the payment of an approved invoice line makes them. The payments
 * listed for a provider are tested with its invoices (norvora.financial.impl.ServiceInvoiceTest).
 */
public class ProviderFinancialTest {

  private final ProviderFinancial facade = ProviderFinancialFactory.newInstance();

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private void create(final String pattern, final Date effective) throws Exception {
    final PlacementFrequencyDetails details = new PlacementFrequencyDetails();
    details.frequencyPattern = pattern;
    details.effectiveDate = effective;
    start();
    facade.createPlacementPaymentFrequency(details);
  }

  @Test
  public void createListViewModifyFrequencies() throws Exception {
    create("100100016", Date.getCurrentDate());
    create("200100001", Date.getCurrentDate().addDays(30));

    start();
    final PlacementFrequencyDetailsList list = facade.listPlacementPaymentFrequency();
    assertEquals(2, list.detailsList.size());
    assertEquals("200100001", list.detailsList.get(0).frequencyPattern);

    start();
    final PlacementFrequencyDetails view = facade.viewPlacementFrequency(list.detailsList.get(1));
    assertEquals("100100016", view.frequencyPattern);
    assertEquals(Date.getCurrentDate(), view.effectiveDate);

    view.frequencyPattern = "100200016";
    start();
    facade.modifyPlacementPaymentFrequency(view);
    start();
    assertEquals("100200016", facade.viewPlacementFrequency(view).frequencyPattern);
    try {
      start();
      facade.modifyPlacementPaymentFrequency(view);
      fail("a stale version");
    } catch (final Exception e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
  }

  @Test
  public void approvedInvoiceLineListedAsPaymentToProvider() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());

    final ProviderKey provider = new ProviderKey();
    provider.providerConcernRoleID = data.providerID;
    start();
    final ProviderFinancialInstructionDetail payment = facade.listFinancialTransactions(provider)
      .dtls.get(0);
    assertEquals(new Money(50), payment.amount);
    assertEquals("FIT1", payment.typeCode);
    assertEquals("MOD1", payment.deliveryMethodType);
    assertEquals(data.providerID, payment.concernRoleID);

    final PaymentInstructionKey instructionKey = new PaymentInstructionKey();
    instructionKey.finInstructionID = payment.finInstructionID;
    final PaymentInstrumentKey instrument = new PaymentInstrumentKey();
    instrument.pmtInstrumentID = PaymentInstructionFactory.newInstance().read(instructionKey)
      .pmtInstrumentID;
    start();
    final RetrievePaymentHistoryDetailsList invoicePayments = facade.listSIPaymentTypeForProvider(
      instrument);
    assertEquals(line.getID().longValue(),
      invoicePayments.paymentHistoryDetails.get(0).serviceInvoiceLineItemID);

    final ListParticipantFinancialsKey participant = new ListParticipantFinancialsKey();
    participant.concernRoleID = data.providerID;
    start();
    assertEquals(0, facade.listProviderLiabilities(participant).dtls.size());
  }
}
