package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a wait list record.
 */
public final class WaitListDtls extends Struct<WaitListDtls> {

  private static final long serialVersionUID = -1690086263L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public WaitListDtls() {
  }

}
