package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of deduction name records.
 */
public final class DeductionNameList extends Struct<DeductionNameList> {

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -1181420625L;

  /**
   * The deduction names.
   */
  public final ValueList<DeductionNameDetails> dtls;

  /**
   * No field is left unset.
   */
  public DeductionNameList() {
    // Final and never null; names are added to it, and the list is never replaced.
    dtls = new ValueList<DeductionNameDetails>(DeductionNameDetails.class);
  }

}
