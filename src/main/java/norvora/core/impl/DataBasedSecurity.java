package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.struct.ParticipantKeyStruct;
import norvora.core.struct.CaseCreationSecurityKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseSecurityCheckKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.DataBasedSecurityResult;
import norvora.core.struct.ProductKey;
import norvora.core.struct.SecurityResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;

/**
 * Data based security: whether the user may see and change a case, a participant, or create a
 * case for a client and product. The records must exist; then every user has access, except
 * that the users the setting {@value #kRestrictedUsersProperty} lists (comma-separated) may
 * only read.
 */
public class DataBasedSecurity {

  /** The setting listing the users with read-only access to cases and participants. */
  public static final String kRestrictedUsersProperty = "norvora.security.data.readonlyusers";

  /** The check type of a case check that reads only. */
  public static final int kReadCheck = 0;

  /**
   * Made by {@link SecurityImplementationFactory}.
   */
  protected DataBasedSecurity() {
  }

  /**
   * Checks the access of the user to a case: the case must exist; a read-only user passes only
   * a read check.
   *
   * @param key the case, and the check type (0 read, else maintain)
   * @return whether the access is granted, whether it is read-only
   * @throws AppException when the case cannot be read
   * @throws InformationalException when the case cannot be read, with messages
   */
  public DataBasedSecurityResult checkCaseSecurity1(final CaseSecurityCheckKey key)
    throws AppException, InformationalException {

    final DataBasedSecurityResult result = new DataBasedSecurityResult();
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = key.caseID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    // Reading with a not-found indicator sets the flag for a missing case instead of failing, so a
    // missing case yields a refusal rather than an exception.
    CaseHeaderFactory.newInstance().read(notFound, caseKey);
    // The read-only flags are set from the user alone, even when the case does not exist.
    final boolean readOnly = isReadOnlyUser();
    result.readOnly = readOnly;
    result.restricted = readOnly;
    // Any check type other than 0 counts as a maintain check. For example, a read-only user with
    // check type 1 is refused, and with type 0 is granted if the case exists.
    result.result = !notFound.isNotFound() && (!readOnly || key.type == kReadCheck);
    return result;
  }

  /**
   * Checks the access of the user to a participant: it must exist.
   *
   * @param key the participant (concern role)
   * @return whether the access is granted
   * @throws AppException when the participant cannot be read
   * @throws InformationalException when the participant cannot be read, with messages
   */
  public SecurityResult checkParticipantSecurity(final ParticipantKeyStruct key)
    throws AppException, InformationalException {

    final SecurityResult result = new SecurityResult();
    // Read-only users are not consulted here, so any user passes for a participant that exists.
    result.result = concernRoleExists(key.participantID);
    return result;
  }

  /**
   * Checks whether the user may create a case for a client and product: both must exist, and
   * the user must not be a read-only user.
   *
   * @param key the client and the product
   * @return whether the creation is allowed
   * @throws AppException when the records cannot be read
   * @throws InformationalException when the records cannot be read, with messages
   */
  public SecurityResult checkCaseCreationSecurity(final CaseCreationSecurityKey key)
    throws AppException, InformationalException {

    final SecurityResult result = new SecurityResult();
    final ProductKey productKey = new ProductKey();
    productKey.productID = key.productID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    ProductFactory.newInstance().read(notFound, productKey);
    // The checks short-circuit: when the product is missing, the concern role is not read.
    result.result = !notFound.isNotFound() && concernRoleExists(key.concernRoleID)
      && !isReadOnlyUser();
    return result;
  }

  private static boolean concernRoleExists(final long concernRoleID) throws AppException,
    InformationalException {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = concernRoleID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    ConcernRoleFactory.newInstance().read(notFound, concernRoleKey);
    return !notFound.isNotFound();
  }

  /**
   * When the setting is absent, no user is read-only.
   */
  private static boolean isReadOnlyUser() {

    final String users = Configuration.getProperty(kRestrictedUsersProperty);
    if (users != null) {
      // Each entry is trimmed and then compared exactly, with case counting. For example, the
      // setting "u1, u2" makes the user "u2" read-only, but not "U2".
      for (final String user : users.split(",")) {
        if (user.trim().equals(TransactionInfo.getProgramUser())) {
          return true;
        }
      }
    }
    return false;
  }
}
