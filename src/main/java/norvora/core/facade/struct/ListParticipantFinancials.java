package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: list participant financials.
 */
public final class ListParticipantFinancials extends Struct<ListParticipantFinancials> {

  private static final long serialVersionUID = 1041628160L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListParticipantFinancials() {
  }

}
