package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Decides whether a service delivered by a provider needs approval, from the active approval
 * checks defined for the provider, its offering of the service, or the service offering.
 */
@ImplementedBy(ProviderApprovalCheckImpl.class)
public interface ProviderApprovalCheck {

  /**
   * Returns whether a service of a service offering, delivered by a provider and owned by a
   * user, needs approval: an active approval check applies to the user (for everyone, for the
   * user, or for the user's organisation unit), and the delivery falls in the check's
   * percentage.
   *
   * @param provider the provider; null when the service has no provider.
   * @param serviceOffering the service offering.
   * @param userName the user name of the owner.
   * @return true when approval is needed.
   * @throws AppException when the user's details cannot be read.
   * @throws InformationalException when the user's details cannot be read.
   */
  boolean getApprovalCheckInformation(Provider provider, ServiceOffering serviceOffering,
    String userName) throws AppException, InformationalException;
}
