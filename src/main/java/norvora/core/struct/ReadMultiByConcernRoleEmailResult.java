package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by concern role email result.
 */
public final class ReadMultiByConcernRoleEmailResult extends Struct<ReadMultiByConcernRoleEmailResult> {

  private static final long serialVersionUID = 1650321566L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadMultiByConcernRoleEmailResult() {
  }

}
