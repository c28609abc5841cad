/*
 * Drives the utilization contract facade through whole contract lifecycles for single providers
 * and for provider groups, checking each step by reading the contract back through the facade.
 * Tests build providers, offerings and groups with the contract fixture, then call the facade with
 * the ID and version number returned by the previous call or view. Each facade call gets its own
 * start() call before it. Writes are undone after every test by the rollback method, so each test
 * builds its own data under its own provider names.
 */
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

  /**
   * Builds the contract details that create and modify calls share, so a modification differs only
   * in the fields a test overwrites. The period runs from today to today plus 364 days; with today
   * as day 0, the end is day 364, a span of 365 days counted inclusively. The code strings are
   * passed as they stand.
   */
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

  /**
   * JUnit 4 makes a new test object for each test method, so every test gets a fresh facade from
   * the factory.
   */
  private final UtilizationContract facade = UtilizationContractFactory.newInstance();

  /**
   * A provider's utilization contract covering its offering of the service named: the provider's,
   * the offering's and the contract's IDs.
   */
  private long[] providerContract(final String provider, final String service) throws Exception {
    // The fixture user is set up before any provider is made, and the test that builds a group
    // contract does the same.
    ContractFixture.user();
    final long providerID = ContractFixture.provider(provider);
    final long offeringID = ContractFixture.providerOffering(providerID, service);
    final ProviderOfferingTabbedList offerings = new ProviderOfferingTabbedList();
    // The tabbed list holds the single offering ID as its decimal string, e.g. offering 101 gives
    // "101".
    offerings.tabbedList = String.valueOf(offeringID);
    start();
    // The returned array's order is fixed: provider ID, offering ID, contract version ID, and the
    // tests index it as made[0], made[1] and made[2].
    return new long[] {providerID, offeringID, facade.createProviderUtilizationContract(
      details(providerID), offerings).contractVersionKey.contractVersionID};
  }

  /** Create, view, modify, rate, history and delete of a provider's utilization contract. */
  @Test
  public void createViewModifyRateDelete() throws Exception {
    final long[] made = providerContract("Utilized Provider", "Counselling");
    final long providerID = made[0];
    final long offeringID = made[1];
    final long contractID = made[2];
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractID;
    start();
    // The view is read here both to check creation and to take the version number the modification
    // must send.
    ViewUtilizationContractDetails1 view = facade.viewProviderUtilizationContractDetails(key);
    assertEquals("Utilization contract", view.details.viewUtilizationContractDtls.name);
    assertEquals(1, view.details.viewUtilizationProviderOfferingDetailsList
      .viewUtilizationProviderOfferingDetails.size());

    // The modification starts from fresh details, so every field but the ID, name and version
    // number keeps its created value.
    final UtilizationContractDetails modify = details(providerID);
    modify.contractVersionID = contractID;
    modify.name = "Utilization contract 2027";
    modify.versionNo = view.details.viewUtilizationContractDtls.versionNo;
    start();
    facade.modifyProviderUtilizationContract(modify);

    start();
    facade.createProviderOfferingRate(rate(offeringID, "30.00"), key);
    start();
    // One service is expected, the one linked at creation, now carrying the rate just created.
    assertEquals(1, facade.viewUtilizationContractProviderOffering(key)
      .viewUtilizationProviderOfferingDetails.size());
    start();
    // After exactly one modification the history is expected to hold one entry.
    assertEquals(1, facade.listAmendmentHistory(key).dtls.size());

    start();
    // The view is read again after the modification, and the delete takes its version number from
    // this read rather than from the earlier one.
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
    start();
    // An empty associate list is passed, so the group contract is created with no associates.
    final long contractID = facade.createProviderGroupUtilizationContract(details(groupID),
      new ProviderGroupAssociateTabbedList()).contractVersionKey.contractVersionID;
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractID;
    start();
    final ViewUtilizationContractDetails view = facade.viewProviderGroupUtilizationContract(key);
    assertEquals(groupID, view.viewUtilizationContractDtls.providerConcernRoleID);
    // With no associates given, the view's associate list comes back as the empty string.
    assertEquals("", view.providerGroupAssociateTabbedList.tabbedList);

    final UtilizationContractDetails modify = details(groupID);
    modify.contractVersionID = contractID;
    modify.name = "Group contract 2027";
    modify.versionNo = view.viewUtilizationContractDtls.versionNo;
    start();
    facade.modifyProviderGroupUtilizationContract(modify, new ProviderGroupAssociateTabbedList());
    start();
    // The modified name is checked through the amendment history's contract name rather than
    // through a view.
    assertEquals("Group contract 2027", facade.listAmendmentHistory(key).contractName);
  }

  /**
   * Builds a rate for one offering over the same 365-day period as the contract details. Minimum
   * and maximum are passed as empty strings, which later tests check are shown back as blank.
   */
  private static UtilizationContractProviderOfferingRateDetails rate(final long offeringID,
    final String amount) {
    final UtilizationContractProviderOfferingRateDetails rate =
      new UtilizationContractProviderOfferingRateDetails();
    rate.providerOfferingID = offeringID;
    rate.startDate = Date.getCurrentDate();
    rate.endDate = Date.getCurrentDate().addDays(364);
    rate.fixedAmountString = amount;
    rate.minAmountString = "";
    rate.maxAmountString = "";
    return rate;
  }

  /**
   * Change a rate of a provider's contract and view the contract; pre-amending is refused while
   * the contract is in edit and allowed once it is live.
   */
  @Test
  public void modifyRateAndPreAmend() throws Exception {
    final long[] made = providerContract("Amended Provider", "Tutoring");
    final long offeringID = made[1];
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = made[2];
    start();
    final UtilizationContractProviderOfferingRateDetails rate = rate(offeringID, "30.00");
    // The rate ID returned by creation is stored in the same object, so the object can be sent
    // again as the modification.
    rate.providerOfferingRateID = facade.createProviderOfferingRate(rate, key)
      .providerOfferingRateKey.providerOfferingRateID;
    rate.fixedAmountString = "35.00";
    // The modification needs the rate's current version number, read from the offering's view.
    rate.versionNo = rateVersion(offeringID);
    start();
    facade.modifyProviderOfferingRate(rate);
    start();
    // This view's version number is taken into the amendment key before the refused pre-amend.
    final ViewUtilizationContractDetails view = facade.viewProviderUtilizationContract(key);
    assertEquals("Utilization contract", view.viewUtilizationContractDtls.name);
    start();
    assertEquals("35.00", facade.viewUtilizationContractProviderOffering(key)
      .viewUtilizationProviderOfferingDetails.get(0).fixedAmt);

    final norvora.cpm.facade.struct.AmendContractVersionKey amend =
      new norvora.cpm.facade.struct.AmendContractVersionKey();
    amend.contractVersionID = key.contractVersionID;
    amend.versionNo = view.viewUtilizationContractDtls.versionNo;
    // Pre-amending is expected to throw an InformationalException whose message contains "not
    // live"; if the call returns normally, the test fails.
    try {
      start();
      facade.preAmendUtilizationContract(amend);
      org.junit.Assert.fail("a contract in edit was pre-amended");
    } catch (final norvora.util.exception.InformationalException e) {
      org.junit.Assert.assertTrue(e.getMessage(), e.getMessage().contains("not live"));
    }
    final norvora.cpm.facade.struct.GenerateContractDetails generate =
      new norvora.cpm.facade.struct.GenerateContractDetails();
    generate.contractVersionID = key.contractVersionID;
    generate.generationReason = "CGR1";
    // Generation reuses the version number read before the refused pre-amend.
    generate.versionNo = amend.versionNo;
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().generateContract(generate);
    final norvora.cpm.facade.struct.ActivateContractDetails activate =
      new norvora.cpm.facade.struct.ActivateContractDetails();
    activate.contractVersionID = key.contractVersionID;
    start();
    // The version number is read again after generation, and again after activation, before each
    // next call that sends it.
    activate.versionNo = facade.viewProviderUtilizationContract(key).viewUtilizationContractDtls
      .versionNo;
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().activateContract(activate);
    start();
    amend.versionNo = facade.viewProviderUtilizationContract(key).viewUtilizationContractDtls
      .versionNo;
    start();
    // Once activated, pre-amending the contract succeeds and returns an empty list of details.
    assertEquals(0, facade.preAmendUtilizationContract(amend).dtls.size());
  }

  /**
   * The contract's view shows a rate's minimum and maximum not entered as blank, and gives its
   * contacts the contract's ID.
   */
  @Test
  public void viewRatesNotEnteredAndContacts() throws Exception {
    final long[] made = providerContract("Viewed Provider", "Coaching");
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = made[2];
    start();
    facade.createProviderOfferingRate(rate(made[1], "30.00"), key);
    final norvora.cpm.facade.struct.CreateProviderMemberDetails member =
      new norvora.cpm.facade.struct.CreateProviderMemberDetails();
    member.providerID = made[0];
    // The member is created through the provider member facade to obtain the party ID the contract
    // contact needs.
    member.name = "Vera Viewed";
    member.role = "PMR3";
    final norvora.cpm.facade.struct.CreateContactDetails contact =
      new norvora.cpm.facade.struct.CreateContactDetails();
    contact.contractVersionID = made[2];
    contact.startDate = Date.getCurrentDate();
    start();
    contact.providerPartyID = norvora.cpm.facade.fact.ProviderMemberFactory.newInstance()
      .createProviderMemberDetails(member).providerPartyID;
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().createContractContact(contact);
    start();
    final ViewUtilizationContractDetails view =
      facade.viewProviderUtilizationContractDetails(key).details;
    final norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetails rated =
      view.viewUtilizationProviderOfferingDetailsList.viewUtilizationProviderOfferingDetails.get(0);
    // The three amounts are joined with "|" so one assertion checks all of them; "30.00||" means
    // the fixed amount reads 30.00 and the minimum and maximum read as empty.
    assertEquals("30.00||", rated.fixedAmt + "|" + rated.minAmt + "|" + rated.maxAmt);
    assertEquals(made[2], view.viewContractContactDetailsList.viewContractContactDetails.get(0)
      .contractVersionID);
  }

  /**
   * Returns the version number of the first rate listed for the offering, so it expects the
   * offering to carry only the rate the test created.
   */
  private static int rateVersion(final long offeringID) throws Exception {
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey key =
      new norvora.cpm.sl.entity.struct.ProviderOfferingKey();
    key.providerOfferingID = offeringID;
    start();
    return norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance().viewProviderOffering(key)
      .providerOfferingRateDetailsForContractList.get(0).versionNo;
  }

  /**
   * A provider group contract's service: rate it, change the rate and remove the service from
   * the contract.
   */
  @Test
  public void providerGroupServiceRate() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Rated Member");
    final long offeringID = ContractFixture.providerOffering(providerID, "Group Tutoring");
    // The group's first ID names the group on the contract, and the second is sent as the
    // associate list's only entry.
    final long[] group = ContractFixture.providerGroup("Rated Group", providerID);
    final ProviderGroupAssociateTabbedList associates = new ProviderGroupAssociateTabbedList();
    associates.tabbedList = String.valueOf(group[1]);
    start();
    final ContractVersionKey key = facade.createProviderGroupUtilizationContract(
      details(group[0]), associates).contractVersionKey;
    final ProviderOfferingTabbedList offerings = new ProviderOfferingTabbedList();
    offerings.tabbedList = String.valueOf(offeringID);
    start();
    // Group contract creation takes associates but no offerings, so the offering is linked
    // afterwards through contract management.
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance()
      .modifyContractProviderOfferingsForProviderGroupContract(key, offerings);

    start();
    facade.createProviderGroupProviderOfferingRate(rate(offeringID, "40.00"), key);
    final UtilizationContractProviderOfferingRateDetails rate = rate(offeringID, "45.00");
    final norvora.cpm.sl.entity.struct.ProviderOfferingKey offeringKey =
      new norvora.cpm.sl.entity.struct.ProviderOfferingKey();
    offeringKey.providerOfferingID = offeringID;
    start();
    // The rate created for the group contract is read back from the offering's view to get the ID
    // and version number the modification needs.
    final norvora.cpm.facade.struct.ProviderOfferingRateDetailsForContracts created =
      norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance()
        .viewProviderOffering(offeringKey).providerOfferingRateDetailsForContractList.get(0);
    assertEquals("40.00", created.fixedAmountString);
    rate.providerOfferingRateID = created.providerOfferingRateID;
    rate.versionNo = created.versionNo;
    start();
    // The modification sends the rate object built with "45.00", carrying the created rate's ID
    // and version number.
    facade.modifyProviderGroupProviderOfferingRate(rate);
    start();
    final norvora.cpm.facade.struct.ViewUtilizationProviderOfferingDetails service = facade
      .viewUtilizationContractProviderOffering(key).viewUtilizationProviderOfferingDetails.get(0);
    assertEquals("45.00", service.fixedAmt);

    final norvora.cpm.sl.entity.struct.ContractPOLinkKey link =
      new norvora.cpm.sl.entity.struct.ContractPOLinkKey();
    // The link ID shown on the contract's service is the key that removes that service from the
    // group contract.
    link.contractPOLinkID = service.contractProviderOfferingLinkID;
    start();
    facade.deleteServiceFromProviderGroupContract(link);
    start();
    // After removal the contract is expected to show no services.
    assertEquals(0, facade.viewUtilizationContractProviderOffering(key)
      .viewUtilizationProviderOfferingDetails.size());
  }
  /** A live contract past its end date is viewed as expired, as a flat rate contract is. */
  @Test
  public void liveContractPastItsEndIsViewedAsExpired() throws Exception {
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = providerContract("Expired Provider", "Mentoring")[2];
    final norvora.cpm.facade.struct.GenerateContractDetails generate =
      new norvora.cpm.facade.struct.GenerateContractDetails();
    generate.contractVersionID = key.contractVersionID;
    generate.generationReason = "CGR1";
    start();
    // As in the pre-amend test, generation and activation each take the version number from a
    // fresh view.
    generate.versionNo = facade.viewProviderUtilizationContract(key).viewUtilizationContractDtls
      .versionNo;
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().generateContract(generate);
    final norvora.cpm.facade.struct.ActivateContractDetails activate =
      new norvora.cpm.facade.struct.ActivateContractDetails();
    activate.contractVersionID = key.contractVersionID;
    start();
    activate.versionNo = facade.viewProviderUtilizationContract(key).viewUtilizationContractDtls
      .versionNo;
    start();
    norvora.cpm.facade.fact.ContractManagementFactory.newInstance().activateContract(activate);
    // a year later: the live contract's period has ended
    final norvora.cpm.sl.entity.intf.ContractVersion entity =
      norvora.cpm.sl.entity.fact.ContractVersionFactory.newInstance();
    // The stored contract version is read and written through the entity layer, bypassing the
    // facade, to move its period into the past.
    final norvora.cpm.sl.entity.struct.ContractVersionDtls stored = entity.read(key);
    // Both dates move back so the period stays a year long and ends yesterday; with today as day
    // 1000, it runs from day 634 to day 999.
    stored.startDate = Date.getCurrentDate().addDays(-366);
    stored.endDate = Date.getCurrentDate().addDays(-1);
    entity.modify(key, stored);
    start();
    // The view of the live contract whose end date has passed is expected to report status code
    // "CNS5".
    assertEquals("CNS5", facade.viewProviderUtilizationContractDetails(key).details
      .viewUtilizationContractDtls.status);
  }
}
