package norvora.piwrapper.impl;

import norvora.core.struct.EmailAddressDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * An email address of a participant or a user, a row of the EmailAddress table.
 */
public class EmailAddressImpl extends SingleTableEntityImpl<EmailAddressDtls>
  implements EmailAddress {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected EmailAddressImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEmail() {

    // The value is returned as stored, with no check or formatting applied.
    return getDtls().emailAddress;
  }
}
