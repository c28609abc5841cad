package norvora.core.facade.struct;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Data struct: third party variable deduction details1.
 */
public final class ThirdPartyVariableDeductionDetails1 extends Struct<ThirdPartyVariableDeductionDetails1> {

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
  private static final long serialVersionUID = -944587334L;

  /**
   * No field is left unset: nested structs new.
   */
  public ThirdPartyVariableDeductionDetails1() {

    // Same type, separate instances, so setting one never alters the other.
    deductionDtls = new CaseDeductionItemDtls();
    thirdPartyDtls = new CaseDeductionItemDtls();
  }

}
