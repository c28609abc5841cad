package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for the search Requests by concern role ID index.
 */
public final class RequestConcernRoleIDIdx extends Struct<RequestConcernRoleIDIdx> {

  /**
   * Left at 0L by the constructor until a caller assigns a real concern role ID.
   */
  public long concernRoleID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestConcernRoleIDIdx() {
    super();

    this.concernRoleID = 0L;
  }
}
