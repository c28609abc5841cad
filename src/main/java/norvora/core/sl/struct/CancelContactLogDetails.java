package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: cancel contact log.
 */
public final class CancelContactLogDetails extends Struct<CancelContactLogDetails> {

  private static final long serialVersionUID = 1037840966L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public CancelContactLogDetails() {
  }

}
