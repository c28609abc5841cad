package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.facade.fact.MaintainPersonFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderParticipantFactory;
import norvora.cpm.facade.intf.MaintainPerson;
import norvora.core.fact.ConcernRoleFactory;
import norvora.cpm.facade.struct.CreatePersonDetails;
import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.CreateUnassignedProviderMemberDetails;
import norvora.cpm.facade.struct.PersonKey;
import norvora.cpm.facade.struct.SearchPersonKey;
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

  private PersonKey create(final String name) throws Exception {
    final CreatePersonDetails dtls = new CreatePersonDetails();

    dtls.name = name;
    return facade.createPerson(dtls);
  }

  @Test
  public void createViewAndSearch() throws Exception {
    final CreatePersonDetails dtls = new CreatePersonDetails();

    dtls.name = "Ann Testperson";
    dtls.phoneNumber = "5551234";
    final PersonKey key = facade.createPerson(dtls);
    final ConcernRoleKey roleKey = new ConcernRoleKey();

    roleKey.concernRoleID = key.concernRoleID;
    assertEquals(true, ConcernRoleFactory.newInstance().read(roleKey).primaryPhoneNumberID != 0L);

    assertEquals("Ann Testperson", facade.viewPerson(key).name);
    assertEquals(key.concernRoleID, facade.viewPersonDetails(key).concernRoleID);
    final SearchPersonKey search = new SearchPersonKey();

    search.searchKey.lastName = "Testperson";
    assertEquals(1, facade.searchPerson(search).details.size());
    assertEquals(1, facade.searchPerson1(search).personDetails.size());
    assertEquals(1, facade.searchUnassignedProviderMember(search).searchUnassignedMembers.size());
  }

  @Test
  public void historiesAndWaitLists() throws Exception {
    final PersonKey key = create("Bo Histperson");
    final ConcernRoleKey roleKey = new ConcernRoleKey();

    roleKey.concernRoleID = key.concernRoleID;
    final ProviderEnrollmentDetails enrol = new ProviderEnrollmentDetails();

    enrol.providerName = "Hist Care";
    enrol.providerCategory = "CPMPCN1";
    enrol.providerType = "PTN1";
    final CreateProviderParticipantDetails link = new CreateProviderParticipantDetails();

    link.providerID = ProviderFactory.newInstance().createProviderEnrollment(enrol).concernRoleID;
    link.participantID = key.concernRoleID;
    link.type = "T1";
    ProviderParticipantFactory.newInstance().createProviderParticipant(link);
    assertEquals("Hist Care",
      facade.listPersonMembershipHistory(key).historyDetails.get(0).providerName);
    assertEquals(1, facade.listPersonEmploymentHistory(key).empHistoryDetails.size());
    facade.listWaitListEntriesForPerson(roleKey);
    facade.listWaitList(roleKey);
  }

  @Test
  public void unassignedMemberAndDelete() throws Exception {
    final CreateUnassignedProviderMemberDetails dtls = new CreateUnassignedProviderMemberDetails();

    dtls.name = "Cy Memberperson";
    final PersonKey key = facade.createUnassignedProviderMember(dtls);

    facade.deletePerson(key);
    assertEquals("CRS2", facade.viewPerson(key).recordStatus);
  }
}
