package norvora.piwrapper.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;

/**
 * An email address of a participant or a user.
 */
@ImplementedBy(EmailAddressImpl.class)
public interface EmailAddress extends StandardEntity {

  /**
   * The email address.
   *
   * @return the email address
   */
  public String getEmail();
}
