package norvora.core.impl;

import norvora.core.struct.SearchServiceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Extracts the records of the database that a search service indexes to the search service
 * staging table, which the search service searches.
 */
public class DataBaseSearchExtractor {

  /**
   * An extractor.
   */
  public DataBaseSearchExtractor() {
  }

  /**
   * Extracts all the records of a search service, through its mapper.
   *
   * @param key the search service
   * @throws AppException when the records cannot be read or staged
   * @throws InformationalException when the records cannot be staged, with messages
   */
  public void extract(final SearchServiceKey key) throws AppException, InformationalException {

    // The mapper, found by the service ID on every call, does all the reading and staging. This
    // class only looks it up.
    SearchMappers.get(key.searchServiceId).mapToStagingDb(key);
  }
}
