/*
 * Exercises the external user administration facade: accounts are created through createUser, read
 * back through readUser, and their names, status codes, enabled flags and refusal messages are
 * checked. A transaction is started before each facade call. refused() starts one before the call
 * and, through assertRefused, another after it, so a refusal never leaves the following call
 * without a transaction. TransactionInfo.setProgramUser picks the account that the current-user
 * methods act on. The @After step resets that user and rolls back the Store.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import norvora.core.facade.struct.CancelUserKey;
import norvora.core.facade.struct.ReactivateUserKey;
import norvora.core.sl.entity.fact.ExternalUserFactory;
import norvora.core.sl.struct.ExternalUserSearchResults;
import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.intf.CPMExternalUserAccess;
import norvora.cpm.facade.struct.ExternalUserContext;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ExternalUserSearchKey;
import norvora.cpm.facade.struct.UserAccountStatusDetails;
import norvora.cpm.facade.struct.UserPasswordDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The external user administration pages: an account is created, read, changed, disabled and
 * enabled, its password changed, cancelled and reactivated, by an administrator and by the user.
 */
public class CPMExternalUserAccessTest {

  /**
   * Built in setUp once a transaction is open; JUnit makes a new test instance, and so a new
   * facade, for each test.
   */
  private CPMExternalUserAccess facade;

  @Before
  public void setUp() {
    start();
    facade = CPMExternalUserAccessFactory.newInstance();
  }

  /** Undoes what a test wrote and runs as the configured user again. */
  @After
  public void rollBack() {
    TransactionInfo.setProgramUser(null);
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * The message must contain the words anywhere, not only at its start; a transaction is then
   * started afresh for the test's next call.
   */
  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
    start();
  }

  /** A call refused with a message holding the words; the next call starts afresh. */
  private static void refused(final String words, final ThrowingRunnable call) {
    // The call runs in a transaction of its own; assertThrows returns what it threw, and any
    // Exception subclass passes.
    start();
    assertRefused(assertThrows(Exception.class, call), words);
  }

  /**
   * Every account gets the names Pat and Provider, which is why the full name expected for it is
   * "Pat Provider"; password and confirmation are equal so creation is not refused.
   */
  private void create(final String userName, final String password) throws Exception {
    final ExternalUserDetails user = new ExternalUserDetails();
    user.details.userName = userName;
    user.details.firstname = "Pat";
    user.details.surname = "Provider";
    user.details.password = password;
    user.details.passwordConfirm = password;
    start();
    facade.createUser(user);
  }

  private ExternalUserDetails read(final String userName) throws Exception {
    final ExternalUserKey key = new ExternalUserKey();
    key.key.userName = userName;
    start();
    return facade.readUser(key);
  }

  /** The administrator's flow over an account. */
  @Test
  public void administratorMaintainsAnAccount() throws Exception {
    create("pat", "secret1");
    ExternalUserDetails user = read("pat");
    // The full name is built from first name and surname; the next check shows it is also placed
    // in the internal context.
    assertEquals("Pat Provider", user.details.fullName);
    assertTrue(user.details.accountEnabled);
    assertEquals("Pat Provider", user.context.internalContext);

    // The struct just read is sent back with only the surname changed, so the update carries the
    // version it was read with, and the full name is rebuilt as "Pat Parker".
    user.details.surname = "Parker";
    start();
    facade.modifyUser(user);
    assertEquals("Pat Parker", read("pat").details.fullName);

    final UserAccountStatusDetails status = new UserAccountStatusDetails();
    status.details.userName = "pat";
    // The version is read again after each write so that every status call carries the record's
    // current version.
    status.details.versionNo = read("pat").details.versionNo;
    start();
    facade.disableUser(status);
    assertFalse(read("pat").details.accountEnabled);
    status.details.versionNo = read("pat").details.versionNo;
    start();
    facade.enableUser(status);
    assertTrue(read("pat").details.accountEnabled);

    final UserPasswordDetails password = new UserPasswordDetails();
    password.details.userName = "pat";
    password.details.newPassword = "secret2";
    password.details.newPasswordConfirm = "secret2";
    start();
    // The administrator's password change gives no old password, unlike the user's own change
    // further down.
    facade.modifyUserPassword(password);

    final CancelUserKey cancel = new CancelUserKey();
    cancel.userName = "pat";
    cancel.versionNo = read("pat").details.versionNo;
    start();
    facade.cancelUser(cancel);
    // Cancelling sets status RST2, and an enable call on the cancelled account is then refused.
    assertEquals("RST2", read("pat").details.statusCode);
    status.details.versionNo = read("pat").details.versionNo;
    refused("The account of pat is cancelled", () -> facade.enableUser(status));

    final ReactivateUserKey reactivate = new ReactivateUserKey();
    reactivate.userName = "pat";
    reactivate.versionNo = read("pat").details.versionNo;
    start();
    // Reactivation answers with an informational message, here that the account has no linked
    // participant; the status returns to RST1 and the account is enabled again.
    assertTrue(facade.reactivateUser(reactivate).dtls.get(0).informationMsgTxt.contains(
      "not linked to any participant"));
    assertEquals("RST1", read("pat").details.statusCode);
    assertTrue(read("pat").details.accountEnabled);
    reactivate.versionNo = read("pat").details.versionNo;
    // A second reactivation, with the fresh version, is refused because the account is no longer
    // cancelled.
    refused("is not cancelled, so it cannot be reactivated",
      () -> facade.reactivateUser(reactivate));
  }

