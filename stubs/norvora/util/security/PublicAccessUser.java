// Stand-in for the platform, written for this project: the user public access runs as.
package norvora.util.security;

import norvora.util.resources.Configuration;

/**
 * Bound by application code: says which user the requests of people who have not logged in to
 * that (external) application run as. The setting {@code norvora.security.publicaccessuser}
 * gives it unless the application's binding says otherwise.
 */
public interface PublicAccessUser {

  /** The setting naming the public access user. */
  String kPublicAccessUserProperty = "norvora.security.publicaccessuser";

  /**
   * The user that requests of people not logged in run as.
   *
   * @return the user name
   */
  default String getPublicAccessUserName() {

    final String user = Configuration.getProperty(kPublicAccessUserProperty);
    return user == null || user.isEmpty() ? "PUBLICUSER" : user;
  }
}
