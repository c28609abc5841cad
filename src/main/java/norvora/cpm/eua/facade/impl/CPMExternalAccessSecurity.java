package norvora.cpm.eua.facade.impl;

import norvora.util.resources.Configuration;
import norvora.util.security.PublicAccessUser;

/**
 * The public access user of the CPM external applications (the provider home, the provider group
 * home and the non-secure home): the user that the requests of people who have not logged in to
 * those applications run as. Bound by application code for each of those applications.
 * <p>
 * The setting {@link #kCPMPublicAccessUserProperty} names the user for the CPM external
 * applications; without it the platform's public access user setting applies.
 */
public class CPMExternalAccessSecurity implements PublicAccessUser {

  /**
   * The setting naming the public access user of the CPM external applications.
   */
  public static final String kCPMPublicAccessUserProperty = "norvora.cpm.external.publicaccessuser";

  /**
   * Made by Guice for each CPM external application code bound to it.
   */
  public CPMExternalAccessSecurity() {
  }

  /**
   * The user that requests of people not logged in to the CPM external applications run as: the
   * CPM setting when it is set, otherwise the platform's public access user.
   *
   * @return the user name
   */
  @Override
  public String getPublicAccessUserName() {

    final String user = Configuration.getProperty(kCPMPublicAccessUserProperty);

    // A blank or whitespace-only setting counts as unset and falls back. The value is trimmed, so
    // " guest " gives "guest".
    if (user != null && user.trim().length() > 0) {
      return user.trim();
    }
    // The interface's default method supplies the platform-wide public access user setting.
    return PublicAccessUser.super.getPublicAccessUserName();
  }
}
