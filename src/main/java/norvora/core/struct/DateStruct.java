package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: date struct.
 */
public final class DateStruct extends Struct<DateStruct> {

  /**
   * Fixed for Java serialization even though the struct has no fields.
   */
  private static final long serialVersionUID = 844476674L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public DateStruct() {
  }

}
