package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> referralID and recordstatus. </p>
 */
 public final class SearchByReferralAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByReferralAndStatusKey> {
  
  /**
   * The referral ID is combined with the record status to filter the referral's rows.
   */
  public long referralID = 0;
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = 137040931L;
}
