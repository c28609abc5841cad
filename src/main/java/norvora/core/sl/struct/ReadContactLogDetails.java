package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: read contact log.
 */
public final class ReadContactLogDetails extends Struct<ReadContactLogDetails> {

  private static final long serialVersionUID = -999425238L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadContactLogDetails() {
  }

}
