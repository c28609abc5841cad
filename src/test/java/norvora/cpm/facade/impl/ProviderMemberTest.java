/*
 * Exercises the provider member facade: adding people as members of a provider or a provider
 * group, reading them in their several page forms, changing them, assigning them to the provider's
 * offerings, and the refusals. There is no set-up method; every facade call is preceded by start,
 * which opens a new online transaction, and rollBack undoes the writes after each test. Providers,
 * participants and offerings come from ContractFixture, while newMember and change build the
 * create and modify details. refused starts the transaction itself and compares messages in lower
 * case.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.intf.ProviderMember;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderMemberDetails;
import norvora.cpm.facade.struct.ProviderMemberOfferingDetails;
import norvora.cpm.facade.struct.VersionNo;
import norvora.cpm.facade.struct.ViewProviderMemberDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderMemberOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the provider member facade.
 */
public class ProviderMemberTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * Obtained when the test instance is built, before any transaction is started; every facade call
   * comes later, after start.
   */
  private final ProviderMember facade = ProviderMemberFactory.newInstance();

  private interface Call {
    void run() throws Exception;
  }

  /** Makes a call and checks it is refused with a message holding the words given. */
  private static void refused(final Call call, final String words) {
    try {
      start();
      call.run();
      // fail's AssertionError is not an Exception, so a call that goes through is not taken for a
      // refusal.
      fail("not refused: " + words);
    } catch (final Exception e) {
      // The message is lower-cased, so the words passed in must be written in lower case to match.
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains(words));
    }
  }

  /** The change of a member to a PMR2 in position PMP1. */
  private static ProviderMemberDetails change(final ProviderPartyKey key, final int versionNo) {
    // Only the key, role, position and version are set; every other field is left as the new
    // struct has it.
    final ProviderMemberDetails modify = new ProviderMemberDetails();
    modify.providerPartyID = key.providerPartyID;
    modify.memberRole = "PMR2";
    modify.position = "PMP1";
    modify.versionNo = versionNo;
    return modify;
  }

  /** The member details of a new person added as a caregiver from today. */
  private static CreateProviderMemberDetails newMember(final long providerID) {
    final CreateProviderMemberDetails details = new CreateProviderMemberDetails();
    details.providerID = providerID;
    details.name = "Jane Carer";
    details.role = "PMR3";
    details.position = "PMP2";
    // No toDate is set here; refusals sets one before today to get a member that ends before it
    // starts.
    details.fromDate = Date.getCurrentDate();
    return details;
  }

  /**
   * Add a member (registering the person), view, list (without the provider's participant),
   * modify, view its history and remove it.
   */
  @Test
  public void memberOfProvider() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    // A participant exists beside the member, yet each list below holds one entry.
    ContractFixture.participant(providerID, "Acme Supplies", "PPT1");
    start();
    final ProviderPartyKey key = new ProviderPartyKey();
    // Only the new party's ID is kept from the result; every later read goes through this key.
    key.providerPartyID = facade.createProviderMemberDetails(newMember(providerID))
      .providerPartyID;
    start();
    final ViewProviderMemberDetails view = facade.viewMember(key);
    assertEquals("Jane Carer", view.name);
    assertEquals("PMR3", view.role);
    final ConcernRoleKey providerKey = new ConcernRoleKey();
    providerKey.concernRoleID = providerID;
    start();
    assertEquals(1, facade.listMembersForConcernRole(providerKey).detailsList.size());
    start();
    assertEquals(1, facade.listMembersByConcernRole(providerKey).providerMemberSummaryDetailsList
      .size());

    start();
    // Passes the version from the earlier view; nothing has changed the member since, so it is
    // still current.
    facade.modifyProviderMember(change(key, view.versionNo));
    start();
    assertEquals("PMR2", facade.viewMember(key).role);
    start();
    assertEquals("Acme Care", facade.listMembershipHistory(key).historyDetails.get(0)
      .providerName);
    start();
    // The tab text joins the member's name and the provider's name with a spaced dash.
    assertEquals("Jane Carer - Acme Care", facade.viewProviderMemberTabDetails(key)
      .providerMemberTabDetails);

    final KeyVersionDetails delete = new KeyVersionDetails();
    delete.id = key.providerPartyID;
    start();
    // The version is read again after the modification, so the delete is not refused as changed.
    delete.version = facade.viewMember(key).versionNo;
    start();
    facade.deleteMember(delete);
    start();
    // The deleted member can still be viewed, with its record status changed.
    assertEquals("RST2", facade.viewMember(key).recordStatus);
  }

  /** Assign a member to an offering of its provider, modify and remove the assignment. */
  @Test
  public void memberOffering() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final long providerOfferingID = ContractFixture.providerOffering(providerID, "Counselling");
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals("Counselling", facade.listProviderOfferings(providerKey).details.get(0)
      .description);
    final ProviderPartyKey key = new ProviderPartyKey();
    start();
    key.providerPartyID = facade.createProviderMemberDetails(newMember(providerID))
      .providerPartyID;

    // Only the member's party ID and the offering ID are filled in; the service offering name read
    // back comes from the offering.
    final ProviderMemberOfferingDetails offering = new ProviderMemberOfferingDetails();
    offering.dtls.providerPartyID = key.providerPartyID;
    offering.dtls.providerOfferingID = providerOfferingID;
    start();
    final ProviderMemberOfferingKey offeringKey = new ProviderMemberOfferingKey();
    offeringKey.providerMemberOfferingID = facade.createProviderMemberOffering(offering)
      .providerMemberOfferingID;
    start();
    final ProviderMemberOfferingDetails read = facade.viewProviderMemberOffering(offeringKey);
    assertEquals("Counselling", read.serviceOfferingName);
    read.dtls.comments = "Weekends";
    final VersionNo versionNo = new VersionNo();
    // The version goes to the modify as a separate VersionNo argument, next to the changed
    // details.
    versionNo.versionNo = read.dtls.versionNo;
    start();
    facade.modifyProviderMemberOffering(read, versionNo);
    start();
    assertEquals("Weekends", facade.listProviderMemberOfferings(key).details.get(0).dtls
      .comments);
    // Set back to the version read before the modification, so the delete is expected to be
    // refused with a message about a change, which exercises the version check.
    versionNo.versionNo = read.dtls.versionNo;
    refused(() -> facade.deleteProviderMemberOffering(offeringKey, versionNo), "changed");
    start();
    // The fresh version lets this second delete go through.
    versionNo.versionNo = facade.viewProviderMemberOffering(offeringKey).dtls.versionNo;
    start();
    facade.deleteProviderMemberOffering(offeringKey, versionNo);
    start();
    // After the delete, the member's offering list is empty.
    assertEquals(0, facade.listProviderMemberOfferings(key).details.size());
  }

  /** A member without a person or a name, and one ending before it starts, are refused. */
  @Test
  public void refusals() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    final CreateProviderMemberDetails noName = newMember(providerID);
    // An empty name is refused with a message that mentions the name.
    noName.name = "";
    refused(() -> facade.createProviderMemberDetails(noName), "name");
    final CreateProviderMemberDetails backwards = newMember(providerID);
    // newMember sets fromDate to today, so a toDate of yesterday ends the member before it starts.
    backwards.toDate = Date.getCurrentDate().addDays(-1);
    refused(() -> facade.createProviderMemberDetails(backwards), "date");
  }

  /**
   * The member pages' flow: add with the offerings list, read with its context, change as an
   * unassigned member, the employment history, the party summary and the person searches.
   */
  @Test
  public void memberPagesReadsAndChanges() throws Exception {
    final long providerID = ContractFixture.provider("Acme Care");
    ContractFixture.providerOffering(providerID, "Counselling");
    final ProviderKey providerKey = new ProviderKey();
    providerKey.providerConcernRoleID = providerID;
    start();
    assertEquals("Counselling", facade.listActiveProviderOfferingsByProvider(providerKey)
      .providerOfferingSummaryDetails.get(0).name);
    final ProviderPartyKey key = new ProviderPartyKey();
    start();
    // createProviderMember is used here instead of createProviderMemberDetails; both take the same
    // details.
    key.providerPartyID = facade.createProviderMember(newMember(providerID)).providerPartyID;
    start();
    final norvora.cpm.facade.struct.ProviderMemberAndContextDetails read =
      facade.readProviderMemberDetailsAndContext(providerKey, key);
    assertEquals("PMR3", read.providerMemberDetails.role);
    assertEquals("Jane Carer - Acme Care", read.caseMenuData.menuData);
    start();
    assertEquals("Jane Carer - Acme Care",
      facade.readProviderPartySummaryDetails(key).description);
    start();
    assertEquals("Jane Carer - Acme Care",
      facade.viewProviderMemberContextDescription(key, providerKey).menuData);

    start();
    // The unassigned variant of modify takes the same details that change builds, with the version
    // from the read above.
    facade.modifyUnassignedProviderMember(change(key, read.providerMemberDetails.versionNo));
    start();
    assertEquals("PMR2", facade.viewMember(key).role);
    start();
    final norvora.cpm.facade.struct.ProviderEmploymentHistory job =
      facade.listEmploymentHistory(key).dtls.get(0);
    assertEquals("Acme Care", job.employerName);
    assertEquals("PMR2", job.empOccupation);

    final norvora.cpm.facade.struct.SearchPersonKey search =
      new norvora.cpm.facade.struct.SearchPersonKey();
    // Only the last name is given; each search is expected to find exactly one match, the member
    // added above.
    search.searchKey.lastName = "Carer";
    start();
    assertEquals(1, facade.searchPersonAndRepresentative(search).details.size());
    start();
    assertEquals(1, facade.searchPersonAndRepresentative1(search).personDetails.size());
  }

  /** A member of a provider group is changed and described with the group's name. */
  @Test
  public void memberOfProviderGroup() throws Exception {
    final norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails group =
      new norvora.cpm.facade.struct.ProviderGroupEnrollmentDetails();
    group.name = "North Group";
    group.paymentFrequency = "PF1";
    start();
    final norvora.cpm.sl.entity.struct.ProviderGroupKey groupKey =
      new norvora.cpm.sl.entity.struct.ProviderGroupKey();
    // Only the group's concern role ID is kept; it serves as the provider ID of the new member.
    groupKey.providerGroupConcernRoleID = norvora.cpm.facade.fact.ProviderGroupFactory
      .newInstance().enrollProviderGroup(group).concernRoleID;
    start();
    final ProviderPartyKey key = facade.createProviderGroupMember(
      newMember(groupKey.providerGroupConcernRoleID));
    start();
    assertEquals("Jane Carer - North Group",
      facade.viewProviderGroupMemberContextDescription(key, groupKey).menuData);
    start();
    // The view that supplies the version and the modify that uses it each run in their own
    // transaction.
    final ProviderMemberDetails modify = change(key, facade.viewMember(key).versionNo);
    start();
    facade.modifyProviderGroupMember(modify);
    start();
    assertEquals("PMR2", facade.viewMember(key).role);
  }
}
