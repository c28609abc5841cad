package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of admin delivery method records.
 */
public final class AdminDeliveryMethodDtlsList extends Struct<AdminDeliveryMethodDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<AdminDeliveryMethodDtls> dtls;

  private static final long serialVersionUID = 1427793110L;

  /**
   * No field is left unset: lists empty.
   */
  public AdminDeliveryMethodDtlsList() {

    // The element class is passed because generics are erased at run time; the list starts empty.
    dtls = new ValueList<AdminDeliveryMethodDtls>(AdminDeliveryMethodDtls.class);
  }

}
