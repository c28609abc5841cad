package norvora.cpm.eua.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Search by requests created by a certain user within a data range
 */
public final class RequestSearchByOwnerAndDateRangeKey extends Struct<RequestSearchByOwnerAndDateRangeKey> {

  /**
   * Both bounds default to Date.kZeroDate, so a key used without setting them searches on zero
   * dates.
   */
  public Date startDate;

  public Date endDate;

  /**
   * Empty string by default, not null.
   */
  public String userName;

  private final static long serialVersionUID = 1258290576L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public RequestSearchByOwnerAndDateRangeKey() {
    super();

    this.startDate = Date.kZeroDate;
    this.endDate = Date.kZeroDate;
    this.userName = "";
  }
}
