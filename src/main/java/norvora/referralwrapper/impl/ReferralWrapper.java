package norvora.referralwrapper.impl;

import norvora.participant.impl.ConcernRole;

/**
 * A referral as other application modules see it: its name, description and provider, read
 * from the referral with the wrapper's ID each time they are asked for.
 */
public interface ReferralWrapper {

  /**
   * Sets the ID of the referral the wrapper stands for.
   *
   * @param id the referral ID.
   */
  void setID(Long id);

  /**
   * Returns the provider the client is referred to.
   *
   * @return the provider's concern role, or null when the referral has none.
   */
  ConcernRole getProvider();

  /**
   * Returns the name of the referral.
   *
   * @return the name.
   */
  String getName();

  /**
   * Returns the description of the referral.
   *
   * @return the description.
   */
  String getDescription();
}
