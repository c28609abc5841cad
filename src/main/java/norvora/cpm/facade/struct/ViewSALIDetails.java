/*
 * Wraps a ViewServiceAuthorizationLineItemDetails instance with units remaining, which is kept as
 * a string rather than a number.
 */
package norvora.cpm.facade.struct;

public final class ViewSALIDetails extends norvora.util.type.struct.Struct<ViewSALIDetails>{

  public String unitsRemainingString = "";

  public ViewServiceAuthorizationLineItemDetails saliDetails = new ViewServiceAuthorizationLineItemDetails();

  private static final long serialVersionUID = 830984968l;

}
