package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Contract Details
 */
public final class RenewContractDetails extends Struct<RenewContractDetails> {
  
  /**
   * Both dates start as the zero date rather than null; the version ID and version number start at
   * zero until they are set.
   */
  public RenewContractDetails()  {
    
    this.startDate =  Date.kZeroDate;
    this.endDate =  Date.kZeroDate;
    this.contractVersionID = 0L;
    this.versionNo = 0;
  }
  
  
  
  /**
   * The start date.
   */
  public Date startDate;
  
  /**
   * The end date.
   */
  public Date endDate;
  
  /**
   * contractVersionID
   */
  public long contractVersionID;
  
  /**
   * versionNo
   */
  public int versionNo;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -749227634L;
} //end class RenewContractDetails
