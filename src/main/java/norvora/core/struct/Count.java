package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: count.
 */
public final class Count extends Struct<Count> {

  /**
   * The number of records.
   */
  public int numberOfRecords;

  /**
   * Java serialization checks this value. Leave it unchanged to read older streams.
   */
  private static final long serialVersionUID = -466166320L;

  /**
   * No field is left unset: numbers at zero.
   */
  public Count() {

    numberOfRecords = 0;
  }

}
