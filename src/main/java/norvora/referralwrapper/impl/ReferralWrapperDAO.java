package norvora.referralwrapper.impl;

/**
 * Gives the {@link ReferralWrapper} of a referral.
 */
public interface ReferralWrapperDAO {

  /**
   * Returns the wrapper of a referral; the referral is read when the wrapper is first asked
   * about it.
   *
   * @param id the referral ID.
   * @return the wrapper.
   */
  ReferralWrapper get(Long id);
}
