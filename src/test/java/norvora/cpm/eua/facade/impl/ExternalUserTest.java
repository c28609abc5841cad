/*
 * Exercises the external-user facade against the store. Fixture helpers create a provider, its
 * members and a logged-in account, and each facade call then follows a fresh start(). A call is
 * checked either by its returned values or by words in its refusal. Refusals go through refused,
 * which calls start() before the call and matches only a substring of the thrown message. Every
 * test ends with ExternalUserFixture.logout() and then Store.rollback().
 */
package norvora.cpm.eua.facade.impl;

import static norvora.cpm.eua.facade.impl.ExternalUserFixture.login;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.member;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.party;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.provider;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.reference;
import static norvora.cpm.eua.facade.impl.ExternalUserFixture.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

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
import norvora.util.workflow.impl.WorkflowService;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * External accounts as the external pages keep them: made for a provider by its reference
 * number (its link starting the agency's process), read by the logged-in user, its password reset, and accounts for the provider's
 * members; with the refusals of an unknown reference, a taken user name, a wrong password,
 * a password change from an out-of-date page and someone who is not an active member.
 */
public class ExternalUserTest {

  /**
   * JUnit 4 builds a new test object for each test method, so each test gets its own facade from
   * the factory.
   */
  private final ExternalUser facade = ExternalUserFactory.newInstance();

  @After
  public void rollBack() {
    // @After runs even when a test fails, so the logout and the rollback follow every test in this
    // order.
    ExternalUserFixture.logout();
    Store.rollback();
  }

  /**
   * The whole message is passed as the assertion text, so a failure shows what was actually said;
   * a null message would throw NullPointerException instead of failing the assertion.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
  }

  /** A call refused with a message holding the words. */
  private static void refused(final String words, final ThrowingRunnable call) {
    // assertThrows accepts any Exception, so only the words tell one refusal from another; start()
    // comes first, as it does before the successful calls.
    start();
    assertRefused(assertThrows(Exception.class, call), words);
  }

  @Test
  public void createReadAndReestablish() throws Exception {
    final long providerID = provider("Ash House");
    login("ash1", providerID);
    // The account's link to the provider starts the agency's process, which reads its user.
    final String process = WorkflowService.getStartedProcesses().get(
      WorkflowService.getStartedProcesses().size() - 1).toString();
    // The newest started process is the last in the list; only the start and end of its text are
    // checked, and its middle is left free.
    assertTrue(process, process.startsWith("EXTERNALUSERPARTICIPANTLINK#")
      && process.endsWith("=ExternalUserKey{userName=ash1}}"));

    start();
    // The current user is the one made by login above, and its full name is the provider's name.
    final ExternalUserDetails current = facade.readCurrentExternalUser();
    assertEquals("ash1", current.userName);
    assertEquals("Ash House", current.fullName);
    assertTrue(current.accountEnabled);
    start();
    assertTrue(facade.readContextDescription().description.contains("Ash House"));
    final ExternalUserKey userKey = new ExternalUserKey();
    userKey.userName = "ash1";
    start();
    // The user's first participant link carries the provider's role ID, the same value that
    // provider() returned.
    assertEquals(providerID, facade.searchParticipantLinksByUsername(userKey).dtls.item(0)
      .participantRoleID);

    final ReestablishPasswordDetails reset = new ReestablishPasswordDetails();
    reset.username = "ash1";
    reset.referenceNumber = reference(providerID);
    start();
    // A reset with the provider's own reference number goes through without error.
    facade.reestablishPassword(reset);
    // The same details are reused, so the reference is the only thing that changes; any value
    // other than the provider's reference is refused.
    reset.referenceNumber = "999";
    refused("is not that of the provider or provider group of the user ash1",
      () -> facade.reestablishPassword(reset));
  }

  @Test
  public void refusesUnknownReferenceTakenNameAndWrongPassword() throws Exception {
    final long providerID = provider("Birch Lodge");
    final ExternalProviderCreationDetails create = new ExternalProviderCreationDetails();
    create.username = "birch";
    create.referenceNumber = "NO-SUCH-REF";
    // No account named birch exists yet, so this refusal comes from the reference alone.
    refused("No provider or provider group has the reference number NO-SUCH-REF",
      () -> facade.createExternalUser(create));
    login("birch", providerID);
    create.referenceNumber = reference(providerID);
    // login has just made birch for this provider, so a second attempt with a valid reference
    // fails on the name.
    refused("The user name birch is already taken", () -> facade.createExternalUser(create));
    final ExternalUserPasswordDetails password = new ExternalUserPasswordDetails();
    password.currentPassword = "guess";
    password.newPassword = "n3w";
    password.confirmPassword = "n3w";
    start();
    // The version is read fresh, so the first refusal concerns the password and not the version.
    password.versionNo = facade.readCurrentExternalUser().versionNo;
    refused("The old password is not correct", () -> facade.modifyExternalUserPassword(password));
    // One below the current version makes it out of date; the test expects the version message
    // even though the password is still wrong.
    password.versionNo--;
    refused("changed by another user", () -> facade.modifyExternalUserPassword(password));
  }

  @Test
  public void membersGetAccountsOthersAreRefused() throws Exception {
    final long providerID = provider("Cedar Hall");
    final long outsiderID = party(providerID, "Olly Outsider", "");
    // The outsider is made with party and an empty last argument, and the member with member and
    // PMR3; the listing below counts only the member.
    final long memberID = member(providerID, "Mia Member", "PMR3");
    login("cedar", providerID);

    start();
    final ProviderMemberList members = facade.listAllActiveProviderMembers();
    assertEquals(1, members.providerMember.size());
    assertEquals("Mia Member", members.providerMember.item(0).name);

    final ExternalMemberCreationDetails member = new ExternalMemberCreationDetails();
    member.username = "mia";
    member.concernRoleID = memberID;
    start();
    // Creating Mia's account links the user name mia to the provider, as the search after it
    // shows.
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
    // For a provider made by provider(), the relationship reports the member's provider and the
    // type code CRT8.
    assertEquals("CRT8", relationship.providerType);

    member.username = "olly";
    member.concernRoleID = outsiderID;
    // The message names both the person refused and the provider.
    refused("Olly Outsider is not an active member of the provider Cedar Hall",
      () -> facade.createMemberExternalUser(member));
  }
}
