package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: list participant financials.
 */
public final class ListParticipantFinancialsKey extends Struct<ListParticipantFinancialsKey> {

  private static final long serialVersionUID = 5876287L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListParticipantFinancialsKey() {
  }

}
