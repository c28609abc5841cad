package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds the Referral context description.
 */
public final class ReferralContextDescription extends Struct<ReferralContextDescription> {
  
  /**
   * The context text starts empty, so a description that has not been set shows as blank rather
   * than null.
   */
  public ReferralContextDescription()  {
    
    this.context = "";
  }
  
  
  
  /**
   * Holds the Referral context description.
   */
  public String context;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1726826593L;
} //end class ReferralContextDescription
