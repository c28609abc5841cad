package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry status history record.
 */
public final class WaitListEntryStatusHistoryDtls extends Struct<WaitListEntryStatusHistoryDtls> {

  private static final long serialVersionUID = -1394081511L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WaitListEntryStatusHistoryDtls() {
  }

}
