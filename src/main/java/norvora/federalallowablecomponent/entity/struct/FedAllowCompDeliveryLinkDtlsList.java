/*
 * Wraps the rows that a FedAllowCompDeliveryLink list search returns.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompDeliveryLinkDtlsList
  extends norvora.util.type.struct.Struct<FedAllowCompDeliveryLinkDtlsList> {

  /**
   * Final and built with the element class, so the list can be filled but never reassigned.
   */
  public final norvora.util.type.ValueList<FedAllowCompDeliveryLinkDtls> dtls = new norvora.util.type.ValueList<FedAllowCompDeliveryLinkDtls>(
    FedAllowCompDeliveryLinkDtls.class);

  /**
   * constructor method
   * 
   */
  public FedAllowCompDeliveryLinkDtlsList() {

  }

  private static final long serialVersionUID = 389438555L;
}
