package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by conc role ID result.
 */
public final class ReadMultiByConcRoleIDResult extends Struct<ReadMultiByConcRoleIDResult> {

  private static final long serialVersionUID = 643187818L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadMultiByConcRoleIDResult() {
  }

}
