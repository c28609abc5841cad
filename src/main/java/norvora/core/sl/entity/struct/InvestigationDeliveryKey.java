package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: investigation delivery.
 */
public final class InvestigationDeliveryKey extends Struct<InvestigationDeliveryKey> {

  /**
   * Fixed so streams of this key, which has no fields, stay readable across builds.
   */
  private static final long serialVersionUID = -6105422L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationDeliveryKey() {
  }

}
