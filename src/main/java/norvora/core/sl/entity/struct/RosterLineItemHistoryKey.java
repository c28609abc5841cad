package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: roster line item history.
 */
public final class RosterLineItemHistoryKey extends Struct<RosterLineItemHistoryKey> {

  /**
   * The roster line item history ID.
   */
  public long rosterLineItemHistoryID;

  private static final long serialVersionUID = 1538160124L;

  /**
   * No field is left unset: numbers at zero.
   */
  public RosterLineItemHistoryKey() {

    // Zero is also Java's default for a long; written out so every field is visibly set.
    rosterLineItemHistoryID = 0L;
  }

}
