package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of concern role wait list struct records.
 */
public final class ConcernRoleWaitListStructList extends Struct<ConcernRoleWaitListStructList> {

  private static final long serialVersionUID = 2013641949L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ConcernRoleWaitListStructList() {
  }

}
