package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a wait list entry record.
 */
public final class WaitListEntryDtls extends Struct<WaitListEntryDtls> {

  private static final long serialVersionUID = 146621047L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WaitListEntryDtls() {
  }

}
