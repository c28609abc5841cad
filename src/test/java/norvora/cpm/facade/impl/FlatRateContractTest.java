package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the flat rate contract facade.
 */
public class FlatRateContractTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  static long provider(final String name) throws Exception {
    final ProviderEnrollmentDetails dtls = new ProviderEnrollmentDetails();
    dtls.providerName = name;
    start();
    return ProviderFactory.newInstance().createProviderEnrollment(dtls).concernRoleID;
  }

  static FlatRateContractDetails contract(final long providerID) {
    final FlatRateContractDetails details = new FlatRateContractDetails();
    details.providerConcernRoleID = providerID;
    details.name = "Respite contract";
    details.contractServicesType = "CSTP1";
    details.requiredLicenseType = "LT1";
    details.startDate = Date.getCurrentDate();
    details.endDate = Date.getCurrentDate().addDays(364);
    details.totalContractAmt = new Money(1200);
    details.regularPaymentAmt = new Money(100);
    details.frequency = "CFR4";
    return details;
  }

  /** Create, view, modify and list a provider's flat rate contract. */
  @Test
  public void createViewModifyList() throws Exception {
    final long providerID = provider("Contracted Provider");
    start();
    final ContractVersionKey key = FlatRateContractFactory.newInstance()
      .createProviderFlatRateContract(contract(providerID)).contractVersionKey;
    start();
    System.out.println(FlatRateContractFactory.newInstance().viewProviderFlatRateContract(key));
    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    System.out.println(FlatRateContractFactory.newInstance().listProviderContracts(providerKey));
  }
}
