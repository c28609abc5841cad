package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * key for forcerenewal contract.
 */
public final class RenewFRContractDetails extends Struct<RenewFRContractDetails> {
  
  /**
   * The end date starts as the zero date; there is no start date here, only an end date with the
   * contract version ID and version number.
   */
  public RenewFRContractDetails()  {
    
    this.contractVersionID = 0L;
    this.endDate = Date.kZeroDate;
    this.versionNo = 0;
  }
  
  
  
  /**
   * contractVersionID
   */
  public long contractVersionID;
  
  /**
   * The end date.
   */
  public Date endDate;
  
  /**
   * versionNo
   */
  public int versionNo;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -40811456L;
} //end class RenewFRContractDetails
