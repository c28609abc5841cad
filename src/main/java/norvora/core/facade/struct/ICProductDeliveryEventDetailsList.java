package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of IC product delivery event details records.
 */
public final class ICProductDeliveryEventDetailsList extends Struct<ICProductDeliveryEventDetailsList> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = -1884614864L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICProductDeliveryEventDetailsList() {
  }

}
