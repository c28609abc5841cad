package norvora.piwrapper.user.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SENSITIVITYEntry;
import norvora.piwrapper.impl.EmailAddress;

/**
 * A user of the application, known by the user name.
 */
@ImplementedBy(UserImpl.class)
public interface User {

  /**
   * The ID of the user: the user name.
   *
   * @return the user name
   */
  public String getID();

  /**
   * The user name.
   *
   * @return the user name
   */
  public String getUsername();

  /**
   * The full name of the user.
   *
   * @return the full name
   */
  public String getFullName();

  /**
   * The email address the user is contacted at.
   *
   * @return the email address, or null when none is recorded
   */
  public EmailAddress getEmailAddress();

  /**
   * The highest sensitivity of records the user may see.
   *
   * @return the sensitivity
   */
  public SENSITIVITYEntry getSensitivity();

  /**
   * The supervisor of the user.
   *
   * @return the supervisor, or null when the user has none
   */
  public User getSupervisor();
}
