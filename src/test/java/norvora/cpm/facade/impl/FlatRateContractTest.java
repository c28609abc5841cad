/*
 * Drives the flat rate contract facade end to end: each test builds contract details through
 * ContractFixture, calls the facade, and reads the results back through view or the list
 * operations. start() from the fixture is called before every facade call, including inside the
 * view and refusal helpers. rollBack undoes each test's writes. Changes and deletions carry the
 * versionNo last read. Refusals are checked by the text of the InformationalException the facade
 * throws.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.FlatRateContract;
import norvora.cpm.facade.struct.ContractDetailsList;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.DeleteContractVersionKey;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.ViewContractContactDetails;
import norvora.cpm.facade.struct.ViewFlatRateContractDetails1;
import norvora.cpm.facade.struct.ViewFlatRateContractDtls;
import norvora.cpm.facade.struct.ViewFlatRateProviderOfferingDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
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

  /**
   * Reads one contract version's main details. It calls start() itself, so a test can call it
   * between other facade calls without starting one of its own.
   */
  private static ViewFlatRateContractDtls view(final long contractVersionID) throws Exception {
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    start();
    return FlatRateContractFactory.newInstance().viewProviderFlatRateContract(key)
      .viewFlatRateContractDtls;
  }

  /**
   * Lets refusal run any facade call as a lambda that may throw checked exceptions, which Runnable
   * would not allow; a call that returns a value is still usable because the result is simply
   * dropped.
   */
  private interface Call {
    void run() throws Exception;
  }

  /** The message a call is refused with. */
  private static String refusal(final Call call) throws Exception {
    // Only InformationalException is caught. Any other exception passes out of the helper and
    // fails the test with its own trace, and a call that returns normally reaches fail.
    try {
      start();
      call.run();
    } catch (final InformationalException e) {
      return e.getMessage();
    }
    fail("not refused");
    // fail throws AssertionError, so this return is never reached and only satisfies the compiler.
    return null;
  }

  /** The message the creation of a contract is refused with. */
  private static String refusal(final FlatRateContractDetails details) throws Exception {
    // Wraps the create call in a Call so that each invalid detail set in refusedContracts is
    // checked in a single line.
    return refusal(() -> FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      details));
  }

  /** Create, view, modify, list and delete a provider's flat rate contract. */
  @Test
  public void createViewModifyListDelete() throws Exception {
    // ContractFixture.user() is called first in every test here, before any provider is created.
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Contracted Provider");
    final FlatRateContract facade = FlatRateContractFactory.newInstance();
    start();
    // The empty second argument puts no offering on the contract. The returned key's
    // contractVersionID identifies the contract in every later call of this test.
    final long contractID = facade.createProviderFlatRateContract(
      ContractFixture.contract(providerID, "")).contractVersionKey.contractVersionID;

    final ViewFlatRateContractDtls read = view(contractID);
    // Name and total come from the fixture's defaults; status and createdBy are what the facade
    // fills in on creation.
    assertEquals("Respite contract", read.name);
    assertEquals(new Money(1200), read.totalContractAmt);
    assertEquals("CNS1", read.viewFlatRateContractAuxDtls.status);
    assertEquals("System Administrator", read.viewFlatRateContractAuxDtls.createdBy);

    // A fresh copy of the fixture's details is sent, so only the ID, name and versionNo differ
    // from the created contract. versionNo must be the one just read, or the change is refused, as
    // refusedContracts shows.
    final FlatRateContractDetails modify = ContractFixture.contract(providerID, "");
    modify.contractVersionID = contractID;
    modify.name = "Respite contract 2027";
    modify.versionNo = read.versionNo;
    start();
    facade.modifyProviderFlatRateContract(modify);
    assertEquals("Respite contract 2027", view(contractID).name);

    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    // Listing is by the provider's concern role, so exactly one contract is expected for this
    // freshly created provider.
    final ContractDetailsList list = facade.listProviderContracts(providerKey);
    assertEquals(1, list.contractDetails.size());
    assertEquals("Respite contract 2027", list.contractDetails.get(0).name);

    final DeleteContractVersionKey delete = new DeleteContractVersionKey();
    delete.contractVersionID = contractID;
    // The version is read again after the modify rather than reused from read.versionNo, so the
    // delete carries the version current at that point.
    delete.versionNo = view(contractID).versionNo;
    start();
    facade.deleteProviderFlatRateContract(delete);
    // Deleting leaves the contract readable: view still finds it and reports the status "CNS7"
    // instead of "CNS1".
    assertEquals("CNS7", view(contractID).viewFlatRateContractAuxDtls.status);
  }

  /**
   * A contract with both amounts, with neither, without an end date, ending before it starts, or
   * named as another of the provider's contracts over the same period is refused; so is a change
   * with a stale version.
   */
  @Test
  public void refusedContracts() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Refused Provider");

    // Each case starts from the valid fixture details and changes one field. The fixture sets only
    // totalContractAmt, so also setting regularPaymentAmt gives both amounts.
    final FlatRateContractDetails both = ContractFixture.contract(providerID, "");
    both.regularPaymentAmt = new Money(100);
    assertTrue(refusal(both).contains("Contract total amount regular amount both entered"));

    final FlatRateContractDetails neither = ContractFixture.contract(providerID, "");
    // A zero total counts as not entered, which leaves neither amount set.
    neither.totalContractAmt = Money.kZeroMoney;
    assertTrue(refusal(neither).contains("Contract total amount regular amount not entered"));

    final FlatRateContractDetails open = ContractFixture.contract(providerID, "");
    // kZeroDate as the end date stands for no end date. refusal runs twice here: once for the
    // assertion's failure message and once for the check.
    open.endDate = norvora.util.type.Date.kZeroDate;
    assertTrue(refusal(open), refusal(open).contains("end date"));

    final FlatRateContractDetails backwards = ContractFixture.contract(providerID, "");
    // The end is 28 days before the start. The expected text is built from both dates' toString
    // forms, so it must match how the facade formats them.
    backwards.endDate = backwards.startDate.addDays(-28);
    assertTrue(refusal(backwards).contains("The end date " + backwards.endDate
      + " must not be before the start date " + backwards.startDate));

    start();
    // A first contract is created for real. An identical second one is then refused on its name,
    // and the first one's ID serves the version case below.
    final long contractID = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      ContractFixture.contract(providerID, "")).contractVersionKey.contractVersionID;
    assertTrue(refusal(ContractFixture.contract(providerID, ""))
      .contains("Contract name not unique: Respite contract"));

    final FlatRateContractDetails stale = ContractFixture.contract(providerID, "");
    stale.contractVersionID = contractID;
    // One below the current version stands for a copy read before another change; modify must
    // refuse it.
    stale.versionNo = view(contractID).versionNo - 1;
    assertTrue(refusal(() -> FlatRateContractFactory.newInstance()
      .modifyProviderFlatRateContract(stale)).contains("changed by another user"));
  }

  /**
   * A provider group's contract with its associate: create, view, the services its associates
   * have in common, the associates and contacts to choose from, modify, list and delete.
   */
  @Test
  public void providerGroupContract() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Common Provider");
    ContractFixture.providerOffering(providerID, "Common Care");
    final long[] group = ContractFixture.providerGroup("Common Group", providerID);
    // Provider ID 0 is passed because the group is named through pgConcernRoleID. group[0] is used
    // as the group, and group[1], as text, is the one associate put on the contract.
    final FlatRateContractDetails details = ContractFixture.contract(0, "");
    details.pgConcernRoleID = group[0];
    details.createFlatRateContractAuxDetails.providerList = String.valueOf(group[1]);
    final FlatRateContract facade = FlatRateContractFactory.newInstance();
    start();
    final ContractVersionKey key = facade.createProviderGroupFlatRateContract(details)
      .contractVersionKey;
    start();
    final norvora.cpm.facade.struct.ViewFlatRateContractDetails read =
      facade.viewProviderGroupFlatRateContract(key);
    // The view lists the associate by description, which is the name given to the fixture's
    // provider.
    assertEquals("Common Provider", read.providerDetailsList.providerDetails.get(0).description);
    start();
    // The single offering registered for the provider before the group was formed is reported as
    // the service the associates share.
    assertEquals("Common Care", facade.listCommonServiceOfferings(key)
      .commonServiceOfferingDetails.get(0).description);
    final norvora.cpm.facade.struct.ProviderGroupContractKey groupKey =
      new norvora.cpm.facade.struct.ProviderGroupContractKey();
    groupKey.providerGroupID = group[0];
    groupKey.contractID = key.contractVersionID;
    start();
    // The chooser reports the associate with group[1] as its code, the same ID sent in
    // providerList.
    final norvora.cpm.facade.struct.ProviderDetails associate = facade
      .listProvidersContactsByProviderGroup(groupKey).providerDetailsList.providerDetails.get(0);
    assertEquals(group[1], associate.code);
    assertEquals("Common Provider", associate.description);

    // The same details object is reused for the change, so the group and provider list stay as
    // created. versionNo comes from the group view read earlier.
    details.contractVersionID = key.contractVersionID;
    details.name = "Group respite contract";
    details.versionNo = read.viewFlatRateContractDtls.versionNo;
    start();
    facade.modifyProviderGroupFlatRateContract(details);
    final norvora.cpm.sl.entity.struct.ProviderGroupKey groupContracts =
      new norvora.cpm.sl.entity.struct.ProviderGroupKey();
    groupContracts.providerGroupConcernRoleID = group[0];
    start();
    assertEquals("Group respite contract",
      facade.listProviderGroupContracts(groupContracts).contractDetails.get(0).name);

    final DeleteContractVersionKey delete = new DeleteContractVersionKey();
    delete.contractVersionID = key.contractVersionID;
    // view also reads group contracts. It is used here for the current version and for the status
    // after deletion.
    delete.versionNo = view(key.contractVersionID).versionNo;
    start();
    facade.deleteProviderGroupFlatRateContract(delete);
    assertEquals("CNS7", view(key.contractVersionID).viewFlatRateContractAuxDtls.status);
  }

  /**
   * A provider's contract covering an offering, with a member as contact: the contract page's
   * details and the offerings to choose from.
   */
  @Test
  public void contractDetailsAndOfferings() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Detail Provider");
    final long offeringID = ContractFixture.providerOffering(providerID, "Respite Care");
    final CreateProviderMemberDetails member = new CreateProviderMemberDetails();
    member.providerID = providerID;
    member.name = "Jane Carer";
    // "PMR3" is passed as it stands as the member's role code.
    member.role = "PMR3";
    start();
    final long memberID = ProviderMemberFactory.newInstance()
      .createProviderMemberDetails(member).providerPartyID;
    // The offering's ID, as text, is the fixture's second argument; the view below reports that
    // offering as covered.
    final FlatRateContractDetails details =
      ContractFixture.contract(providerID, String.valueOf(offeringID));
    // The member is made the contract's contact, matched below by name.
    details.createFlatRateContractAuxDetails.contactProviderPartyID = memberID;
    final FlatRateContract facade = FlatRateContractFactory.newInstance();
    start();
    final ContractVersionKey key = facade.createProviderFlatRateContract(details)
      .contractVersionKey;

    start();
    final ViewFlatRateContractDetails1 read = facade.viewProviderFlatRateContractDetails(key);
    final ViewFlatRateContractDtls dtls = read.details.viewFlatRateContractDtls;
    assertEquals("Respite contract", dtls.name);
    assertEquals(providerID, dtls.providerConcernRoleID);
    assertEquals(new Money(1200), dtls.totalContractAmt);
    assertEquals("CNS1", dtls.viewFlatRateContractAuxDtls.status);
    // The contract was just created, so it is not marked as renewed.
    assertEquals(false, read.renewedContractInd);
    final ViewFlatRateProviderOfferingDetails covered =
      read.details.viewContractProviderOfferingDetailsList.viewFlatRateProviderOfferingDetails
        .get(0);
    assertEquals(offeringID, covered.providerOfferingID);
    assertEquals("Respite Care", covered.name);
    final ViewContractContactDetails contact =
      read.details.viewContractContactDetailsList.viewContractContactDetails.get(0);
    assertEquals("Jane Carer", contact.contactName);
    assertEquals(key.contractVersionID, contact.contractVersionID);
    // The contact's end date is expected to equal the contract's own end date.
    assertEquals(dtls.endDate, contact.endDate);

    start();
    final List<ViewFlatRateProviderOfferingDetails> choices =
      facade.viewFlatRateContractProviderOfferingDetails(key).viewFlatRateProviderOfferingDetails;
    // Two choices are expected: an "All" entry first, then the provider's one offering, tagged
    // with this contract version's ID.
    assertEquals(2, choices.size());
    assertEquals("All", choices.get(0).name);
    assertEquals(offeringID, choices.get(1).providerOfferingID);
    assertEquals(key.contractVersionID, choices.get(1).contractVersionID);
    assertEquals("Respite Care", choices.get(1).name);
  }
}
