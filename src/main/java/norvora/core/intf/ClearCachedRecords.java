package norvora.core.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Clears the records that the transaction has cached. The cached entities of the core
 * (CachedCaseHeader, CachedCaseParticipantRole, CachedProductDeliveryPatternInfo) read through
 * to the store each time, so there is nothing held that could be stale; clearing is kept so
 * that callers that change records behind a cache keep their order of work.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ClearCachedRecords {

  /**
   * Clears all the caches of the transaction, so that later reads see the stored records.
   *
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  void clearAllCaches() throws AppException, InformationalException;
}
