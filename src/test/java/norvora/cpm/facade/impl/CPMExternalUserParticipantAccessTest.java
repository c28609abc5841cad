/*
 * Tests the facade that links external users to participants. It also supplies the start and
 * linkedUser helpers that the other external tests import statically. linkedUser creates an
 * external user with fixed names, type and password, then links it to a participant, each call in
 * its own online transaction. The tests find links by user name or by the current program user,
 * then read, modify and cancel them by key. The program user is reset and the store rolled back
 * after each test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.fact.CPMExternalUserParticipantAccessFactory;
import norvora.cpm.facade.intf.CPMExternalUserParticipantAccess;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetails;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetailsList;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkNames;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * The links of external users to the participants they act for, as the administration pages use
 * them. Its static helpers make the linked users other external tests need.
 */
public class CPMExternalUserParticipantAccessTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Clearing the program user keeps a user set by one test from carrying into the next.
    TransactionInfo.setProgramUser(null);
    Store.rollback();
  }

  static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** An external user linked to a participant; returns the key of the user. */
  static ExternalUserKey linkedUser(final String userName, final long participantID)
    throws Exception {
    // Every user made here has the same first name and surname, so readLinkNames gives the same
    // full name whatever the user name.
    final ExternalUserDetails user = new ExternalUserDetails();
    user.details.userName = userName;
    user.details.firstname = "Pat";
    user.details.surname = "Provider";
    user.details.type = "EUT1";
    user.details.password = "secret1";
    user.details.passwordConfirm = "secret1";
    start();
    CPMExternalUserAccessFactory.newInstance().createUser(user);
    final ExternalUserParticipantLinkDetails link = new ExternalUserParticipantLinkDetails();
    link.dtls.userName = userName;
    link.dtls.participantRoleID = participantID;
    start();
    // The key returned is the user's, not the link's; callers find the link ID by searching that
    // user's links.
    return CPMExternalUserParticipantAccessFactory.newInstance().createParticipantLink(link);
  }

  /** A link created, found by the user's name and read by its key. */
  @Test
  public void readALink() throws Exception {
    final CPMExternalUserParticipantAccess facade =
      CPMExternalUserParticipantAccessFactory.newInstance();
    final long providerID = ContractFixture.provider("Linked Care");
    final ExternalUserKey user = linkedUser("pat", providerID);
    final ExternalUserParticipantLinkKey key = new ExternalUserParticipantLinkKey();
    start();
    // The new user has a single link, so the first row is the one just created.
    key.key.externalUserParticipantLinkID = facade.searchParticipantLinksByUsername(user).dtls
      .dtls.get(0).externalUserParticipantLinkID;
    start();
    final ExternalUserParticipantLinkDetails read = facade.readParticipantLink(key);
    assertEquals(providerID, read.dtls.participantRoleID);
    assertEquals("pat", read.dtls.userName);
    // Both the link details and the page context carry the user name.
    assertEquals("pat", read.context.userName);
  }

  /**
   * The user's own links listed and named, the link moved to another participant (not to one
   * that does not exist), then cancelled.
   */
  @Test
  public void linkListedNamedMovedAndCancelled() throws Exception {
    final CPMExternalUserParticipantAccess facade =
      CPMExternalUserParticipantAccessFactory.newInstance();
    final long providerID = ContractFixture.provider("Linked Care");
    final long otherID = ContractFixture.provider("Other Care");
    linkedUser("pat", providerID);
    // The search by current user depends on the program user, so it is set for this one call and
    // cleared right after. Later calls then do not run as the linked user.
    TransactionInfo.setProgramUser("pat");
    start();
    final ExternalUserParticipantLinkDetailsList links =
      facade.searchParticipantLinksByCurrentUser();
    TransactionInfo.setProgramUser(null);
    assertEquals(1, links.dtls.dtls.size());
    assertEquals(providerID, links.dtls.dtls.get(0).participantRoleID);
    // The context names the participant of the user's link.
    assertEquals("Linked Care", links.context.externalContext);
    final ExternalUserParticipantLinkKey key = new ExternalUserParticipantLinkKey();
    key.key.externalUserParticipantLinkID = links.dtls.dtls.get(0).externalUserParticipantLinkID;

    start();
    final ExternalUserParticipantLinkNames names = facade.readLinkNames(key);
    assertEquals("pat", names.dtls.userName);
    assertEquals("Pat Provider", names.dtls.userFullName);
    assertEquals("Linked Care", names.dtls.participantName);

    // Only the link ID and the new participant are filled in. The modify returns the key of the
    // user the link belongs to.
    final ExternalUserParticipantLinkDetails modify = new ExternalUserParticipantLinkDetails();
    modify.dtls.externalUserParticipantLinkID = key.key.externalUserParticipantLinkID;
    modify.dtls.participantRoleID = otherID;
    start();
    assertEquals("pat", facade.modifyParticipantLink(modify).key.userName);
    start();
    assertEquals(otherID, facade.readParticipantLink(key).dtls.participantRoleID);
    // Adding 1000 to the other provider's ID is taken to reach no concern role. The modify is then
    // expected to fail with the store's not-found message for concern roles.
    modify.dtls.participantRoleID = otherID + 1000;
    start();
    assertTrue(assertThrows(Exception.class, () -> facade.modifyParticipantLink(modify))
      .getMessage().contains("No record was found (ConcernRole"));

    start();
    // Cancelling returns the user's key as well. Afterwards the search by that user name finds no
    // links, so a cancelled link drops out of it.
    assertEquals("pat", facade.cancelParticipantLink(key).key.userName);
    final ExternalUserKey user = new ExternalUserKey();
    user.key.userName = "pat";
    start();
    assertEquals(0, facade.searchParticipantLinksByUsername(user).dtls.dtls.size());
  }
}
