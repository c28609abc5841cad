package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for rejecting a request.
 */
public final class RejectRequestKey extends Struct<RejectRequestKey> {
  
  /**
   * The version number and request ID start at zero and the reason starts empty; the version
   * number is held with the request being rejected.
   */
  public RejectRequestKey()  {
    
    this.versionNo = 0;
    this.requestID = 0L;
    this.rejectReason = "";
  }
  
  
  
  /**
   * Version number of the request.
   */
  public int versionNo;
  
  /**
   * Identifier for the request being rejected.
   */
  public long requestID;
  
  /**
   * The reason for rejection.
   */
  public String rejectReason;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -500468730L;
} //end class RejectRequestKey
