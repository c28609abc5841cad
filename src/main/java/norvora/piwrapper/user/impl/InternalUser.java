package norvora.piwrapper.user.impl;

import com.google.inject.ImplementedBy;

/**
 * A user who works for the agency (a caseworker), with a business phone number.
 */
@ImplementedBy(UserImpl.class)
public interface InternalUser extends User {

  /**
   * The business phone number of the user.
   *
   * @return the phone number, empty when none is recorded
   */
  public String getBusinessPhoneNumber();
}
