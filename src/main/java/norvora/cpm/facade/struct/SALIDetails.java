/*
 * Pairs a service authorization line item's details with a text form of its remaining units, which
 * starts empty.
 */
package norvora.cpm.facade.struct;

public final class SALIDetails extends
  norvora.util.type.struct.Struct<SALIDetails> {

  public SALIDetails() {
    super();
    this.unitsRemainingString = "";
    // Created in the constructor so a fresh instance never has null nested details.
    this.serviceAuthorizationLineItemDetails = new ServiceAuthorizationLineItemDetails();
  }

  public String unitsRemainingString;

  public ServiceAuthorizationLineItemDetails serviceAuthorizationLineItemDetails;

  private static final long serialVersionUID = 1755244961L;
}
