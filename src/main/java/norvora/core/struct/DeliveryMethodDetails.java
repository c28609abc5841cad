package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: delivery method.
 */
public final class DeliveryMethodDetails extends Struct<DeliveryMethodDetails> {

  /**
   * The name.
   */
  public String name;

  /**
   * Java serialization checks this value. Changing it breaks reading earlier instances.
   */
  private static final long serialVersionUID = 1415853390L;

  /**
   * No field is left unset: strings empty.
   */
  public DeliveryMethodDetails() {

    name = "";
  }

}
