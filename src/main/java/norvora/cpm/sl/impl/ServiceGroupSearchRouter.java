/*
 * Routes a service group search either to an index-backed searcher or to a database-backed one,
 * each obtained from its factory. The index path is taken only when both the general and the
 * service-group enhanced-search flags are true. Otherwise the database searcher is used. The
 * chosen searcher's result is returned as is.
 */
package norvora.cpm.sl.impl;

import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.fact.DatabaseServiceGroupSearchFactory;
import norvora.cpm.sl.fact.IndexServiceGroupSearchFactory;
import norvora.cpm.sl.struct.SearchServiceGroupResults;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

public class ServiceGroupSearchRouter extends
  norvora.cpm.sl.base.ServiceGroupSearchRouter {

  /**
   * Static, so it is shared by all instances; this class sets it to true on the index path and
   * never resets it.
   */
  protected static boolean luceneSearchOn = false;

  @Override
  public SearchServiceGroupResults search(
    final SearchServiceGroupKey searchServiceGroupKey) throws AppException,
      InformationalException {
    // This empty result is always replaced by one of the two branches.
    SearchServiceGroupResults searchServiceGroupResults = new SearchServiceGroupResults();
    if (Configuration.getBooleanProperty(EnvVars.ENV_LUCENE_ENHANCED_SEARCH_ENABLED)
            && Configuration.getBooleanProperty(EnvVars.ENV_LUCENE_ENHANCED_SERVICE_GROUP_SEARCH_ENABLED)) {
      luceneSearchOn = true;
      norvora.cpm.sl.intf.IndexServiceGroupSearch indexServiceGroupSearchObj = IndexServiceGroupSearchFactory
          .newInstance();
      searchServiceGroupResults = indexServiceGroupSearchObj
          .search(searchServiceGroupKey);
    } else {

      norvora.cpm.sl.intf.DatabaseServiceGroupSearch databaseServiceGroupSearchObj = DatabaseServiceGroupSearchFactory
          .newInstance();
      searchServiceGroupResults = databaseServiceGroupSearchObj
          .search(searchServiceGroupKey);
    }
    return searchServiceGroupResults;
  }
}
