package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: register product delivery.
 */
public final class RegisterProductDeliveryDetails extends Struct<RegisterProductDeliveryDetails> {

  /**
   * Java serialization matches on this value, and changing it makes earlier serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 234418081L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public RegisterProductDeliveryDetails() {
  }

}
