package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: list active liability.
 */
public final class ListActiveLiabilityDetails extends Struct<ListActiveLiabilityDetails> {

  private static final long serialVersionUID = 1934558360L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ListActiveLiabilityDetails() {
  }

}
