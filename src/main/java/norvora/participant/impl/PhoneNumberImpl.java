package norvora.participant.impl;

import norvora.core.struct.PhoneNumberDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * A phone number, a row of the PhoneNumber table.
 */
public class PhoneNumberImpl extends SingleTableEntityImpl<PhoneNumberDtls>
  implements PhoneNumber {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected PhoneNumberImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCountryCode() {

    // Each part is returned exactly as stored, with no formatting or joining. Callers put the full
    // number together.
    return getDtls().phoneCountryCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAreaCode() {

    return getDtls().phoneAreaCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNumber() {

    return getDtls().phoneNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExtension() {

    return getDtls().phoneExtension;
  }
}
