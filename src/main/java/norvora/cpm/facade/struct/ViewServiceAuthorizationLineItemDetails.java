package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Line item view that carries the item's details, a context description, the related invoice line
 * items and a final list of related entries. That list starts empty and is filled in place, since
 * the field cannot be reassigned.
 */
public final class ViewServiceAuthorizationLineItemDetails extends norvora.util.type.struct.Struct<ViewServiceAuthorizationLineItemDetails> {

  /**
   * this will be displayed of the help desk screen.
   */
  public ServiceAuthorizationContextDescription contextDescription = new ServiceAuthorizationContextDescription();

  /**
   * For each related PRLI for this SALI.
   */
  public final ValueList<RelatedPRLIDetails> relatedPRLIDetailsList = new ValueList<RelatedPRLIDetails>(
    RelatedPRLIDetails.class);

  /**
   * The related service invoice line items.
   */
  public RelatedServiceInvoiceLineItemInformationDetailsList relatedServiceInvoiceLineItemInformationDetailsList =
    new RelatedServiceInvoiceLineItemInformationDetailsList();;

  /**
   * The service authorization line item details.
   */
  public ServiceAuthorizationLineItemDetails serviceAuthorizationLineItemDetails =
    new ServiceAuthorizationLineItemDetails();;

  /**
   * Default constructor
   */
  public ViewServiceAuthorizationLineItemDetails() {
  }

  /**
   * Fixed serial version identifier. A negative value is valid for a long and carries no meaning
   * beyond identity.
   */
  private static final long serialVersionUID = -631462005L;

}
