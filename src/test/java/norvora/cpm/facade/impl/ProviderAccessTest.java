package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.ProviderAccessFactory;
import norvora.cpm.facade.intf.ProviderAccess;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider access facade.
 */
public class ProviderAccessTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  /** Views the overview, staff, map, rates and evaluations of a provider offering a service. */
  @Test
  public void viewProviderDetails() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final long providerOfferingID = ContractFixture.providerOffering(providerID, "Counselling");
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final ProviderAccess facade = ProviderAccessFactory.newInstance();
    final ServiceOfferingKey service = new ServiceOfferingKey();
    service.key.key.serviceOfferingID = GuiceWrapper.getInjector()
      .getInstance(ProviderOfferingDAO.class).get(providerOfferingID).getServiceOffering().getID();

    final ProviderConcernRoleKey concernRoleKey = new ProviderConcernRoleKey();
    concernRoleKey.providerConcernRoleID = providerID;
    assertEquals("Counselling",
      facade.viewProviderOverview(concernRoleKey, service).servicesListString);

    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerID;
    assertEquals(0, facade.listProviderStaff(key).memberDetails.size());
    assertTrue(facade.viewProviderMap(key).providerMapXML.contains("Acme Care"));
    assertEquals(0, facade.listProviderEvaluationsForService(key, service).listDetails.size());
    assertEquals(0, facade.viewServiceEvaluationOverviewForProvider(key, service)
      .summaryDtls.size());
    facade.viewProviderServiceRates(key, service);

    final ListProviderDetailsKey criteria = new ListProviderDetailsKey();
    criteria.providerName = " Acme ";
    assertEquals("Acme", facade.setProviderSearchCriteria(criteria).providerName);
  }
}