  /** The user's own account pages; a wrong old password, a taken name and unlike passwords. */
  @Test
  public void userMaintainsOwnAccount() throws Exception {
    create("pat", "secret1");
    // From here the current-user methods act on "pat", while read() still looks the account up by
    // name.
    TransactionInfo.setProgramUser("pat");
    start();
    assertEquals("Pat Provider", facade.readCurrentUser().details.fullName);
    start();
    facade.disableCurrentUser();
    assertFalse(read("pat").details.accountEnabled);
    start();
    facade.enableCurrentUser();
    assertTrue(read("pat").details.accountEnabled);

    final UserPasswordDetails password = new UserPasswordDetails();
    password.details.oldPassword = "wrong";
    password.details.newPassword = "secret2";
    password.details.newPasswordConfirm = "secret2";
    refused("The old password is not correct", () -> facade.modifyCurrentUserPassword(password));
    // After the change succeeds, "secret1" is no longer the current password, so sending it again
    // as the old one is refused.
    password.details.oldPassword = "secret1";
    start();
    facade.modifyCurrentUserPassword(password);
    password.details.oldPassword = "secret1";
    refused("The old password is not correct", () -> facade.modifyCurrentUserPassword(password));

    // The lambda calls create(), which starts its own transaction inside the one refused() opened.
    refused("The user name pat is already taken", () -> create("pat", "secret1"));
    // Only the name and the two unlike passwords are set; the expected refusal is about the
    // confirmation.
    final ExternalUserDetails unlike = new ExternalUserDetails();
    unlike.details.userName = "kim";
    unlike.details.password = "one";
    unlike.details.passwordConfirm = "two";
    refused("confirmation must be the same", () -> facade.createUser(unlike));
  }

  /** Two accounts with the same password keep unlike digests of it. */
  @Test
  public void samePasswordIsStoredUnlike() throws Exception {
    create("pat", "secret1");
    create("kim", "secret1");
    // The entity-layer key is fully qualified because the facade's ExternalUserKey is already
    // imported; reading there exposes the stored password field.
    final norvora.core.sl.entity.struct.ExternalUserKey key =
      new norvora.core.sl.entity.struct.ExternalUserKey();
    key.userName = "pat";
    start();
    final String pat = ExternalUserFactory.newInstance().read(key).password;
    key.userName = "kim";
    // The second read runs in the transaction started for the first.
    assertNotEquals(pat, ExternalUserFactory.newInstance().read(key).password);
  }

  /** The administrator's search page: users found by part of a name, ignoring case, no password. */
  @Test
  public void administratorSearchesAccounts() throws Exception {
    create("pat", "secret1");
    create("kim", "secret2");
    final ExternalUserDetails kim = read("kim");
    // Renaming kim's surname to Kelly leaves "Provider" only on pat, so the surname search below
    // can find a single account.
    kim.details.surname = "Kelly";
    start();
    facade.modifyUser(kim);

    final ExternalUserSearchKey search = new ExternalUserSearchKey();
    // "prov" is lower case and only part of "Provider", yet it matches pat.
    search.userSearchCriteria.surname = "prov";
    start();
    final ExternalUserSearchResults found = facade.searchExternalUsers(search);
    assertEquals(1, found.dtls.size());
    assertEquals("pat", found.dtls.get(0).userName);
    assertEquals("Pat Provider", found.dtls.get(0).fullName);
    // Results carry an empty password rather than the stored one.
    assertEquals("", found.dtls.get(0).password);
    // With the surname criterion emptied and "PAT" given as first name, both accounts match, since
    // both first names are Pat.
    search.userSearchCriteria.surname = "";
    search.userSearchCriteria.firstname = "PAT";
    start();
    assertEquals(2, facade.searchExternalUsers(search).dtls.size());
  }

  /** The context the external pages show the user: the user's name and the participant. */
  @Test
  public void contextOfTheCurrentUser() throws Exception {
    final long providerID = ContractFixture.provider("Linked Care");
    // The account is linked to the provider by a helper from another test; the external context is
    // expected to be that provider's name.
    CPMExternalUserParticipantAccessTest.linkedUser("lee", providerID);
    TransactionInfo.setProgramUser("lee");
    start();
    final ExternalUserContext context = facade.getCurrentUserContext();
    assertEquals("lee", context.userName);
    assertEquals("Pat Provider", context.internalContext);
    assertEquals("Linked Care", context.externalContext);
  }
}
