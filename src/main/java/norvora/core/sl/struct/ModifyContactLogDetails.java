package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: modify contact log.
 */
public final class ModifyContactLogDetails extends Struct<ModifyContactLogDetails> {

  private static final long serialVersionUID = -1138540488L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ModifyContactLogDetails() {
  }

}
