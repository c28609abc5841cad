package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A process class that is used by JMSServiceGroup message handler for indexing
 * Service Group data into the SQL search table
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface IndexServiceGroupSearch {

  /**
   * Search for service group instances that have either been newly created or
   * have been updated since the last indexing operation takes place
   *
   * @param key
   * Contains last timestamp for service group instances indexed and maximum
   * number of Service Groups to be indexed
   *
   * @return The service group details to be indexed
   */
  public SearchServiceGroupResults search(SearchServiceGroupKey key)
    throws AppException, InformationalException;
}
