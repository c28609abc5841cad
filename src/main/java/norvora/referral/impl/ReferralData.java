package norvora.referral.impl;

import com.google.inject.ImplementedBy;

/**
 * Data interface for referrals.
 */
@ImplementedBy(norvora.referral.impl.ReferralDataImpl.class)
public interface ReferralData {

  /**
   * Set related object ID.
   *
   * @param relatedObjectID The Id to set to this referral.
   */
  public void setRelatedObjectID(long relatedObjectID);

  /**
   * Gets related object ID.
   *
   * @return the related object ID.
   */
  public long getRelatedObjectID();

}
