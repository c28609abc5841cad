package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of view case financial instruction records.
 */
public final class ViewCaseFinancialInstructionList extends Struct<ViewCaseFinancialInstructionList> {

  /**
   * The details list.
   */
  public final ValueList<ViewCaseInstructionDetails> dtlsList;

  private static final long serialVersionUID = 1581930935L;

  /**
   * No field is left unset: lists empty.
   */
  public ViewCaseFinancialInstructionList() {

    // The list is final and created here, so it is never null and starts empty.
    dtlsList = new ValueList<ViewCaseInstructionDetails>(ViewCaseInstructionDetails.class);
  }

}
