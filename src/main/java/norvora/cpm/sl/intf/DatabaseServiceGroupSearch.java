package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A process class that is used by Generic Detail Page data attributes to search
 * for Service Groups
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface DatabaseServiceGroupSearch {

  /**
   * Search SQL table for partial text matches of service group given a provider
   * ID parameter
   *
   * @param key
   * - key structure containing provider ID, start record and page size
   * parameters
   *
   * @return - structure containing the total count of records returned from
   * search
   */
  public SearchServiceGroupResults search(SearchServiceGroupKey key)
    throws AppException, InformationalException;
}
