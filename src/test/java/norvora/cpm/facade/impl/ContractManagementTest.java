/*
 * Drives the contract management facade, and the flat rate contract facade beside it, through the
 * moves a provider's contract makes: creation, generation, activation, renewal, termination,
 * deletion and the refusals. It also covers contacts, attachments, covered offerings, documents,
 * place limits and provider group contracts. Data is built with ContractFixture, and each facade
 * call runs in a transaction opened just before it by start, so every call acts as a separate page
 * command. Refused moves are caught by refusal, which returns the informational message, and the
 * store is rolled back after each test so no test sees another's writes.
 */
package norvora.cpm.facade.impl;

import static norvora.cpm.facade.impl.ContractFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import norvora.cpm.facade.fact.ContractManagementFactory;
import norvora.cpm.facade.fact.FlatRateContractFactory;
import norvora.cpm.facade.fact.MaintainServiceOfferingFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.fact.ProviderOfferingPlaceLimitFactory;
import norvora.cpm.facade.intf.ContractManagement;
import norvora.cpm.facade.struct.ContractViewDetails;
import norvora.cpm.facade.struct.ContractViewDetailsList;
import norvora.cpm.facade.struct.ContractedPlaceLimitDetails;
import norvora.cpm.facade.struct.CreateSODetails;
import norvora.cpm.facade.struct.FlatRateContractDetails;
import norvora.cpm.facade.struct.PlaceLimitContractDetails;
import norvora.cpm.facade.struct.RenewContractDetails;
import norvora.cpm.facade.struct.TerminateContractDetails;
import norvora.cpm.sl.entity.struct.ContractPOLinkKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the contract management facade: a contract's life from generation to termination.
 */
