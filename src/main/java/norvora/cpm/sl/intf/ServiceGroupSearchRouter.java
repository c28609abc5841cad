package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Router process interface for searching
 * for service group records which match the
 * search criteria.
 * 
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ServiceGroupSearchRouter {

  /**
   * Searches for Service Group records based on the given search criteria.
   * 
   * @param searchServiceGroupKey Service Group search criteria.
   * @return A collection of service groups that match the search criteria.
   * 
   * @throws AppException Generic application exception.
   * @throws InformationalException Generic informational message.
   */
  public SearchServiceGroupResults search(
    SearchServiceGroupKey searchServiceGroupKey)
    throws AppException, InformationalException;
}
