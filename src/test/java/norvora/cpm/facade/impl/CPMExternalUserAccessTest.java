package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.core.facade.struct.CancelUserKey;
import norvora.core.facade.struct.ReactivateUserKey;
import norvora.cpm.facade.fact.CPMExternalUserAccessFactory;
import norvora.cpm.facade.intf.CPMExternalUserAccess;
import norvora.cpm.facade.struct.ExternalUserDetails;
import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.UserAccountStatusDetails;
import norvora.cpm.facade.struct.UserPasswordDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The external user administration pages: an account is created, read, changed, disabled and
 * enabled, its password changed, cancelled and reactivated, by an administrator and by the user.
 */
public class CPMExternalUserAccessTest {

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

  private static void assertRefused(final Exception e, final String words) {
    assertTrue(e.getMessage(), e.getMessage().contains(words));
    start();
  }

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
    assertEquals("Pat Provider", user.details.fullName);
    assertTrue(user.details.accountEnabled);
    assertEquals("Pat Provider", user.context.internalContext);

    user.details.surname = "Parker";
    start();
    facade.modifyUser(user);
    assertEquals("Pat Parker", read("pat").details.fullName);

    final UserAccountStatusDetails status = new UserAccountStatusDetails();
    status.details.userName = "pat";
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
    facade.modifyUserPassword(password);

    final CancelUserKey cancel = new CancelUserKey();
    cancel.userName = "pat";
    cancel.versionNo = read("pat").details.versionNo;
    start();
    facade.cancelUser(cancel);
    assertEquals("RST2", read("pat").details.statusCode);
    status.details.versionNo = read("pat").details.versionNo;
    try {
      start();
      facade.enableUser(status);
      fail("a cancelled account was enabled");
    } catch (final Exception e) {
      assertRefused(e, "The account of pat is cancelled");
    }

    final ReactivateUserKey reactivate = new ReactivateUserKey();
    reactivate.userName = "pat";
    reactivate.versionNo = read("pat").details.versionNo;
    start();
    assertTrue(facade.reactivateUser(reactivate).dtls.get(0).informationMsgTxt.contains(
      "not linked to any participant"));
    assertEquals("RST1", read("pat").details.statusCode);
    assertTrue(read("pat").details.accountEnabled);
    reactivate.versionNo = read("pat").details.versionNo;
    try {
      start();
      facade.reactivateUser(reactivate);
      fail("an account not cancelled was reactivated");
    } catch (final Exception e) {
      assertRefused(e, "is not cancelled, so it cannot be reactivated");
    }
  }

  /** The user's own account pages; a wrong old password, a taken name and unlike passwords. */
  @Test
  public void userMaintainsOwnAccount() throws Exception {
    create("pat", "secret1");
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
    try {
      start();
      facade.modifyCurrentUserPassword(password);
      fail("a wrong old password was taken");
    } catch (final Exception e) {
      assertRefused(e, "The old password is not correct");
    }
    password.details.oldPassword = "secret1";
    start();
    facade.modifyCurrentUserPassword(password);
    password.details.oldPassword = "secret1";
    try {
      start();
      facade.modifyCurrentUserPassword(password);
      fail("the old password still counts");
    } catch (final Exception e) {
      assertRefused(e, "The old password is not correct");
    }

    try {
      create("pat", "secret1");
      fail("a taken name");
    } catch (final Exception e) {
      assertRefused(e, "The user name pat is already taken");
    }
    final ExternalUserDetails unlike = new ExternalUserDetails();
    unlike.details.userName = "kim";
    unlike.details.password = "one";
    unlike.details.passwordConfirm = "two";
    try {
      start();
      facade.createUser(unlike);
      fail("unlike passwords");
    } catch (final Exception e) {
      assertRefused(e, "confirmation must be the same");
    }
  }
}
