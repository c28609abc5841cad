package norvora.serviceauthorization.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.util.dataaccess.Store;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * A client's service authorization: cancelled while open; and the refusals of a duplicate line
 * item and of cancelling an authorization that has been invoiced against. (Its views are tested
 * with the facade, norvora.cpm.facade.impl.ServiceAuthorizationTest.)
 */
public class ServiceAuthorizationTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void cancelCancelsTheAuthorization() throws Exception {
    final ServiceAuthorization authorization = new InvoiceFixture().authorize();
    authorization.cancel();
    InvoiceFixture.start();
    assertEquals(RECORDSTATUSEntry.CANCELLED, InvoiceFixture.get(ServiceAuthorizationDAO.class)
      .get(authorization.getID()).getLifecycleState());
  }

  /** A line item with a fixed unit amount is stored with its total cost: 10 units at 25.00. */
  @Test
  public void fixedUnitAmountLineKeepsItsTotalCost() throws Exception {
    final ServiceAuthorization authorization = new InvoiceFixture().authorize();
    InvoiceFixture.start();
    assertEquals(new Money(250), InvoiceFixture.get(ServiceAuthorizationLineItemDAO.class)
      .searchByServiceAuthorization(authorization).iterator().next().getTotalCost());
  }

  @Test
  public void refusesDuplicateLineAndCancelOfInvoicedAuthorization() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceAuthorization authorization = data.authorize();
    try {
      data.authorize();
      fail("a second authorization of the same service by the same provider");
    } catch (final Exception e) {
      assertRefused(e, "Ann Lee already has an authorization of Home Care by Pine House");
    }

    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    line.submit(line.getVersionNo());
    line = InvoiceFixture.reread(line);
    line.approve(line.getVersionNo());
    try {
      InvoiceFixture.start();
      InvoiceFixture.get(ServiceAuthorizationDAO.class).get(authorization.getID()).cancel();
      fail("cancelling an authorization invoiced against");
    } catch (final Exception e) {
      assertRefused(e, "can be deleted");
    }
  }
}
