/*
 * Produces referral wrappers that hold only an ID, leaving every referral lookup to the wrapper
 * itself.
 */
package norvora.referralwrapper.impl;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class ReferralWrapperDAOImpl implements ReferralWrapperDAO {

  @Inject
  private Provider<ReferralWrapper> referralWrapperProvider;

  public ReferralWrapper get(final Long id) {
    // Each call takes a wrapper from the injected provider and sets the requested ID on it.
    final ReferralWrapper referralWrapper = referralWrapperProvider.get();
    referralWrapper.setID(id);
    return referralWrapper;

  }

}
