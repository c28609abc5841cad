package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: wait list entry.
 */
public final class WaitListEntryKey extends Struct<WaitListEntryKey> {

  /**
   * The wait list entry ID.
   */
  public long waitListEntryID;

  private static final long serialVersionUID = 558925311L;

  /**
   * No field is left unset: numbers at zero.
   */
  public WaitListEntryKey() {

    // The id starts at 0 until an entry is named.
    waitListEntryID = 0L;
  }

}
