package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list delivery method.
 */
public final class ListDeliveryMethodDetails extends Struct<ListDeliveryMethodDetails> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.AdminDeliveryMethodDtls> dtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -553260560L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ListDeliveryMethodDetails() {

    // Starts empty and is final, so entries are added and the list is never replaced.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.AdminDeliveryMethodDtls>(norvora.core.struct.AdminDeliveryMethodDtls.class);
  }

}
