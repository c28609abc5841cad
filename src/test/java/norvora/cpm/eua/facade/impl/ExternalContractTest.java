/*
 * Builds contracts for a provider and a provider group through the agency facades, then reads them
 * through the external contract facade as the portal user would. The first test issues only one of
 * two flat rate contracts and expects the provider's list to hold just that one. Unissued
 * utilization contracts can still be read one by one. The second test creates a group flat rate
 * contract through an association and reads it back with its providers. Each facade call is
 * preceded by its own start(), and after each test the user is logged out and the store rolled
 * back.
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.group;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalContractFactory;
import norvora.cpm.eua.facade.intf.ExternalContract;
import norvora.cpm.eua.facade.struct.ContractDetailsList;
import norvora.cpm.facade.fact.ContractManagementFactory;
import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.UtilizationContractFactory;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.GenerateContractDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateTabbedList;
import norvora.cpm.facade.struct.ProviderOfferingTabbedList;
import norvora.cpm.facade.struct.UtilizationContractDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.util.dataaccess.Store;
import norvora.util.type.Date;
import norvora.util.type.Money;
import org.junit.After;
import org.junit.Test;

/**
 * A provider's contracts in the external portal: the list shows the contracts issued to it, not
 * those the agency is still editing, and a flat rate or utilization contract is read.
 */
