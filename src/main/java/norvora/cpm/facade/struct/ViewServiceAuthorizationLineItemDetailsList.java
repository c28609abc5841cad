package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Holds a context description plus a final, initially empty list of line item details. Callers
 * append to the list; the reference itself never changes.
 */
public final class ViewServiceAuthorizationLineItemDetailsList extends norvora.util.type.struct.Struct<ViewServiceAuthorizationLineItemDetailsList> {

  /**
   * This will be displayed of the help desk screen.
   */
  public ServiceAuthorizationContextDescription contextDescription = new ServiceAuthorizationContextDescription();

  /**
   * This shall be called for each SADI with one SADI key.
   */
  public final ValueList<ServiceAuthorizationLineItemDetails> serviceAuthorizationLineItemDetails = new ValueList<ServiceAuthorizationLineItemDetails>(
    ServiceAuthorizationLineItemDetails.class);

  /**
   * Default constructor
   */
  public ViewServiceAuthorizationLineItemDetailsList() {
  }

  /**
   * Fixed serial version identifier for this struct.
   */
  private static final long serialVersionUID = 833215525L;

}
