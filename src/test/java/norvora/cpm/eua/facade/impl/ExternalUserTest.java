package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.party;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.reference;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.struct.ExternalUserDetails;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.fact.ExternalUserFactory;
import norvora.cpm.eua.facade.intf.ExternalUser;
import norvora.cpm.eua.facade.struct.ExternalMemberCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalProviderCreationDetails;
import norvora.cpm.eua.facade.struct.ExternalRelationshipDetails;
import norvora.cpm.eua.facade.struct.ExternalUserPasswordDetails;
import norvora.cpm.eua.facade.struct.ProviderMemberList;
import norvora.cpm.eua.facade.struct.ReestablishPasswordDetails;
import norvora.util.dataaccess.Store;
import org.junit.After;
import org.junit.Test;

/**
 * External accounts as the external pages keep them: made for a provider by its reference
 * number, read by the logged-in user, its password reset, and accounts for the provider's
 * members; with the refusals of an unknown reference, a taken user name, a wrong password and
 * someone who is not an active member.
 */
public class ExternalUserTest {

  private final ExternalUser facade = ExternalUserFactory.newInstance();

  @After
  public void rollBack() {
    ExternalUserFixture.logout();
    Store.rollback();
  }

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  @Test
  public void createReadAndReestablish() throws Exception {
    final long providerID = provider("Ash House");
    login("ash1", providerID);

    start();
    final ExternalUserDetails current = facade.readCurrentExternalUser();
    assertEquals("ash1", current.userName);
    assertEquals("Ash House", current.fullName);
    assertTrue(current.accountEnabled);
    start();
    facade.readContextDescription();
    final ExternalUserKey userKey = new ExternalUserKey();
    userKey.userName = "ash1";
    start();
    assertEquals(providerID, facade.searchParticipantLinksByUsername(userKey).dtls.item(0)
      .participantRoleID);

    final ReestablishPasswordDetails reset = new ReestablishPasswordDetails();
    reset.username = "ash1";
    reset.referenceNumber = reference(providerID);
    start();
    facade.reestablishPassword(reset);
    reset.referenceNumber = "999";
    try {
      start();
      facade.reestablishPassword(reset);
      fail("a password reset with another reference number");
    } catch (final Exception e) {
      assertRefused(e, "is not that of the provider or provider group of the user ash1");
    }
  }

  @Test
  public void refusesUnknownReferenceTakenNameAndWrongPassword() throws Exception {
    final long providerID = provider("Birch Lodge");
    final ExternalProviderCreationDetails create = new ExternalProviderCreationDetails();
    create.username = "birch";
    create.referenceNumber = "NO-SUCH-REF";
    try {
      start();
      facade.createExternalUser(create);
      fail("an account for an unknown reference number");
    } catch (final Exception e) {
      assertRefused(e, "No provider or provider group has the reference number NO-SUCH-REF");
    }
    login("birch", providerID);
    create.referenceNumber = reference(providerID);
    try {
      start();
      facade.createExternalUser(create);
      fail("a second account with a taken user name");
    } catch (final Exception e) {
      assertRefused(e, "The user name birch is already taken");
    }
    final ExternalUserPasswordDetails password = new ExternalUserPasswordDetails();
    password.currentPassword = "guess";
    password.newPassword = "n3w";
    password.confirmPassword = "n3w";
    try {
      start();
      facade.modifyExternalUserPassword(password);
      fail("a password change with a wrong current password");
    } catch (final Exception e) {
      assertRefused(e, "The old password is not correct");
    }
  }

  @Test
  public void membersGetAccountsOthersAreRefused() throws Exception {
    final long providerID = provider("Cedar Hall");
    final long outsiderID = party(providerID, "Olly Outsider", "");
    final long memberID = party(providerID, "Mia Member", "PMR3");
    login("cedar", providerID);

    start();
    final ProviderMemberList members = facade.listAllActiveProviderMembers();
    assertEquals(1, members.providerMember.size());
    assertEquals("Mia Member", members.providerMember.item(0).name);

    final ExternalMemberCreationDetails member = new ExternalMemberCreationDetails();
    member.username = "mia";
    member.concernRoleID = memberID;
    start();
    facade.createMemberExternalUser(member);
    final ExternalUserKey userKey = new ExternalUserKey();
    userKey.userName = "mia";
    start();
    assertEquals(providerID, facade.searchParticipantLinksByUsername(userKey).dtls.item(0)
      .participantRoleID);
    final ConcernRoleKey memberKey = new ConcernRoleKey();
    memberKey.concernRoleID = memberID;
    start();
    final ExternalRelationshipDetails relationship = facade.getExternalRelationshipDetails(
      memberKey);
    assertEquals(providerID, relationship.providerConcernRoleID);
    assertEquals("CRT8", relationship.providerType);

    member.username = "olly";
    member.concernRoleID = outsiderID;
    try {
      start();
      facade.createMemberExternalUser(member);
      fail("an account for someone who is not a member");
    } catch (final Exception e) {
      assertRefused(e, "Olly Outsider is not an active member of the provider Cedar Hall");
    }
  }
}
