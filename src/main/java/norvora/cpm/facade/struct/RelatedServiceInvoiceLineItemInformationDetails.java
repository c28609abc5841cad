package norvora.cpm.facade.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Contains details of a related service invoice line item.
 */
public final class RelatedServiceInvoiceLineItemInformationDetails extends Struct<RelatedServiceInvoiceLineItemInformationDetails> {
  
  /**
   * The unit count is a long and starts at zero, and both amounts start as zero money, so an item
   * that has not been loaded shows no units and no amounts.
   */
  public RelatedServiceInvoiceLineItemInformationDetails()  {
    
    this.serviceInvoiceLineItemID = 0L;
    this.referenceNumber = "";
    this.numberofUnits = 0L;
    this.amountInvoiced = Money.kZeroMoney;
    this.amountPaid = Money.kZeroMoney;
    this.status = "";
  }
  
  
  
  /**
   * Service invoice line item ID
   */
  public long serviceInvoiceLineItemID;
  
  /**
   * Reference no
   */
  public String referenceNumber;
  
  /**
   * Number of Units
   */
  public long numberofUnits;
  
  /**
   * Amount invoiced
   */
  public Money amountInvoiced;
  
  /**
   * Amount paid
   */
  public Money amountPaid;
  
  /**
   * Status
   */
  public String status;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -31025091L;
} //end class RelatedServiceInvoiceLineItemInformationDetails
