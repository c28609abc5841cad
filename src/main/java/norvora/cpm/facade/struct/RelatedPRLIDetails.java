package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * related PRLI
 */
public final class RelatedPRLIDetails extends Struct<RelatedPRLIDetails> {
  
  /**
   * Both dates start as the zero date and the amount as zero money rather than null, so an item
   * that has not been loaded still holds values.
   */
  public RelatedPRLIDetails()  {
    
    this.actualUnits = "";
    this.serviceFrom =  Date.kZeroDate;
    this.serviceTo =  Date.kZeroDate;
    this.amountPaid = Money.kZeroMoney;
    this.status = "";
    this.prliId = 0L;
    this.concernRoleId = 0L;
  }
  
  
  
  /**
   * Actual Units
   */
  public String actualUnits;
  
  /**
   * Service from
   */
  public Date serviceFrom;
  
  /**
   * Service To
   */
  public Date serviceTo;
  
  /**
   * Amount paid
   */
  public Money amountPaid;
  
  /**
   * Status
   */
  public String status;
  
  /**
   * PRLI id
   */
  public long prliId;
  
  /**
   * ConcernRole id
   */
  public long concernRoleId;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -1423194087L;
} //end class RelatedPRLIDetails
