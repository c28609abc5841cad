package norvora.core.facade.struct;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: third party variable deduction.
 */
public final class ThirdPartyVariableDeductionDetails extends Struct<ThirdPartyVariableDeductionDetails> {

  /**
   * The deduction details.
   */
  public final CaseDeductionItemDtls deductionDtls;

  /**
   * The third party details.
   */
  public final CaseDeductionItemDtls thirdPartyDtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -307565225L;

  /**
   * No field is left unset: nested structs new.
   */
  public ThirdPartyVariableDeductionDetails() {

    // Same type, separate instances: writing one never changes the other.
    deductionDtls = new CaseDeductionItemDtls();
    thirdPartyDtls = new CaseDeductionItemDtls();
  }

}
