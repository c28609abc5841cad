package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Contains all details of the related service invoice line items.
 */
public final class RelatedServiceInvoiceLineItemInformationDetailsList extends Struct<RelatedServiceInvoiceLineItemInformationDetailsList> {
  
  /**
   * The list field is final and created here, so it is never null; line items are added to it and
   * the list is never replaced.
   */
  public RelatedServiceInvoiceLineItemInformationDetailsList()  {
    
    this.relatedServiceInvoiceLineItemInformationDetails = new ValueList<RelatedServiceInvoiceLineItemInformationDetails>(RelatedServiceInvoiceLineItemInformationDetails.class);
  }
  
  
  
  /**
   * List of related service invoice line items
   */
  public final ValueList<RelatedServiceInvoiceLineItemInformationDetails> relatedServiceInvoiceLineItemInformationDetails;
  
  /** The serial version UID. */
  private static final long serialVersionUID = 1615384346L;
} //end class RelatedServiceInvoiceLineItemInformationDetailsList
