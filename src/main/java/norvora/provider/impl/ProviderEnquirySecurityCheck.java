/*
 * Declares one check run against a provider enquiry, with Guice binding
 * ProviderEnquirySecurityCheckImpl by default; it returns nothing, so callers learn of a failure
 * only through a thrown exception.
 */
package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

@ImplementedBy(ProviderEnquirySecurityCheckImpl.class)
public interface ProviderEnquirySecurityCheck {

    public void checkEnquirySecurity(ProviderEnquiry providerEnquiryObj) throws AppException, InformationalException;
}
