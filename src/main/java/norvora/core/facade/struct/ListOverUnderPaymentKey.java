package norvora.core.facade.struct;

import norvora.core.struct.OverUnderPaymentIn;
import norvora.util.type.struct.Struct;

/**
 * Key struct: list over under payment.
 */
public final class ListOverUnderPaymentKey extends Struct<ListOverUnderPaymentKey> {

  /**
   * The get all over under payments in.
   */
  public final OverUnderPaymentIn getAllOverUnderPaymentsIn;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 2056238112L;

  /**
   * No field is left unset: nested structs new.
   */
  public ListOverUnderPaymentKey() {

    // Final: set the nested struct's fields; the reference stays fixed.
    getAllOverUnderPaymentsIn = new OverUnderPaymentIn();
  }

}
