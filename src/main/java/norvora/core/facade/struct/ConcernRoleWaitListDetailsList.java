package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of concern role wait list details records.
 */
public final class ConcernRoleWaitListDetailsList extends Struct<ConcernRoleWaitListDetailsList> {

  private static final long serialVersionUID = 1567679309L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ConcernRoleWaitListDetailsList() {
  }

}
