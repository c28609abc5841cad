package norvora.cpm.eua.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search key for all requests for a particular request type and for a certain user on a given date
 */
public final class RequestSearchByRequestTypeOwnerAndCreationDateKey extends Struct<RequestSearchByRequestTypeOwnerAndCreationDateKey> {

  /**
   * reqType and userName start empty and creationDate starts as Date.kZeroDate, so a caller must
   * fill all three before the search.
   */
  public String reqType;

  public Date creationDate;

  public String userName;

  private final static long serialVersionUID = 1817431810L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestSearchByRequestTypeOwnerAndCreationDateKey() {
    super();

    this.reqType = "";
    this.creationDate = Date.kZeroDate;
    this.userName = "";
  }
}
