package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: rejection.
 */
public final class RejectionDetails extends Struct<RejectionDetails> {

  private static final long serialVersionUID = 1420541239L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public RejectionDetails() {
  }

}
