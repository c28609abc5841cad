package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.ProviderFinancialFactory;
import norvora.cpm.facade.intf.ProviderFinancial;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementFrequencyDetailsList;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The placement payment frequencies page: create, list (latest first), view and modify, and the
 * refusal of a stale version. The payments listed for a provider are tested with its invoices
 * (norvora.financial.impl.ServiceInvoiceTest).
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
}
