package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.fact.ServiceAuthorizationFactory;
import norvora.cpm.facade.struct.BudgetInformation;
import norvora.cpm.facade.struct.ServiceAuthorizationDetailsList;
import norvora.cpm.facade.struct.ServiceAuthorizationMultipleClientDetails;
import norvora.cpm.facade.struct.ViewSALIDetails;
import norvora.cpm.facade.struct.ViewSALIDetailsList;
import norvora.cpm.facade.struct.ViewServiceAuthorizationDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetails;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.financial.impl.InvoiceFixture;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * The service authorization facade: viewing an authorization, its line items, its budget, its
 * clients, and the invoice lines matched to a line item, and listing authorizations.
 */
public class ServiceAuthorizationTest {

  private InvoiceFixture data;
  private norvora.serviceauthorization.impl.ServiceAuthorization authorization;

  @After
  public void rollBack() {
    Store.rollback();
  }

  private norvora.cpm.facade.intf.ServiceAuthorization authorize() throws Exception {
    data = new InvoiceFixture();
    authorization = data.authorize();
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    return ServiceAuthorizationFactory.newInstance();
  }

  private ServiceAuthorizationKey saKey() {
    final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
    key.serviceAuthorizationID = authorization.getID();
    return key;
  }

  private ServiceAuthorizationLineItemKey lineKey() {
    final ServiceAuthorizationLineItemKey key = new ServiceAuthorizationLineItemKey();
    key.serviceAuthorizationLIID = InvoiceFixture.get(ServiceAuthorizationLineItemDAO.class)
      .searchByServiceAuthorization(authorization).iterator().next().getID();
    return key;
  }

  @Test
  public void viewServiceAuthorizationDetails() throws Exception {
    final ViewServiceAuthorizationDetails details = authorize().viewServiceAuthorizationDetails(
      saKey());
    assertEquals(authorization.getReferenceNumber(), details.serviceAuthorization.referenceNo);
    assertEquals("Ann Lee", details.serviceAuthorizationDetails.clientName);
    assertTrue(details.contextDescription.description.endsWith(" - Ann Lee"));
  }

  @Test
  public void listServiceAuthorizationLineItem() throws Exception {
    assertEquals("10", authorize().listServiceAuthorizationLineItem(saKey())
      .serviceAuthorizationLineItemDetails.get(0).unitsAuthorized);
  }

  @Test
  public void viewServiceAuthorizationLineItemDetails() throws Exception {
    final ViewServiceAuthorizationLineItemDetails details = authorize()
      .viewServiceAuthorizationLineItemDetails(lineKey());
    assertEquals(new Money(25), details.serviceAuthorizationLineItemDetails.unitAmount);
    assertEquals("Pine House", details.serviceAuthorizationLineItemDetails.providerName);
    assertEquals(10, details.serviceAuthorizationLineItemDetails.remainingUints);
  }

  @Test
  public void listServiceAuthorizationForConcernRoleIDAndCaseID() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    final ConcernRoleAndCaseIDKey key = new ConcernRoleAndCaseIDKey();
    key.concernRoleID = authorization.getConcernRoleID();
    key.caseID = data.caseID;
    final ServiceAuthorizationDetailsList list =
      facade.listServiceAuthorizationForConcernRoleIDAndCaseID(key);
    assertEquals(1, list.serviceAuthorizationDetails.size());
    assertEquals(authorization.getID().longValue(),
      list.serviceAuthorizationDetails.get(0).serviceAuthorizationID);
  }

  @Test
  public void serviceAuthorizationLineItemStatusHistoryList() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    // Each history record is the line item as it was; a new item has at most its first one.
    assertTrue(facade.serviceAuthorizationLineItemStatusHistoryList(lineKey()).details.size()
      <= 1);
  }

  @Test
  public void listServiceAuthorizationForCaseParticipantRoleID() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = data.clientRoleID;
    assertEquals(authorization.getReferenceNumber(), facade
      .listServiceAuthorizationForCaseParticipantRoleID(key).serviceAuthorizationDetails.get(0)
      .referenceNumber);
  }

  @Test
  public void viewRelatedServiceInvoiceLineItemInformation() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    final ServiceInvoiceLineItem line = data.addLine(data.invoice());
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final ServiceAuthorizationLineItemKey key = lineKey();
    // Matching to the authorization happens when the line is submitted.
    line.submit(line.getVersionNo());
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    assertEquals(line.getReferenceNumber(), facade.viewRelatedServiceInvoiceLineItemInformation(
      key).relatedServiceInvoiceLineItemInformationDetails.get(0).referenceNumber);
  }

  @Test
  public void viewServiceAuthorizationBudgetInformation() throws Exception {
    final BudgetInformation budget = authorize().viewServiceAuthorizationBudgetInformation(
      saKey()).budgetInformation.get(0);
    assertEquals(10, budget.unitsAuthorized);
    assertEquals(new Money(25), budget.unitCost);
    assertEquals(0, budget.actualServiceDeliveryDetails.unitsConsumed);
    assertEquals(Money.kZeroMoney, budget.actualServiceDeliveryDetails.totalBilled);
  }

  @Test
  public void listServiceAuthorization() throws Exception {
    final norvora.cpm.facade.intf.ServiceAuthorization facade = authorize();
    boolean found = false;
    for (final norvora.cpm.facade.struct.ServiceAuthorizationDetails details : facade
      .listServiceAuthorization().serviceAuthorizationDetails) {
      found |= details.serviceAuthorizationID == authorization.getID();
    }
    assertTrue(found);
  }

  @Test
  public void viewServiceAuthorizationMultipleClientDetails() throws Exception {
    final ServiceAuthorizationMultipleClientDetails details = authorize()
      .viewServiceAuthorizationMultipleClientDetails(saKey());
    assertFalse(details.multipleClientsInd);
    assertEquals("Ann Lee", details.clientList.clientDetails.get(0).clientName);
  }

  @Test
  public void viewSALIDetails() throws Exception {
    final ViewSALIDetails details = authorize().viewSALIDetails(lineKey());
    assertEquals("10", details.unitsRemainingString);
    assertEquals(authorization.getID().longValue(),
      details.saliDetails.serviceAuthorizationLineItemDetails.serviceAuthorizationID);
  }

  @Test
  public void listSALI() throws Exception {
    final ViewSALIDetailsList list = authorize().listSALI(saKey());
    assertEquals(1, list.saliDetails.size());
    assertEquals("10", list.saliDetails.get(0).unitsRemainingString);
  }
}
