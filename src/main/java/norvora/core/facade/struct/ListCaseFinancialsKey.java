package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list case financials.
 */
public final class ListCaseFinancialsKey extends Struct<ListCaseFinancialsKey> {

  /**
   * The case ID.
   */
  public long caseID;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = 1983318152L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ListCaseFinancialsKey() {

    caseID = 0L;
  }

}
