package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.fact.CPMExternalUserParticipantAccessFactory;
import norvora.cpm.facade.intf.CPMExternalUserParticipantAccess;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkDetails;
import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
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
    Store.rollback();
  }

  static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** An external user linked to a participant; returns the key of the user. */
  static ExternalUserKey linkedUser(final String userName, final long participantID)
    throws Exception {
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
    key.key.externalUserParticipantLinkID = facade.searchParticipantLinksByUsername(user).dtls
      .dtls.get(0).externalUserParticipantLinkID;
    start();
    final ExternalUserParticipantLinkDetails read = facade.readParticipantLink(key);
    assertEquals(providerID, read.dtls.participantRoleID);
    assertEquals("pat", read.dtls.userName);
    assertEquals("pat", read.context.userName);
  }
}
