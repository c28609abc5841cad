package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of view case financial instruction records.
 */
public final class ViewCaseFinancialInstructionList extends Struct<ViewCaseFinancialInstructionList> {

  /**
   * The details.
   */
  public final norvora.core.struct.ViewCaseFinancialInstructionList dtls;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1823742313L;

  /**
   * No field is left unset: nested structs new.
   */
  public ViewCaseFinancialInstructionList() {

    // The nested type shares this class's simple name, hence the full qualification.
    dtls = new norvora.core.struct.ViewCaseFinancialInstructionList();
  }

}
