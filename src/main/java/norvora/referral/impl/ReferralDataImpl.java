package norvora.referral.impl;

/**
 * This class is used to read/write related object data into Event Payload.
 */
public class ReferralDataImpl implements ReferralData {

  /** Specifies the id of the related object */
  protected long relatedObjectID;

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedObjectID() {
    return relatedObjectID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedObjectID(long relatedObjectID) {
    // The value is stored as given; zero or negative identifiers are not rejected here.
    this.relatedObjectID = relatedObjectID;
  }
}
