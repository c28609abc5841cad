// Stand-in for the platform, written for this project: checks a user's security rights.
package norvora.util.security;

import java.util.Arrays;

import norvora.util.resources.Configuration;

/**
 * Checks whether a user holds a security identifier (SID). Every user holds every SID except
 * those the setting {@code norvora.security.deniedsids} lists (comma-separated, each
 * {@code SID} for all users or {@code user:SID} for one user).
 */
public final class Authorisation {

  /** The setting listing the SIDs users do not hold. */
  public static final String kDeniedSIDsProperty = "norvora.security.deniedsids";

  private Authorisation() {
  }

  /**
   * Whether a user holds a SID.
   *
   * @param sidName the SID
   * @param userName the user
   * @return true unless the SID is denied to the user
   */
  public static boolean isSIDAuthorised(final String sidName, final String userName) {

    final String denied = Configuration.getProperty(kDeniedSIDsProperty);
    if (denied == null || denied.isBlank()) {
      return true;
    }
    return Arrays.stream(denied.split(",")).map(String::trim)
      .noneMatch(entry -> entry.equals(sidName) || entry.equals(userName + ":" + sidName));
  }
}
