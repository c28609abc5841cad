package norvora.cpm.facade.struct;

/**
 * Data transfer structure containing identifying details for a referral that
 * is due to be cancelled.
 * 
 */
public final class CancelReferralKey extends norvora.util.type.struct.Struct<CancelReferralKey>{

  /** The version number of the referral record.*/
  public int versionNo = 0;

  /** The ID of the Referral object. */
  public long referralID = 0;

  /**
   * Version number and referral ID together identify the record being cancelled. The serialization
   * version matches other key structs, which is allowed because each class is separate.
   */
  private static final long serialVersionUID=-1489139687L;

} // struct CancelReferralKey
