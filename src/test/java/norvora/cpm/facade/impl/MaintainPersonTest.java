/*
 * Drives the person facade through registration, viewing, searches, membership and employment
 * histories, wait lists and deletion. setUp starts one online transaction before each test and
 * builds the facade, and rollBack undoes the test's writes. Within a test the facade is called
 * repeatedly inside that one transaction; only the wait list test starts another. Other facades,
 * and the DAOs behind the wait list classes, build the providers, memberships and wait list
 * entries that the person pages read.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.MaintainPersonFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderMemberFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.intf.MaintainPerson;
import norvora.core.fact.ConcernRoleFactory;
import norvora.cpm.facade.struct.CreatePersonDetails;
import norvora.cpm.facade.struct.CreateProviderMemberDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.CreateUnassignedProviderMemberDetails;
import norvora.cpm.facade.struct.PersonKey;
import norvora.cpm.facade.struct.SearchPersonKey;
import norvora.cpm.sl.entity.struct.SearchPersonDetails1;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The person pages: registering, viewing, searching, histories, wait lists and closing.
 */
public class MaintainPersonTest {

  private MaintainPerson facade;

  @Before
  public void setUp() {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    facade = MaintainPersonFactory.newInstance();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  /**
   * Creates a person with only a name set, for tests that need no address or phone.
   */
  private PersonKey create(final String name) throws Exception {
    final CreatePersonDetails dtls = new CreatePersonDetails();

    dtls.name = name;
    return facade.createPerson(dtls);
  }

  @Test
  public void createViewAndSearch() throws Exception {
    final CreatePersonDetails dtls = new CreatePersonDetails();

    dtls.name = "Ann Testperson";
    dtls.addressData = "AET2=1 Oak Road\nAET1=Springfield";
    dtls.phoneNumber = "5551234";
    final PersonKey key = facade.createPerson(dtls);
    final ConcernRoleKey roleKey = new ConcernRoleKey();

    roleKey.concernRoleID = key.concernRoleID;
    // A phone number given at registration is expected to create a primary phone record, so the
    // role's primaryPhoneNumberID is non-zero.
    assertEquals(true, ConcernRoleFactory.newInstance().read(roleKey).primaryPhoneNumberID != 0L);

    assertEquals("Ann Testperson", facade.viewPerson(key).name);
    assertEquals(key.concernRoleID, facade.viewPersonDetails(key).concernRoleID);
    final SearchPersonKey search = new SearchPersonKey();

    // The name was entered as one string, yet a search on its last word alone finds the person.
    search.searchKey.lastName = "Testperson";
    assertEquals(1, facade.searchPerson(search).details.size());
    final SearchPersonDetails1 found = facade.searchPerson1(search).personDetails.get(0)
      .searchDetails;
    // The search result is expected to carry the AET2 line as addressLine1, the AET1 line as city,
    // and the whole address string unchanged in addressOpt.
    assertEquals("1 Oak Road", found.addressLine1);
    assertEquals("Springfield", found.city);
    assertEquals(dtls.addressData, found.addressOpt);
    // A person just registered belongs to no provider, so it counts as an unassigned member.
    assertEquals(1, facade.searchUnassignedProviderMember(search).searchUnassignedMembers.size());
  }

  /** A person's participation in a provider is no membership; the person's membership is. */
  @Test
  public void historiesAndWaitLists() throws Exception {
    final PersonKey key = create("Bo Histperson");
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();

    enrol.providerName = "Hist Care";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "PTN1";
    final CreateProviderParticipantDetails link = new CreateProviderParticipantDetails();

    link.providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
    link.participantID = key.concernRoleID;
    link.type = "T1";
    ProviderParticipantFactory.newInstance().createProviderParticipant(link);
    final SearchPersonKey search = new SearchPersonKey();

    search.searchKey.lastName = "Histperson";
    // With only the participant link, providerMembership is empty, the person is still unassigned
    // and the membership history is empty.
    assertEquals("", facade.searchPerson(search).details.get(0).providerMembership);
    assertEquals(1, facade.searchUnassignedProviderMember(search).searchUnassignedMembers.size());
    assertEquals(0, facade.listPersonMembershipHistory(key).historyDetails.size());
    final CreateProviderMemberDetails member = new CreateProviderMemberDetails();

    member.providerID = link.providerID;
    member.memberID = key.concernRoleID;
    member.role = "PMR3";
    // Making the person a member is what fills in providerMembership, takes the person out of the
    // unassigned search and adds a membership history row; one employment history row is also
    // expected.
    ProviderMemberFactory.newInstance().createProviderMemberDetails(member);
    assertEquals("Hist Care", facade.searchPerson(search).details.get(0).providerMembership);
    assertEquals(0, facade.searchUnassignedProviderMember(search).searchUnassignedMembers.size());
    assertEquals("Hist Care",
      facade.listPersonMembershipHistory(key).historyDetails.get(0).providerName);
    assertEquals(1, facade.listPersonEmploymentHistory(key).empHistoryDetails.size());
  }

  @Test
  public void unassignedMemberAndDelete() throws Exception {
    final CreateUnassignedProviderMemberDetails dtls = new CreateUnassignedProviderMemberDetails();

    dtls.name = "Cy Memberperson";
    final PersonKey key = facade.createUnassignedProviderMember(dtls);

    facade.deletePerson(key);
    // Deleting does not remove the record: the person can still be viewed, and its recordStatus is
    // CRS2.
    assertEquals("CRS2", facade.viewPerson(key).recordStatus);
  }

  /**
   * Puts the place fixture's client on the wait list of its provider's offering and of its
   * provider, and removes the provider entry.
   *
   * @return the client's person key.
   */
  private ConcernRoleKey waitingPerson() throws Exception {
    final PlaceFixture fixture = PlaceFixture.make();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final com.google.inject.Injector injector =
      norvora.util.persistence.GuiceWrapper.getInjector();
    // The first offering the DAO finds for the fixture's provider is used, so the fixture's
    // provider must have at least one offering.
    final norvora.providerservice.impl.ProviderOffering offering = injector
      .getInstance(norvora.providerservice.impl.ProviderOfferingDAO.class).searchBy(
        injector.getInstance(norvora.provider.impl.ProviderDAO.class)
          .get(fixture.providerID)).iterator().next();
    // A Resource standing for the provider itself, so that a wait list can be kept for the
    // provider as well as for its offering.
    final norvora.waitlist.impl.Resource provider = new norvora.waitlist.impl.Resource() {
      @Override
      public long getResourceID() {
        return fixture.providerID;
      }

      @Override
      public norvora.codetable.impl.WAITLISTTYPEEntry getResourceType() {
        return norvora.codetable.impl.WAITLISTTYPEEntry.PROVIDER;
      }
    };
    norvora.waitlist.impl.WaitListEntry entry = null;
    // One wait list is created per resource, offering first and provider second, each holding one
    // entry for the client with a review date three days ahead.
    for (final norvora.waitlist.impl.Resource resource
      : new norvora.waitlist.impl.Resource[] {offering, provider}) {
      final norvora.waitlist.impl.WaitList waitList = injector
        .getInstance(norvora.waitlist.impl.WaitListDAO.class).newInstance();
      waitList.setResource(resource);
      waitList.insert();
      entry = injector
        .getInstance(norvora.waitlist.impl.WaitListEntryDAO.class).newInstance();
      entry.setWaitList(waitList);
      entry.setClient(fixture.clientRoleID);
      entry.setReviewDate(norvora.util.type.Date.getCurrentDate().addDays(3));
      entry.insert();
    }
    // After the loop, entry holds the provider's entry, so only that one is removed, with reason
    // WRR1; the offering's entry stays open.
    entry.removeFromWaitList(norvora.codetable.impl.WAITLISTREMOVALREASONEntry.get("WRR1"),
      entry.getVersionNo());
    final norvora.core.sl.entity.struct.CaseParticipantRoleKey roleKey =
      new norvora.core.sl.entity.struct.CaseParticipantRoleKey();
    roleKey.caseParticipantRoleID = fixture.clientRoleID;
    final ConcernRoleKey key = new ConcernRoleKey();
    // The entries were made for the client's case participant role, so its participantRoleID is
    // read to get the person's concern role ID for the facade.
    key.concernRoleID = norvora.core.sl.entity.fact.CaseParticipantRoleFactory.newInstance()
      .read(roleKey).participantRoleID;
    // failOperation is called on the informational manager before returning; the calling test
    // starts a new online transaction before it uses the facade.
    TransactionInfo.getInformationalManager().failOperation();
    return key;
  }

  /**
   * All of a person's wait list entries are listed, with what each one waits for; the person's
   * wait list shows only the open entries.
   */
  @Test
  public void waitListsOfPerson() throws Exception {
    final ConcernRoleKey key = waitingPerson();
    TransactionInfo.startTransaction(TransactionType.kOnline);
    final norvora.core.facade.struct.ConcernRoleWaitListDetailsList list =
      facade.listWaitListEntriesForPerson(key);
    // Both entries are listed: the offering's entry first with status WES1, and the removed
    // provider entry second with status WES3.
    assertEquals(2, list.dtls.size());
    assertEquals("Foster Care, Oak Hollow", list.dtls.get(0).waitListName);
    assertEquals("WES1", list.dtls.get(0).status);
    assertEquals("Oak Hollow", list.dtls.get(1).waitListName);
    assertEquals("WES3", list.dtls.get(1).status);
    final norvora.core.facade.struct.ConcernRoleWaitListStructList open =
      facade.listWaitList(key);
    // Only the offering's entry is still open, and as the only entry on its newly made wait list
    // it stands at position 1.
    assertEquals(1, open.dtls.size());
    assertEquals("Foster Care", open.dtls.get(0).serviceOfferingName);
    assertEquals("Oak Hollow", open.dtls.get(0).providerName);
    assertEquals(1, open.dtls.get(0).position);
  }

  /** A person's membership of a provider group is part of its membership history. */
  @Test
  public void membershipHistoryListsProviderGroups() throws Exception {
    final PersonKey key = create("Di Groupperson");
    final long groupID = MaintainProviderGroupTrainingProgramTest.group("Hist Group");

    // The group membership is made through the training program test's helpers and shows up as the
    // single row of the membership history, with concern role type CRT9.
    MaintainProviderGroupTrainingProgramTest.groupMember(groupID, key.concernRoleID);
    assertEquals(1, facade.listPersonMembershipHistory(key).historyDetails.size());
    assertEquals("CRT9",
      facade.listPersonMembershipHistory(key).historyDetails.get(0).concernRoleType);
  }
}
