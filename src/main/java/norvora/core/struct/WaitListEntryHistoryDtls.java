package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry history record.
 */
public final class WaitListEntryHistoryDtls extends Struct<WaitListEntryHistoryDtls> {

  private static final long serialVersionUID = 1932618859L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WaitListEntryHistoryDtls() {
  }

}
