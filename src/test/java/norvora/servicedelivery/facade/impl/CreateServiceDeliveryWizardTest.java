package norvora.servicedelivery.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.ProductDtls;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.servicedelivery.facade.fact.CreateServiceDeliveryWizardFactory;
import norvora.servicedelivery.facade.intf.CreateServiceDeliveryWizard;
import norvora.piwrapper.caseheader.impl.CaseHeaderDAO;
import norvora.servicedelivery.facade.struct.GetDetailsPageResult;
import norvora.servicedelivery.facade.struct.SetDetailsPageKey;
import norvora.servicedelivery.facade.struct.SetSchedulePageKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardKey;
import norvora.servicedelivery.facade.struct.WizardKey;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the wizard that adds a service to a client's case.
 */
public class CreateServiceDeliveryWizardTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A client's case and a service offering: the case ID and the offering ID. */
  private static long[] caseAndService() throws Exception {
    start();
    final ConcernRoleDtls client = new ConcernRoleDtls();
    client.concernRoleName = "Mary Client";
    client.concernRoleType = "CRT4";
    client.registrationDate = Date.getCurrentDate();
    client.startDate = Date.getCurrentDate();
    ConcernRoleFactory.newInstance().insert(client);
    final PersonDtls person = new PersonDtls();
    person.concernRoleID = client.concernRoleID;
    person.dateOfBirth = Date.getCurrentDate().addDays(-10000);
    PersonFactory.newInstance().insert(person);
    final ProductDtls product = new ProductDtls();
    product.name = "Family Services";
    product.statusCode = "RST1";
    ProductFactory.newInstance().insert(product);
    final CreateCaseDetails details = new CreateCaseDetails();
    details.clientID = client.concernRoleID;
    details.productID = product.productID;
    details.caseStartDate = Date.getCurrentDate();
    details.currencyType = "USD";
    final long caseID = ProductDeliveryFactory.newInstance().createCase(details).caseID;

    final CreateSODetails so = new CreateSODetails();
    so.serviceOfferingDtls.name = "Counselling";
    so.serviceOfferingDtls.unitOfMeasure = "UOM2";
    so.serviceOfferingDtls.startDate = Date.getCurrentDate();
    so.serviceOfferingDtls.deliveryType = "SDT4";
    so.serviceRateDetails.fixedAmountString = "25.00";
    so.serviceRateDetails.fixedAmtPmtOption = "FAPO2";
    so.servDelConfigDtls.ownerToBeSpecified = "SDO1";
    so.servDelConfigDtls.providerAndTypeSel = "PATS1";
    start();
    return new long[] {caseID,
      MaintainServiceOfferingFactory.newInstance().createServiceOffering(so).serviceOfferingID};
  }

  /** Runs the wizard on a client's case: the service starts on the date given. */
  private static long addService(final Date startDate) throws Exception {
    final long[] ids = caseAndService();
    final CreateServiceDeliveryWizard wizard = CreateServiceDeliveryWizardFactory.newInstance();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    start();
    final long stateID = wizard.startServiceDeliveryWizard(startKey).wizardStateID;
    final WizardKey key = new WizardKey();
    key.wizardStateID = stateID;
    start();
    final GetDetailsPageResult detailsPage = wizard.getDetailsPage(key);
    // the case's only member (its primary client, not also its nominee) receives the service
    assertTrue(detailsPage.caseClientList.isEmpty());
    assertTrue(detailsPage.participantName, detailsPage.participantName.startsWith("Mary Client"));

    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = stateID;
    details.data.singleParticipantRoleID = detailsPage.data.singleParticipantRoleID;
    details.data.reason = "Needs support at home";
    details.data.sensitivity = "1";
    details.data.loggedInUserOwnerInd = true;
    start();
    wizard.setDetailsPage(details);
    final SetSchedulePageKey schedule = new SetSchedulePageKey();
    schedule.wizardStateID = stateID;
    schedule.pageData.startDate = startDate;
    schedule.pageData.endDate = startDate.addDays(90);
    start();
    wizard.setSchedulePage(schedule);
    start();
    wizard.finishWizard(key);
    return ids[0];
  }

  private static List<ServiceDelivery> deliveries(final long caseID) {
    final CaseHeaderDAO cases = GuiceWrapper.getInjector().getInstance(CaseHeaderDAO.class);
    start();
    return GuiceWrapper.getInjector().getInstance(ServiceDeliveryDAO.class).searchByCase(
      cases.get(caseID));
  }

  /** Start the wizard on a chosen service, fill its details and schedule, then finish. */
  @Test
  public void addService() throws Exception {
    final List<ServiceDelivery> deliveries = deliveries(addService(Date.getCurrentDate()));
    assertEquals(1, deliveries.size());
    assertEquals("Counselling", deliveries.get(0).getServiceOffering().getName());
    assertEquals("Needs support at home", deliveries.get(0).getReason());
    assertEquals("SDS1", deliveries.get(0).getLifecycleState().getCode());
  }

  /** Details without a recipient, a reason or a sensitivity are refused, naming each. */
  @Test
  public void detailsRefused() throws Exception {
    final long[] ids = caseAndService();
    final StartAddServiceWizardKey startKey = new StartAddServiceWizardKey();
    startKey.caseID = ids[0];
    startKey.serviceOfferingID = ids[1];
    start();
    final SetDetailsPageKey details = new SetDetailsPageKey();
    details.wizardStateID = CreateServiceDeliveryWizardFactory.newInstance()
      .startServiceDeliveryWizard(startKey).wizardStateID;
    details.data.loggedInUserOwnerInd = true;
    try {
      start();
      CreateServiceDeliveryWizardFactory.newInstance().setDetailsPage(details);
      fail("empty details were accepted");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("service recipient must be entered"));
      assertTrue(e.getMessage(), e.getMessage().contains("Reason mandatory"));
      assertTrue(e.getMessage(), e.getMessage().contains("sensitivity must be entered"));
    }
  }
}
