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
 * A client's service authorization: made with a line item, found by its reference number and by
 * the client's case role, and cancelled; and the refusals of a duplicate line item and of
 * cancelling an authorization that has been invoiced against.
 */
public class ServiceAuthorizationTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  private static norvora.core.sl.entity.struct.CaseParticipantRoleKey role(
    final InvoiceFixture data) {
    final norvora.core.sl.entity.struct.CaseParticipantRoleKey key =
      new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
    key.caseParticipantRoleID = data.clientRoleID;
    return key;
  }

  @Test
  public void authorizeFindAndCancel() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    final ServiceAuthorization created = data.authorize();
    final ServiceAuthorizationDAO dao = InvoiceFixture.get(ServiceAuthorizationDAO.class);

    InvoiceFixture.start();
    final ServiceAuthorization found = dao.findByReferenceNumber(created.getReferenceNumber());
    assertEquals(created.getID(), found.getID());
    assertEquals(data.caseID, found.getCaseID());
    assertEquals("Ann Lee", found.getClient().getName());
    assertEquals(1, dao.searchByCaseParticipantRoleID(role(data)).size());
    final ServiceAuthorizationLineItem item = InvoiceFixture.get(
      ServiceAuthorizationLineItemDAO.class).searchByServiceAuthorization(found).iterator().next();
    assertEquals(10, item.getUnitsAuthorized().intValue());
    assertEquals(new Money(25), item.getUnitAmount());
    assertEquals(data.providerID, item.getProvider().getID().longValue());

    found.cancel();
    InvoiceFixture.start();
    assertEquals(RECORDSTATUSEntry.CANCELLED, dao.get(found.getID()).getLifecycleState());
  }

  @Test
  public void refusesDuplicateLineAndCancelOfInvoicedAuthorization() throws Exception {
    final InvoiceFixture data = new InvoiceFixture();
    data.authorize();
    try {
      data.authorize();
      fail("a second authorization of the same service by the same provider");
    } catch (final Exception e) {
      assertRefused(e, "Ann Lee already has an authorization of Home Care by Pine House");
    }

    final ServiceAuthorization authorization = InvoiceFixture.get(ServiceAuthorizationDAO.class)
      .searchByCaseParticipantRoleID(role(data)).iterator().next();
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
