package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a refferal link.
 */
public final class ReferralLinkDetails extends Struct<ReferralLinkDetails> {
  
  /**
   * The ID starts at zero and the link type starts empty, so a link that has not been set points
   * at no object.
   */
  public ReferralLinkDetails()  {
    
    this.relatedObjectID = 0L;
    this.relatedObjectLinkType = "";
  }
  
  
  
  /**
   * related Object ID
   */
  public long relatedObjectID;
  
  /**
   * related Object Link Type
   */
  public String relatedObjectLinkType;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 137040931L;
} //end class ReferralLinkDetails
