package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search key for user and request for readmulti
 */
public final class RequestSearchByOwnerAndStatusKey extends Struct<RequestSearchByOwnerAndStatusKey> {

  /**
   * Both fields start as empty strings, so an unset key matches on empty values rather than
   * failing on null.
   */
  public String userName;

  public String reqStatus;

  private final static long serialVersionUID = -552084634L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestSearchByOwnerAndStatusKey() {
    super();

    this.userName = "";
    this.reqStatus = "";
  }
}