public class ExternalContractTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own facade from
   * the factory.
   */
  private final ExternalContract facade = ExternalContractFactory.newInstance();

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * Wraps a contract version ID in the key that the view calls take.
   */
  private static ContractVersionKey key(final long contractVersionID) {
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    return key;
  }

  /** A year's flat rate contract of 1200.00 paid monthly, as the create page fills it. */
  private static FlatRateContractDetails flatRateDetails(final String name,
    final String servicesType) {
    final FlatRateContractDetails details = new FlatRateContractDetails();
    details.name = name;
    details.contractServicesType = servicesType;
    details.requiredLicenseType = "LT1";
    details.startDate = Date.getCurrentDate();
    // Adding 364 days to the start date makes the period cover 365 days, counting both ends.
    details.endDate = Date.getCurrentDate().addDays(364);
    details.totalContractAmt = new Money(1200);
    details.frequency = "CFR4";
    return details;
  }

  /**
   * Creates a provider flat rate contract covering the one offering and returns its contract
   * version ID, the value the view and generate calls key on.
   */
  private static long flatRate(final long providerID, final long offeringID, final String name)
    throws Exception {
    final FlatRateContractDetails details = flatRateDetails(name, "CSTP2");
    details.providerConcernRoleID = providerID;
    // Offerings go in as a string of IDs; here it holds the single offering's ID.
    details.createFlatRateContractAuxDetails.providerOfferings = String.valueOf(offeringID);
    start();
    return FlatRateContractFactory.newInstance().createProviderFlatRateContract(details)
      .contractVersionKey.contractVersionID;
  }

  @Test
  public void issuedContractsListedAndRead() throws Exception {
    final RosterFixture provider = RosterFixture.providerWithOffering("Ash House");
    // This contract is never generated, so it stays out of the external list checked below.
    flatRate(provider.providerID, provider.providerOfferingID, "Draft contract");
    final long issuedID = flatRate(provider.providerID, provider.providerOfferingID,
      "Issued contract");
    final GenerateContractDetails generate = new GenerateContractDetails();
    generate.contractVersionID = issuedID;
    generate.generationReason = "CGR1";
    start();
    // The generate request carries the version number read back from the contract just created, so
    // it matches the stored version.
    generate.versionNo = FlatRateContractFactory.newInstance().viewProviderFlatRateContract(
      key(issuedID)).viewFlatRateContractDtls.versionNo;
    start();
    // Generating turns this contract into the issued one that the external list is expected to
    // show, with its status.
    ContractManagementFactory.newInstance().generateContract(generate);
    final UtilizationContractDetails utilization = new UtilizationContractDetails();
    utilization.providerOrganizationConcernRoleID = provider.providerID;
    utilization.name = "Utilization contract";
    utilization.contractServicesType = "CSTP2";
    utilization.requiredLicenseType = "LT1";
    utilization.startDate = Date.getCurrentDate();
    utilization.endDate = Date.getCurrentDate().addDays(364);
    final ProviderOfferingTabbedList offerings = new ProviderOfferingTabbedList();
    offerings.tabbedList = String.valueOf(provider.providerOfferingID);
    start();
    // This contract is not generated either, so it is missing from the provider's list, yet the
    // view call further down still reads it by its key.
    final long utilizationID = UtilizationContractFactory.newInstance()
      .createProviderUtilizationContract(utilization, offerings).contractVersionKey
      .contractVersionID;
    final long groupID = group("North Group");
    utilization.providerOrganizationConcernRoleID = groupID;
    utilization.name = "Group contract";
    start();
    // Created with an empty associate list. The group's list below expects no contracts, because
    // this one is not generated.
    final long groupContractID = UtilizationContractFactory.newInstance()
      .createProviderGroupUtilizationContract(utilization, new ProviderGroupAssociateTabbedList())
      .contractVersionKey.contractVersionID;
    login("ash", provider.providerID);

    start();
    // An empty key is passed and the result still describes the provider, so the provider comes
    // from the logged-in user rather than from the key.
    final ContractDetailsList contracts = facade.listContractsForProvider(new ConcernRoleKey());
    assertTrue(contracts.contextDescription.pageContextDescription.startsWith("Ash House"));
    // Of the four contracts built, only the generated flat rate one is listed.
    assertEquals(1, contracts.contractList.contractDetails.size());
    assertEquals("Issued contract", contracts.contractList.contractDetails.item(0).name);
    assertEquals("CNS2", contracts.contractList.contractDetails.item(0).status);
    start();
    assertEquals("Issued contract", facade.viewFlatRateContractForProvider(key(issuedID))
      .viewFlatRateContractDtls.name);
    start();
    assertEquals("Utilization contract", facade.viewUtilizationContractForProvider(
      key(utilizationID)).viewUtilizationContractDtls.name);

    final ConcernRoleKey groupKey = new ConcernRoleKey();
    groupKey.concernRoleID = groupID;
    start();
    final ContractDetailsList groupContracts = facade.listContractsForProviderGroup(groupKey);
    assertEquals(0, groupContracts.contractList.contractDetails.size());
    assertTrue(groupContracts.contextDescription.pageContextDescription.startsWith(
      "North Group"));
    start();
    assertEquals("Group contract", facade.viewUtilizationContractForProviderGroup(key(
      groupContractID)).viewUtilizationContractDtls.name);
  }

  /** A provider group's flat rate contract read on the group's external pages. */
  @Test
  public void groupFlatRateContractRead() throws Exception {
    final long providerID = ExternalUserFixture.provider("Birch House");
    final long groupID = group("South Group");
    // Links the provider to the group as a contracted associate from today. The association's ID,
    // not the provider's, is what the group contract names.
    final norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls associate =
      new norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls();
    associate.providerConcernRoleID = providerID;
    associate.providerGroupConcernRoleID = groupID;
    associate.startDate = Date.getCurrentDate();
    associate.contractedAssociateInd = true;
    start();
    final long associateID = norvora.cpm.facade.fact.ProviderGroupAssociateFactory.newInstance()
      .createProviderGroupAssociate(associate).providerGroupAssociateID;
    final FlatRateContractDetails details = flatRateDetails("Group flat rate", "CSTP1");
    details.pgConcernRoleID = groupID;
    // The provider list holds the associate's ID as a string, and the read below turns it back
    // into the provider's name.
    details.createFlatRateContractAuxDetails.providerList = String.valueOf(associateID);
    start();
    final long contractID = FlatRateContractFactory.newInstance()
      .createProviderGroupFlatRateContract(details).contractVersionKey.contractVersionID;

    start();
    final norvora.cpm.facade.struct.ViewFlatRateContractDetails read =
      facade.viewFlatRateContractForProviderGroup(key(contractID));
    assertEquals("Group flat rate", read.viewFlatRateContractDtls.name);
    assertEquals("Birch House", read.providerDetailsList.providerDetails.get(0).description);
  }
}
