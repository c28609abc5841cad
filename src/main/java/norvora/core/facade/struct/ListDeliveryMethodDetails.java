package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list delivery method.
 */
public final class ListDeliveryMethodDetails extends Struct<ListDeliveryMethodDetails> {

  private static final long serialVersionUID = -553260560L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListDeliveryMethodDetails() {
  }

}
