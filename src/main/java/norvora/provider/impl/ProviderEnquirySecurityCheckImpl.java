package norvora.provider.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Checks that the current user may act on a provider enquiry. Enquiries are open to every user
 * of the agency; the check only makes sure the enquiry can be read.
 */
public class ProviderEnquirySecurityCheckImpl implements ProviderEnquirySecurityCheck {

  /**
   * Constructor for the injector.
   */
  protected ProviderEnquirySecurityCheckImpl() {
  }

  /**
   * Reads the enquiry's owner, which fails for an enquiry that cannot be read; any user may act
   * on an enquiry that can.
   *
   * @param providerEnquiryObj the enquiry.
   * @throws AppException never.
   * @throws InformationalException never.
   */
  @Override
  public void checkEnquirySecurity(final ProviderEnquiry providerEnquiryObj)
    throws AppException, InformationalException {

    // The result is discarded. The call is made only so that an enquiry that cannot be read fails
    // here.
    providerEnquiryObj.getOwnerName();
  }
}
