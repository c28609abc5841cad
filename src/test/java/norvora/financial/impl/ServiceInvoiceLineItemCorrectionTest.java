package norvora.financial.impl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.util.dataaccess.Store;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The rules of a correction of a service invoice line item: refused for a line not yet paid,
 * refused when it changes nothing, and its approval refused before it is submitted. (The
 * correction pages, with their happy paths, are tested with the facade, SILICorrectionTest.)
 */
public class ServiceInvoiceLineItemCorrectionTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /** A correction of the line (as matched) to the number of units given, not yet stored. */
  private static ServiceInvoiceLineItemCorrection correction(final ServiceInvoiceLineItem line,
    final int units) {
    // Starts the transaction the DAO and the correction's insert run in.
    InvoiceFixture.start();
    final ServiceInvoiceLineItemCorrection correction =
      InvoiceFixture.get(ServiceInvoiceLineItemCorrectionDAO.class).newInstance();
    correction.setServiceInvoiceLineItem(line);
    correction.setServiceOffering(line.getServiceOffering());
    correction.setProviderReferenceNumber(line.getProviderReferenceNumber());
    correction.setProviderName(line.getProviderName());
    correction.setPayeeReferenceNumber(line.getPayeeReferenceNumber());
    correction.setPayeeName(line.getPayeeName());
    correction.setClientReferenceNumber(line.getClientReferenceNumber());
    correction.setClientFirstName(line.getClientFirstName());
    correction.setClientLastName(line.getClientLastName());
    correction.setClientDateOfBirth(line.getClientDateOfBirth());
    correction.setServiceAuthorizationReferenceNumber(
      line.getServiceAuthorizationReferenceNumber());
    correction.setCaseReferenceNumber(line.getCaseReferenceNumber());
    correction.setServiceDateFrom(line.getServiceDateFrom());
    correction.setServiceDateTo(line.getServiceDateTo());
    correction.setUnitAmount(line.getUnitAmount());
    correction.setNumberOfUnits(units);
    // The amount is 25 per unit; for example, 3 units give 75.
    correction.setAmountInvoiced(new Money(25 * units));
    correction.setReason("Miscounted units");
    return correction;
  }

  /** A line of an invoice of the fixture's provider, approved and paid when asked. */
  private static ServiceInvoiceLineItem line(final InvoiceFixture data, final boolean paid)
    throws Exception {
    ServiceInvoiceLineItem line = data.addLine(data.invoice());
    if (paid) {
      line.submit(line.getVersionNo());
      line = InvoiceFixture.reread(line);
      line.approve(line.getVersionNo());
    }
    return InvoiceFixture.reread(line);
  }

  @Test
  public void refusals() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    try {
      // A line that was never approved is not complete, so it cannot be corrected.
      correction(line(data, false), 3).insert();
      fail("a correction of a line not paid");
    } catch (final Exception e) {
      assertRefused(e, "not complete");
    }
    final ServiceInvoiceLineItem line = line(data, true);
    try {
      // 2 units at 25 give 50, the line's own count and amount, so this correction changes
      // nothing.
      correction(line, 2).insert();
      fail("a correction that changes nothing");
    } catch (final Exception e) {
      assertRefused(e, "has not been corrected");
    }
    final ServiceInvoiceLineItemCorrection first = correction(line, 3);
    first.insert();
    try {
      // A fresh transaction, because the insert used the one started in correction().
      InvoiceFixture.start();
      first.approve(first.getVersionNo());
      fail("an approval before submission");
    } catch (final Exception e) {
      assertRefused(e, "not pending approval");
    }
  }
}
