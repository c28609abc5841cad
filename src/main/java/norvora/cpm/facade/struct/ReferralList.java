package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Provides the current list of Referrals.
 */
public final class ReferralList extends Struct<ReferralList> {
  
  /**
   * The list field is final, so it is created here once; referrals are added to it and it is never
   * replaced.
   */
  public ReferralList()  {
    
    this.relatedType = "";
    this.relatedID = 0L;
    this.context = new ReferralContextDescription();
    this.referralDtls = new ValueList<ReferralListDetails>(ReferralListDetails.class);
  }
  
  
  
  /**
   * relatedType
   */
  public String relatedType;
  
  /**
   * relatedID
   */
  public long relatedID;
  
  /**
   * The referral context.
   */
  public ReferralContextDescription context;
  
  /**
   * Details for each referral in the list
   */
  public final ValueList<ReferralListDetails> referralDtls;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -59812876L;
} //end class ReferralList
