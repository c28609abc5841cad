package norvora.core.impl;

import norvora.codetable.LOCATIONACCESSTYPE;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.struct.CaseClientSecurityResult;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseSecurityKey;
import norvora.core.struct.ClientSecurityKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;

/**
 * Location based security: whether the user may read or maintain the cases and clients of a
 * location. Users are granted full access unless the setting
 * {@code norvora.security.location.readonlyusers} lists them (comma-separated): those users may
 * read but not maintain.
 */
public abstract class LocationBasedSecurity implements
  norvora.core.intf.LocationBasedSecurity {

  /** The setting listing the users with read-only access to the locations. */
  public static final String kReadOnlyUsersProperty =
    "norvora.security.location.readonlyusers";

  /**
   * Made by the factory only.
   */
  protected LocationBasedSecurity() {
  }

  /**
   * Checks the access of the user to a case. The case must exist.
   *
   * @param key the case, and the access wanted (LOCATIONACCESSTYPE: read or maintain)
   * @return whether the access is granted, and whether the user has read-only access
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  public CaseClientSecurityResult checkCaseSecurity(final CaseSecurityKey key)
    throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    // The header is read only for its exception: a missing case throws before any access is
    // granted. The details read are not used.
    CaseHeaderFactory.newInstance().read(caseHeaderKey);
    return check(key.type);
  }

  /**
   * Checks the access of the user to the clients of a location.
   *
   * @param key the location, and the access wanted (LOCATIONACCESSTYPE: read or maintain)
   * @return whether the access is granted, and whether the user has read-only access
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public CaseClientSecurityResult checkClientSecurity(final ClientSecurityKey key)
    throws AppException, InformationalException {

    // The location in the key is not looked at. The result depends only on the program user and
    // the access type.
    return check(key.type);
  }

  /** The access of the program user for an access type. */
  private static CaseClientSecurityResult check(final String accessType) {

    final CaseClientSecurityResult result = new CaseClientSecurityResult();
    final String readOnlyUsers = Configuration.getProperty(kReadOnlyUsersProperty);
    boolean readOnly = false;
    if (readOnlyUsers != null) {
      // Each listed name is trimmed, so "a, b" lists "b". The match is exact and case-sensitive.
      // An unset setting lists nobody.
      for (final String user : readOnlyUsers.split(",")) {
        if (user.trim().equals(TransactionInfo.getProgramUser())) {
          readOnly = true;
        }
      }
    }
    result.readOnly = readOnly;
    // A user with full access is granted any access type. A read-only user is granted only READ.
    // For example, a read-only user asking for MAINTAIN gets result false and readOnly true.
    result.result = !readOnly || LOCATIONACCESSTYPE.READ.equals(accessType);
    return result;
  }
}
