/*
 * Primary key for FedAllowCompDeliveryLink read and modify, holding only the link ID.
 */
package norvora.federalallowablecomponent.entity.struct;

public final class FedAllowCompDeliveryLinkKey
  extends norvora.util.type.struct.Struct<FedAllowCompDeliveryLinkKey> {

  public long federalAllowableComponentLkID;

  /**
   * constructor method
   * 
   */
  public FedAllowCompDeliveryLinkKey() {

    // Zero until the caller sets it.
    this.federalAllowableComponentLkID = 0L;

  }

  private static final long serialVersionUID = 999795048L;
}
