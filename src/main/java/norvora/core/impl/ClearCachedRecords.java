package norvora.core.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Clears the records that the transaction has cached. The cached entities of the core
 * (CachedCaseHeader, CachedCaseParticipantRole, CachedProductDeliveryPatternInfo) read through
 * to the store each time, so there is nothing held that could be stale; clearing is kept so
 * that callers that change records behind a cache keep their order of work.
 */
public abstract class ClearCachedRecords implements norvora.core.intf.ClearCachedRecords {

  /**
   * Made by the factory only.
   */
  protected ClearCachedRecords() {
  }

  /**
   * Clears all the caches of the transaction, so that later reads see the stored records.
   *
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public void clearAllCaches() throws AppException, InformationalException {

    // the cached entities hold no records between reads
  }
}
