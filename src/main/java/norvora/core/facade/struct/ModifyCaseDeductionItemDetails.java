package norvora.core.facade.struct;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.util.type.struct.Struct;

/**
 * Details: modify case deduction item.
 */
public final class ModifyCaseDeductionItemDetails extends Struct<ModifyCaseDeductionItemDetails> {

  /**
   * The deduction details.
   */
  public final CaseDeductionItemDtls deductionDtls;

  /**
   * The modify details.
   */
  public final CaseDeductionItemDtls modifyDtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 1856828275L;

  /**
   * No field is left unset: nested structs new.
   */
  public ModifyCaseDeductionItemDetails() {

    // Both fields share a type but get separate instances, so editing one never changes the other.
    deductionDtls = new CaseDeductionItemDtls();
    modifyDtls = new CaseDeductionItemDtls();
  }

}
