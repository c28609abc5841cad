package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of participant financials records.
 */
public final class ParticipantFinancialsList extends Struct<ParticipantFinancialsList> {

  private static final long serialVersionUID = -360006596L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ParticipantFinancialsList() {
  }

}
