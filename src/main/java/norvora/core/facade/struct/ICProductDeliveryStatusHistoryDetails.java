package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: IC product delivery status history.
 */
public final class ICProductDeliveryStatusHistoryDetails extends Struct<ICProductDeliveryStatusHistoryDetails> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = -1023199542L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICProductDeliveryStatusHistoryDetails() {
  }

}
