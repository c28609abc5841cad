package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> referralID, relatedObjectType and recordstatus. </p>
 */
 public final class SearchByReferralRelatedObjectTypeAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByReferralRelatedObjectTypeAndStatusKey> {
  
  /**
   * Referral, related object type and status are matched together.
   */
  public long referralID = 0;
  
  public String relatedObjectType = "";
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = -194344766L;
}
