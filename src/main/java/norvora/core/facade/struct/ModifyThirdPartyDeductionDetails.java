package norvora.core.facade.struct;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: modify third party deduction.
 */
public final class ModifyThirdPartyDeductionDetails extends Struct<ModifyThirdPartyDeductionDetails> {

  /**
   * The deduction details.
   */
  public final CaseDeductionItemDtls deductionDtls;

  /**
   * The modify details.
   */
  public final CaseDeductionItemDtls modifyDtls;

  /**
   * The third party details.
   */
  public final CaseDeductionItemDtls thirdPartyDtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1995718187L;

  /**
   * No field is left unset: nested structs new.
   */
  public ModifyThirdPartyDeductionDetails() {

    // Three fields of one type, each with its own instance, so writing one never alters another.
    deductionDtls = new CaseDeductionItemDtls();
    modifyDtls = new CaseDeductionItemDtls();
    thirdPartyDtls = new CaseDeductionItemDtls();
  }

}
