package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: wait list entry.
 */
public final class WaitListEntryKey extends Struct<WaitListEntryKey> {

  private static final long serialVersionUID = 558925311L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WaitListEntryKey() {
  }

}