public class ContractManagementTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Without this rollback, providers and contracts from one test would stay in the store and
    // could change the counts and first entries that later tests assert.
    Store.rollback();
  }

  /**
   * Builds the contract version key that most contract reads and moves take; the contract's ID is
   * its version ID, as the fixture returns it.
   */
  private static ContractVersionKey key(final long contractVersionID) {
    final ContractVersionKey key = new ContractVersionKey();
    key.contractVersionID = contractVersionID;
    return key;
  }

  /**
   * Terminates with reason CTR1, which statuses later expects beside the terminated status; the
   * version number is read just before, so it matches the record after the earlier generate and
   * activate moves.
   */
  private static void terminate(final long contractVersionID) throws Exception {
    final TerminateContractDetails terminate = new TerminateContractDetails();
    terminate.contractVersionID = contractVersionID;
    terminate.terminationReason = "CTR1";
    terminate.versionNo = ContractFixture.versionNo(contractVersionID);
    start();
    ContractManagementFactory.newInstance().terminateContract(terminate);
  }

  /** The key of the provider of a contract, as its page shows it. */
  private static ProviderConcernRoleKey providerOf(final long contractID) throws Exception {
    final ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
    start();
    // Reads only the provider's concern role ID out of the full contract view; the other view
    // details are dropped.
    providerKey.providerConcernRoleID = FlatRateContractFactory.newInstance()
      .viewProviderFlatRateContract(key(contractID)).viewFlatRateContractDtls
      .providerConcernRoleID;
    return providerKey;
  }

  /**
   * Registers the test user, enrolls a provider, offers one service and creates a flat rate
   * contract over it, then generates and activates it. Returns the contract version ID, which the
   * other helpers take as the contract's ID.
   */
  private static long liveContract(final String providerName) throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider(providerName);
    final long contractID = ContractFixture.flatRateContract(providerID,
      ContractFixture.providerOffering(providerID, "Respite Care"));
    ContractFixture.generate(contractID);
    ContractFixture.activate(contractID);
    return contractID;
  }

  /**
   * Generate, activate and terminate a flat rate contract (a live one cannot be deleted); list
   * its history, with the reasons given, and contracts.
   */
  @Test
  public void generateActivateTerminate() throws Exception {
    final long contractID = liveContract("Contract Provider");
    final ContractManagement facade = ContractManagementFactory.newInstance();
    final ProviderConcernRoleKey providerKey = providerOf(contractID);
    start();
    ContractViewDetailsList contracts = facade.listProviderContracts(providerKey);
    // The provider was just enrolled and has this one contract, so the first entry is that
    // contract; after activation its status is CNS3 and it is marked live.
    assertEquals("CNS3", contracts.contractViewDetails.get(0).status);
    assertTrue(contracts.contractViewDetails.get(0).liveIndicator);

    final norvora.cpm.facade.struct.DeleteContractVersionKey delete =
      new norvora.cpm.facade.struct.DeleteContractVersionKey();
    delete.contractVersionID = contractID;
    // The delete carries the current version number; the refusal expected is for the contract
    // being live.
    delete.versionNo = ContractFixture.versionNo(contractID);
    // refusal passes only if the delete throws an InformationalException, and its message must
    // name the live state.
    assertTrue(refusal(() -> {
      start();
      FlatRateContractFactory.newInstance().deleteProviderFlatRateContract(delete);
    }).contains("Contract not deleted: Live"));

    terminate(contractID);
    start();
    // The contract started today, so termination sets its end date to today; terminateBeforeStart
    // checks the case of a later start.
    assertEquals(Date.getCurrentDate(), facade.listProviderContracts(providerKey)
      .contractViewDetails.get(0).endDate);
    start();
    // History is listed newest first, each status followed by its reason when one is given: CNS1
    // at creation, CNS2 with generation reason CGR1, CNS3 at activation, and CNS6 with termination
    // reason CTR1.
    assertEquals("CNS6 CTR1 CNS3 CNS2 CGR1 CNS1", statuses(facade, contractID));
  }

  /** A live contract that has not started yet ends on its start date when it is terminated. */
  @Test
  public void terminateBeforeStart() throws Exception {
    ContractFixture.user();
    ContractFixture.contractProduct();
    final long providerID = ContractFixture.provider("Future Provider");
    // Starts from the fixture's one-year contract over one new offering, then moves its start 30
    // days ahead before creating it.
    final FlatRateContractDetails details = ContractFixture.contract(providerID,
      String.valueOf(ContractFixture.providerOffering(providerID, "Future Care")));
    details.startDate = Date.getCurrentDate().addDays(30);
    start();
    final long contractID = FlatRateContractFactory.newInstance()
      .createProviderFlatRateContract(details).contractVersionKey.contractVersionID;
    ContractFixture.generate(contractID);
    ContractFixture.activate(contractID);
    terminate(contractID);
    final ProviderConcernRoleKey providerKey = providerOf(contractID);
    start();
    final ContractViewDetails ended = ContractManagementFactory.newInstance()
      .listProviderContracts(providerKey).contractViewDetails.get(0);
    assertEquals("CNS6", ended.status);
    // With a start 30 days ahead, terminating today yields an end date equal to the start date,
    // today plus 30 days, rather than today.
    assertEquals(details.startDate, ended.endDate);
  }

  /**
   * Joins the status history into one line, such as "CNS6 CTR1 CNS3": a space goes only between
   * entries, and a reason is appended only when it is not empty.
   */
  private static String statuses(final ContractManagement facade, final long contractID)
    throws Exception {
    final StringBuilder statuses = new StringBuilder();
    for (final norvora.cpm.facade.struct.ContractStatusHistoryDetails history : facade
      .listContractStatusHistoryDetails(key(contractID)).contractStatusHistiryDetails) {
      statuses.append(statuses.length() == 0 ? "" : " ").append(history.status)
        .append(history.reason.isEmpty() ? "" : " " + history.reason);
    }
    return statuses.toString();
  }

  /** Add, read, change and delete a contact of a contract; attach a document and list it. */
  @Test
  public void contactsAndAttachments() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Contact Provider");
    final long contractID = ContractFixture.flatRateContract(providerID,
      ContractFixture.providerOffering(providerID, "Contact Care"));
    final norvora.cpm.facade.struct.CreateProviderParticipantDetails party =
      new norvora.cpm.facade.struct.CreateProviderParticipantDetails();
    party.providerID = providerID;
    party.name = "Carl Contact";
    start();
    // The provider party ID returned by this registration is what the contract contact below
    // refers to.
    final long partyID = norvora.cpm.facade.fact.HomeVisitInterviewFactory.newInstance()
      .registerProviderParticpantInterviewAttendee(party).providerPartyID;
    final ContractManagement facade = ContractManagementFactory.newInstance();

    final norvora.cpm.facade.struct.CreateContactDetails contact =
      new norvora.cpm.facade.struct.CreateContactDetails();
    contact.contractVersionID = contractID;
    contact.providerPartyID = partyID;
    contact.startDate = Date.getCurrentDate();
    start();
    facade.createContractContact(contact);
    start();
    final norvora.cpm.facade.struct.ViewContractContactDetails listed = FlatRateContractFactory
      .newInstance().viewProviderFlatRateContract(key(contractID))
      .viewContractContactDetailsList.viewContractContactDetails.get(0);
    assertEquals("Carl Contact", listed.contactName);

    final norvora.cpm.facade.struct.ModifyContractContactDetails modify =
      new norvora.cpm.facade.struct.ModifyContractContactDetails();
    modify.contractContactID = listed.contractContactID;
    modify.startDate = Date.getCurrentDate();
    modify.endDate = Date.getCurrentDate().addDays(30);
    // The modify carries the version read with the listing; the delete below must instead carry
    // the version read after this modification.
    modify.versionNo = listed.versionNo;
    start();
    facade.modifyContractContact(modify);
    final norvora.cpm.facade.struct.ReadContactKey read =
      new norvora.cpm.facade.struct.ReadContactKey();
    read.contractContactID = listed.contractContactID;
    start();
    final norvora.cpm.facade.struct.ViewContractContactDetails changed =
      facade.readContractContact(read).viewContractContactDetails;
    assertEquals(modify.endDate, changed.endDate);

    final norvora.cpm.facade.struct.DeleteContactKey delete =
      new norvora.cpm.facade.struct.DeleteContactKey();
    delete.contractContactID = listed.contractContactID;
    delete.versionNo = changed.versionNo;
    start();
    facade.deleteContractContact(delete);
    start();
    // After deletion the contact is still readable, now with status RST2, so deletion marks the
    // record rather than removing it.
    assertEquals("RST2", facade.readContractContact(read).viewContractContactDetails.status);

    final norvora.attachmentlink.struct.AttachmentLinkDetails attachment =
      new norvora.attachmentlink.struct.AttachmentLinkDetails();
    // The attachment is linked to the contract through its version ID, given as the related
    // object.
    attachment.attachmentLinkDtls.relatedObjectID = contractID;
    attachment.attachmentLinkDtls.description = "Signed copy";
    attachment.attachmentName = "signed.pdf";
    attachment.attachmentContents = new norvora.util.type.Blob("%PDF".getBytes());
    start();
    facade.createContractAttachment(attachment);
    start();
    final norvora.attachmentlink.struct.AttachmentLinkDetails attached =
      facade.listContractAttachment(key(contractID)).dtls.get(0);
    assertEquals("signed.pdf", attached.attachmentName);
    assertEquals("Signed copy", attached.attachmentLinkDtls.description);
  }

  /** Renewing a live contract makes a new version in edit for the period given. */
  @Test
  public void renew() throws Exception {
    final long contractID = liveContract("Renewing Provider");
    final RenewContractDetails renew = new RenewContractDetails();
    renew.contractVersionID = contractID;
    start();
    // The renewal start date is taken from the facade's suggested renewal details, and the end is
    // set 364 days later, the same span as the fixture's contract.
    renew.startDate = ContractManagementFactory.newInstance().viewRenewContractDetails(
      key(contractID)).startDate;
    renew.endDate = renew.startDate.addDays(364);
    renew.versionNo = ContractFixture.versionNo(contractID);
    start();
    ContractManagementFactory.newInstance().renewContract(renew);

    final ProviderConcernRoleKey providerKey = providerOf(contractID);
    start();
    final ContractViewDetailsList contracts =
      ContractManagementFactory.newInstance().listProviderContracts(providerKey);
    // The provider now has two contracts: the live original and its renewal.
    assertEquals(2, contracts.contractViewDetails.size());
    boolean renewed = false;
    for (final norvora.cpm.facade.struct.ContractViewDetails contract : contracts
      .contractViewDetails) {
      // The renewal is the entry whose ID differs from the original's, that starts on the
      // suggested date and that has status CNS1, the status a newly created contract shows; |=
      // keeps the flag once any entry matches.
      renewed |= contract.contractVersionID != contractID
        && contract.startDate.equals(renew.startDate) && "CNS1".equals(contract.status);
    }
    // The list's text is the failure message, so a missing renewal shows what was listed.
    assertTrue(contracts.toString(), renewed);
  }

  /**
   * Activating a contract in edit, terminating one that is not live, generating one without
   * services and renewing one that is not live are refused with their messages.
   */
  @Test
  public void refusedMoves() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Refused Contract Provider");
    start();
    // An empty offering list makes the fixture choose CSTP1 and cover no offerings, which is why
    // generation below is refused for having no services.
    final long empty = FlatRateContractFactory.newInstance().createProviderFlatRateContract(
      ContractFixture.contract(providerID, "")).contractVersionKey.contractVersionID;
    // The contract was only created, never generated, so activation is refused; termination is
    // refused because it was never made live.
    assertTrue(refusal(() -> ContractFixture.activate(empty)).contains("Contract not issued cannot activate"));
    assertTrue(refusal(() -> terminate(empty)).contains("Contract not live cannot terminated"));
    // The refused steps below write before they fail (the start would roll them back), so they
    // come last.
    assertTrue(refusal(() -> ContractFixture.generate(empty)).contains("Generated no services"));
    final RenewContractDetails renew = new RenewContractDetails();
    renew.contractVersionID = empty;
    // The period starts a year ahead and lasts 30 days; the refusal expected is for the contract
    // not being live.
    renew.startDate = Date.getCurrentDate().addDays(365);
    renew.endDate = renew.startDate.addDays(30);
    renew.versionNo = ContractFixture.versionNo(empty);
    assertTrue(refusal(() -> {
      start();
      ContractManagementFactory.newInstance().renewContract(renew);
      // failOperation is called after renewContract returns, so the refusal may come from either
      // call; refusal fails the test if neither throws an InformationalException.
      norvora.util.transaction.TransactionInfo.getInformationalManager().failOperation();
    }).contains("Contract renewal contract not live"));
  }

  /**
   * The pages of a provider's contract in edit: its owner, history, parties, offerings (the
   * contract's and the provider's), place limit period, preview and print; change the
   * offerings it covers, view one and remove it.
   */
  @Test
  public void contractOfferingsAndDocument() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Offering Provider");
    // Two offerings are made but the contract covers only the first, so lists of the provider's
    // offerings show two while the contract's current list shows the first alone.
    final long firstID = ContractFixture.providerOffering(providerID, "Day Care");
    final long secondID = ContractFixture.providerOffering(providerID, "Night Care");
    final long contractID = ContractFixture.flatRateContract(providerID, firstID);
    final ContractManagement facade = ContractManagementFactory.newInstance();
    start();
    assertEquals("System Administrator", facade.getContractOwnerDetails(key(contractID)).createdByFullName);
    start();
    assertEquals("CNS1", facade.listContractStatusHistory(key(contractID))
      .viewContractStatusHistoryDetails.get(0).status);
    final norvora.cpm.facade.struct.CreateProviderParticipantDetails party =
      new norvora.cpm.facade.struct.CreateProviderParticipantDetails();
    party.providerID = providerID;
    party.name = "Paula Party";
    start();
    // Registering a party for the provider makes it appear among the provider's parties listed
    // below.
    norvora.cpm.facade.fact.HomeVisitInterviewFactory.newInstance()
      .registerProviderParticpantInterviewAttendee(party);
    final norvora.core.struct.ConcernRoleKey concernRole = new norvora.core.struct.ConcernRoleKey();
    concernRole.concernRoleID = providerID;
    start();
    assertEquals("Paula Party", facade.listProviderParties(concernRole).contractContactDetails
      .get(0).providerPartyName);
    final norvora.cpm.sl.entity.struct.ProviderKey provider =
      new norvora.cpm.sl.entity.struct.ProviderKey();
    provider.providerConcernRoleID = providerID;
    start();
    norvora.cpm.facade.struct.ProviderOfferingContactsList contacts =
      facade.listProviderOfferingsContacts(provider);
    assertEquals(1, contacts.providerOfferingDetailsList.providerOfferingDetails.size());
    assertEquals(1, contacts.contractContactDetailsList.contractContactDetails.size());
    start();
    // The utilization lists return both of the provider's offerings, Day Care and Night Care.
    assertEquals(2, facade.listProviderServicesAndContactsForUtilizationContract(provider)
      .providerOfferingDetailsList.providerOfferingDetails.size());
    start();
    assertEquals(2, facade.listProviderOfferingsForUtilizationContract(provider)
      .providerOfferingDetailsList.providerOfferingDetails.size());

    final norvora.cpm.facade.struct.ProviderContractKey contractKey =
      new norvora.cpm.facade.struct.ProviderContractKey();
    contractKey.contractVersionID = contractID;
    contractKey.providerID = providerID;
    start();
    norvora.cpm.facade.struct.ProviderOfferingDetailsList offerings =
      facade.viewProviderOfferingsForProviderContract(contractKey);
    assertEquals(2, offerings.providerOfferingDetails.size());
    // The current list holds the covered offering IDs as text; only the first offering is covered
    // so far, so it holds that ID alone.
    assertEquals(String.valueOf(firstID), offerings.currentProviderOfferingTabbedList);
    start();
    final norvora.cpm.facade.struct.PlaceLimitContractDetails period =
      facade.viewPlaceLimitContractDetails(key(contractID));
    // The place limit period follows the contract's dates, and the fixture ends the contract 364
    // days after today.
    assertEquals(Date.getCurrentDate().addDays(364), period.endDate);
    start();
    // The preview's file bytes are decoded as UTF-8 text so that the provider and offering names
    // can be searched for.
    final String document = new String(facade.previewContract(key(contractID)).fileData
      .copyBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(document, document.contains("Offering Provider") && document.contains("Day Care"));
    start();
    facade.printContract(key(contractID));
    final List<String> printed = norvora.util.xml.impl.XMLPrintStream.getPrintedDocuments();
    // The print is checked against the last document the print stream recorded: it must end with a
    // newline followed by exactly the preview's text.
    assertTrue(printed.get(printed.size() - 1).endsWith("\n" + document));

    final norvora.cpm.facade.struct.ProviderOfferingTabbedList tabbed =
      new norvora.cpm.facade.struct.ProviderOfferingTabbedList();
    // IDs are joined by tabs, the form this modify call takes, so that the contract covers both
    // offerings.
    tabbed.tabbedList = firstID + "\t" + secondID;
    start();
    facade.modifyContractProviderOfferings(key(contractID), tabbed);
    start();
    final norvora.cpm.facade.struct.ViewFlatRateProviderOfferingDetails covered =
      FlatRateContractFactory.newInstance().viewProviderFlatRateContract(key(contractID))
        .viewContractProviderOfferingDetailsList
        .viewFlatRateProviderOfferingDetails.get(1);
    final norvora.cpm.sl.entity.struct.ContractPOLinkKey link =
      new norvora.cpm.sl.entity.struct.ContractPOLinkKey();
    link.contractPOLinkID = covered.contractProviderOfferingLinkID;
    start();
    assertEquals(covered.providerOfferingID, facade
      .viewProviderOfferingByContractVersionProviderOffering(link).providerOfferingDtls
      .providerOfferingID);
    start();
    facade.deleteProviderOfferingFromContract(link);
    start();
    offerings = facade.viewProviderOfferingsForProviderContract(contractKey);
    // firstID + secondID minus the removed ID leaves the other ID: with IDs 10 and 11, removing 11
    // leaves "10".
    assertEquals(String.valueOf(firstID + secondID - covered.providerOfferingID),
      offerings.currentProviderOfferingTabbedList);
  }

  /** The offerings of a provider group's contract: the group's providers and their offerings. */
  @Test
  public void providerGroupContractOfferings() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Group Member");
    final long offeringID = ContractFixture.providerOffering(providerID, "Group Care");
    // group[0] is the group's concern role ID and group[1] is the associate record's ID.
    final long[] group = ContractFixture.providerGroup("Care Group", providerID);
    final norvora.cpm.facade.struct.FlatRateContractDetails details =
      ContractFixture.contract(0, "");
    details.pgConcernRoleID = group[0];
    details.createFlatRateContractAuxDetails.providerList = String.valueOf(group[1]);
    start();
    final long contractID = FlatRateContractFactory.newInstance()
      .createProviderGroupFlatRateContract(details).contractVersionKey.contractVersionID;
    final ContractManagement facade = ContractManagementFactory.newInstance();
    final norvora.cpm.sl.entity.struct.ProviderGroupKey groupKey =
      new norvora.cpm.sl.entity.struct.ProviderGroupKey();
    groupKey.providerGroupConcernRoleID = group[0];
    start();
    assertEquals("Group Member", facade.listProviderGroupAssociatesForProviderGroup(groupKey)
      .providerDetails.get(0).description);

    final norvora.cpm.facade.struct.ProviderOfferingTabbedList tabbed =
      new norvora.cpm.facade.struct.ProviderOfferingTabbedList();
    tabbed.tabbedList = String.valueOf(offeringID);
    start();
    // After this call the group contract covers the member's offering.
    facade.modifyContractProviderOfferingsForProviderGroupContract(key(contractID), tabbed);
    final norvora.cpm.facade.struct.ProviderContractKey contractKey =
      new norvora.cpm.facade.struct.ProviderContractKey();
    contractKey.contractVersionID = contractID;
    // For a group contract, the providerID field carries the group's concern role ID.
    contractKey.providerID = group[0];
    start();
    final norvora.cpm.facade.struct.ProviderOfferingDetailsList offerings =
      facade.viewProviderOfferingsForProviderGroupContract(contractKey);
    // Only the one offering of the group's one member is listed, and it is the one covered.
    assertEquals(1, offerings.providerOfferingDetails.size());
    assertEquals(String.valueOf(offeringID), offerings.currentProviderOfferingTabbedList);
  }

  /** A step of a test that may be refused. */
  private interface Step {
    void run() throws Exception;
  }

  /**
   * Runs a step and returns the message of the InformationalException it throws; any other
   * exception propagates, and a step that completes fails the test.
   */
  private static String refusal(final Step step) throws Exception {
    try {
      step.run();
    } catch (final InformationalException e) {
      return e.getMessage();
    }
    fail("the step was not refused");
    // fail throws an AssertionError, so this return is never reached; Java still requires it.
    return null;
  }

  /** A provider group's own parties can be contacts of its contracts, as a provider's can. */
  @Test
  public void providerGroupParties() throws Exception {
    ContractFixture.user();
    final long[] group = ContractFixture.providerGroup("Party Group",
      ContractFixture.provider("Party Member"));
    // The person is inserted directly as a concern role, without a participant registration.
    final norvora.core.struct.ConcernRoleDtls person = new norvora.core.struct.ConcernRoleDtls();
    person.concernRoleName = "Gina Group";
    start();
    norvora.core.fact.ConcernRoleFactory.newInstance().insert(person);
    // The group member is built through the injected DAOs rather than a facade: the party DAO
    // gives a new record, cast to ProviderMember and tied to the group's organization and the
    // person's concern role.
    final com.google.inject.Injector injector = norvora.util.persistence.GuiceWrapper.getInjector();
    final norvora.provider.impl.ProviderMember member = (norvora.provider.impl.ProviderMember)
      injector.getInstance(norvora.provider.impl.ProviderPartyDAO.class).newInstance();
    member.setProviderOrganization(injector.getInstance(
      norvora.provider.impl.ProviderOrganizationDAO.class).get(group[0]));
    member.setParty(injector.getInstance(norvora.participant.impl.ConcernRoleDAO.class).get(
      person.concernRoleID));
    member.setDateRange(new norvora.util.type.DateRange(Date.getCurrentDate(), Date.kZeroDate));
    // The member insert runs in the transaction opened before the concern role insert, since no
    // new start is made.
    member.insert();
    final norvora.core.struct.ConcernRoleKey groupKey =
      new norvora.core.struct.ConcernRoleKey();
    groupKey.concernRoleID = group[0];
    start();
    // The group's ID is passed where a provider's would be, and the group's own member Gina Group
    // comes first among the parties.
    assertEquals("Gina Group", ContractManagementFactory.newInstance().listProviderParties(
      groupKey).contractContactDetails.get(0).providerPartyName);
  }

  /**
   * A contracted offering's place limit: the contract's period read through the offering's link,
   * a limit added for it; a provider group's contracts listed.
   */
  @Test
  public void contractedPlaceLimitAndGroupContracts() throws Exception {
    ContractFixture.user();
    final long providerID = ContractFixture.provider("Limit Provider");
    // The service comes from MaintainServiceOfferingTest.offering, with its unit of measure
    // changed to UOM1 before creation, unlike the fixture's UOM2 services.
    final CreateSODetails placeService = MaintainServiceOfferingTest.offering("Day Care");
    placeService.serviceOfferingDtls.unitOfMeasure = "UOM1";
    final ProviderOfferingDtls placeOffering = new ProviderOfferingDtls();
    placeOffering.providerConcernRoleID = providerID;
    placeOffering.startDate = Date.getCurrentDate();
    start();
    placeOffering.serviceOfferingID = MaintainServiceOfferingFactory
      .newInstance().createServiceOffering(placeService).serviceOfferingID;
    start();
    final long offeringID = ProviderOfferingFactory.newInstance()
      .createProviderOffering(placeOffering).providerOfferingID;
    final long contractID = ContractFixture.flatRateContract(providerID, offeringID);
    final ContractManagement facade = ContractManagementFactory.newInstance();
    final ContractPOLinkKey link = new ContractPOLinkKey();
    start();
    // The contract covers this one offering, so its first offering link is the one the place limit
    // is added through.
    link.contractPOLinkID = FlatRateContractFactory.newInstance()
      .viewProviderFlatRateContract(key(contractID)).viewContractProviderOfferingDetailsList
      .viewFlatRateProviderOfferingDetails.get(0).contractProviderOfferingLinkID;
    start();
    // The contract's start and end are read through the offering's link, without the contract ID.
    final PlaceLimitContractDetails period =
      facade.readContractDateRangeByContractProviderOfferingLink(link);
    assertEquals(Date.getCurrentDate(), period.startDate);
    assertEquals(Date.getCurrentDate().addDays(364), period.endDate);

    // The limit spans the whole contract period read above.
    final ContractedPlaceLimitDetails limit = new ContractedPlaceLimitDetails();
    limit.startDate = period.startDate;
    limit.endDate = period.endDate;
    limit.placeLimit = 4;
    limit.comments = "Four beds";
    start();
    final ProviderOfferingPlaceLimitKey limitKey =
      facade.addContractedPlaceLimitForProvider(limit, link).providerOfferingPlaceLimitKey;
    start();
    final ProviderOfferingPlaceLimitDtls added = ProviderOfferingPlaceLimitFactory.newInstance()
        .viewProviderOfferingPlaceLimit(limitKey);
    assertEquals(4, added.placeLimit);
    assertEquals(offeringID, added.providerOfferingID);
    // The limit added through the link is recorded against both the provider offering and the
    // contract version behind that link.
    assertEquals(contractID, added.contractVersionID);
    assertEquals(period.endDate, added.endDate);
    assertEquals("Four beds", added.comments);

    // The same details with a limit of zero are refused, and the message carries the text checked
    // below.
    limit.placeLimit = 0;
    start();
    final String refused = refusal(() -> facade.addContractedPlaceLimitForProvider(limit, link));
    assertTrue(refused, refused.contains("place limit must be greater: 0, 0"));

    final long[] group = ContractFixture.providerGroup("Limit Group", providerID);
    // The group contract is created as in providerGroupContractOfferings but renamed, so the
    // listing below can tell it apart.
    final FlatRateContractDetails details = ContractFixture.contract(0, "");
    details.pgConcernRoleID = group[0];
    details.name = "Group contract";
    details.createFlatRateContractAuxDetails.providerList = String.valueOf(group[1]);
    start();
    final long groupContractID = FlatRateContractFactory.newInstance()
      .createProviderGroupFlatRateContract(details).contractVersionKey.contractVersionID;
    final ProviderGroupKey groupKey = new ProviderGroupKey();
    groupKey.providerGroupConcernRoleID = group[0];
    start();
    final List<ContractViewDetails> groupContracts =
      facade.listProviderGroupContracts(groupKey).contractViewDetails;
    // Only the group's own contract is listed; the flat rate contract of its member provider made
    // earlier is not.
    assertEquals(1, groupContracts.size());
    assertEquals(groupContractID, groupContracts.get(0).contractVersionID);
    assertEquals("Group contract", groupContracts.get(0).name);
    assertEquals("CNS1", groupContracts.get(0).status);
    // A contract just created, still in status CNS1, is shown as both editable and deletable.
    assertTrue(groupContracts.get(0).editIndicator && groupContracts.get(0).deleteIndicator);
  }
}
