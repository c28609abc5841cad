package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list milestone for product delivery.
 */
public final class ListMilestoneForProductDeliveryDetails extends Struct<ListMilestoneForProductDeliveryDetails> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = -109220651L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListMilestoneForProductDeliveryDetails() {
  }

}
