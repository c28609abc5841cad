package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: record count.
 */
public final class RecordCount extends Struct<RecordCount> {

  /**
   * The count.
   */
  public long count;

  private static final long serialVersionUID = 1044563264L;

  /**
   * No field is left unset: numbers at zero.
   */
  public RecordCount() {

    // Starts at zero, so a count that is never filled reads as no records.
    count = 0L;
  }

}
