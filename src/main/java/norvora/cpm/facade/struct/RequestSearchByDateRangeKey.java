/*
 * Search key that combines a start date and an end date with a nested owner-and-date-range entity
 * key.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndDateRangeKey;
import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class RequestSearchByDateRangeKey extends Struct<RequestSearchByDateRangeKey>{


  public Date startDate = Date.kZeroDate;


  public Date endDate = Date.kZeroDate;


  /**
   * Allocated up front so the nested key is never null when its fields are set.
   */
  public RequestSearchByOwnerAndDateRangeKey key = new
    RequestSearchByOwnerAndDateRangeKey();
  private static final long serialVersionUID = 241136194L;

}
