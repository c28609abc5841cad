package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.UtilizationContractFactory;
import norvora.cpm.facade.intf.UtilizationContract;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.ProviderGroupAssociateTabbedList;
import norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.UtilizationContractDetails;
import norvora.cpm.facade.struct.UtilizationContractProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ViewUtilizationContractDetails1;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the utilization contract facade.
 */
public class UtilizationContractTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static UtilizationContractDetails details(final long providerID) {
    final UtilizationContractDetails details = new UtilizationContractDetails();
    details.providerOrganizationConcernRoleID = providerID;
    details.name = "Utilization contract";
    details.contractServicesType = "CSTP2";
    details.requiredLicenseType = "LT1";
    details.startDate = Date.getCurrentDate();
    details.endDate = Date.getCurrentDate().addDays(364);
    details.comments = "";
    return details;
  }

  /** Create, view, modify, rate, history and delete of a provider's utilization contract. */
  @Test
  public void createViewModifyRateDelete() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Utilized Provider");
    final long offeringID = ContractFixture.providerOffering(providerID, "Counselling");
    final UtilizationContract facade = UtilizationContractFactory.newInstance();
    final ProviderOfferingTabbedList offerings = new ProviderOfferingTabbedList();
    offerings.tabbedList = String.valueOf(offeringID);
    start();
    final long contractID = facade.createProviderUtilizationContract(details(providerID), offerings)
      .contractVersionKey.contractVersionID;

    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractID;
    start();
    ViewUtilizationContractDetails1 view = facade.viewProviderUtilizationContractDetails(key);
    assertEquals("Utilization contract", view.details.viewUtilizationContractDtls.name);
    assertEquals(1, view.details.viewUtilizationProviderOfferingDetailsList
      .viewUtilizationProviderOfferingDetails.size());

    final UtilizationContractDetails modify = details(providerID);
    modify.contractVersionID = contractID;
    modify.name = "Utilization contract 2027";
    modify.versionNo = view.details.viewUtilizationContractDtls.versionNo;
    start();
    facade.modifyProviderUtilizationContract(modify);

    final UtilizationContractProviderOfferingRateDetails rate =
      new UtilizationContractProviderOfferingRateDetails();
    rate.providerOfferingID = offeringID;
    rate.startDate = Date.getCurrentDate();
    rate.endDate = Date.getCurrentDate().addDays(364);
    rate.fixedAmountString = "30.00";
    rate.minAmountString = "";
    rate.maxAmountString = "";
    start();
    facade.createProviderOfferingRate(rate, key);
    start();
    assertEquals(1, facade.viewUtilizationContractProviderOffering(key)
      .viewUtilizationProviderOfferingDetails.size());
    start();
    assertEquals(1, facade.listAmendmentHistory(key).dtls.size());

    start();
    view = facade.viewProviderUtilizationContractDetails(key);
    assertEquals("Utilization contract 2027", view.details.viewUtilizationContractDtls.name);
    final DeleteContractVersionKey delete = new DeleteContractVersionKey();
    delete.contractVersionID = contractID;
    delete.versionNo = view.details.viewUtilizationContractDtls.versionNo;
    start();
    facade.deleteUtilizationContract(delete);
  }

  /** Create, view and modify of a provider group's utilization contract without associates. */
  @Test
  public void providerGroupContract() throws Exception {
    ContractFixture.user();
    final ProviderGroupEnrollmentDetails group = new ProviderGroupEnrollmentDetails();
    group.name = "Utilized Group";
    start();
    final long groupID = norvora.cpm.facade.fact.ProviderGroupFactory.newInstance()
      .enrollProviderGroup(group).concernRoleID;
    final UtilizationContract facade = UtilizationContractFactory.newInstance();
    start();
    final long contractID = facade.createProviderGroupUtilizationContract(details(groupID),
      new ProviderGroupAssociateTabbedList()).contractVersionKey.contractVersionID;
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractID;
    start();
    final ViewUtilizationContractDetails view = facade.viewProviderGroupUtilizationContract(key);
    assertEquals(groupID, view.viewUtilizationContractDtls.providerConcernRoleID);
    assertEquals("", view.providerGroupAssociateTabbedList.tabbedList);

    final UtilizationContractDetails modify = details(groupID);
    modify.contractVersionID = contractID;
    modify.name = "Group contract 2027";
    modify.versionNo = view.viewUtilizationContractDtls.versionNo;
    start();
    facade.modifyProviderGroupUtilizationContract(modify, new ProviderGroupAssociateTabbedList());
    start();
    assertEquals("Group contract 2027", facade.listAmendmentHistory(key).contractName);
  }
}
