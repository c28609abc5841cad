package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: halt pmt processing result.
 */
public final class HaltPmtProcessingResult extends Struct<HaltPmtProcessingResult> {

  /**
   * Whether result applies.
   */
  public boolean result;

  /**
   * Fixed for Java serialization. The single flag starts false.
   */
  private static final long serialVersionUID = -1110202937L;

  /**
   * No field is left unset: indicators false.
   */
  public HaltPmtProcessingResult() {

    result = false;
  }

}
