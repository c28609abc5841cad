package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * The details for reason optimistic locking information
 */
public final class ReasonDetails extends Struct<ReasonDetails> {
  
  /**
   * The reason starts empty and the key and version details are created, so the version used for
   * optimistic locking can be set straight away.
   */
  public ReasonDetails()  {
    
    this.reason = "";
    this.keyVersionDetails = new KeyVersionDetails();
  }
  
  
  
  /**
   * the reason
   */
  public String reason;
  
  /**
   * the key version details
   */
  public KeyVersionDetails keyVersionDetails;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1221747432L;
} //end class ReasonDetails
