package norvora.core.impl;

import norvora.core.fact.SearchServiceRowFactory;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Keeps the search services up to date with the records of the application: the listeners of
 * the indexed entities tell it of each insert, change and removal, and it stages (or removes)
 * the record in the search service of the entity.
 */
public class SearchController {

  /**
   * A controller.
   */
  public SearchController() {
  }

  /**
   * Indexes a new record.
   *
   * @param dtls the record
   * @param entityName the entity of the record
   * @throws AppException when the record cannot be staged
   * @throws InformationalException when the record cannot be staged, with messages
   */
  public void insert(final Object dtls, final String entityName) throws AppException,
    InformationalException {

    final SearchServiceKey key = key(entityName);
    // The record is staged in the service that its entity name selects, by that service's mapper.
    ExtractReadMultiOperation.stage(key, SearchMappers.get(key.searchServiceId), dtls);
  }

  /**
   * Indexes a changed record again.
   *
   * @param dtls the record
   * @param entityName the entity of the record
   * @throws AppException when the record cannot be staged
   * @throws InformationalException when the record cannot be staged, with messages
   */
  public void modify(final Object dtls, final String entityName) throws AppException,
    InformationalException {

    // A change is staged the same way as a new record.
    insert(dtls, entityName);
  }

  /**
   * Removes a record from the index.
   *
   * @param dtls the record
   * @param entityName the entity of the record
   * @throws AppException when the rows cannot be removed
   * @throws InformationalException when the rows cannot be removed, with messages
   */
  public void remove(final Object dtls, final String entityName) throws AppException,
    InformationalException {

    final SearchServiceKey key = key(entityName);
    final Mapper mapper = SearchMappers.get(key.searchServiceId);
    try {
      // The mapper removes only records of its own key type; any other record throws
      // ClassCastException.
      mapper.remove(key, dtls);
    } catch (final ClassCastException e) {
      // the mapper removes only its own key records: remove the rows of the record's object
      final SearchServiceRowKey rowKey = new SearchServiceRowKey();
      // The object's row ID is the search service ID followed by the mapper's external key of the
      // record's objects; all rows with it are deleted.
      rowKey.objRowId = key.searchServiceId
        + mapper.getExtKey(key, mapper.getObjectList(key, dtls));
      SearchServiceRowFactory.newInstance().delete(rowKey);
    }
  }

  private static SearchServiceKey key(final String entityName) {

    final SearchServiceKey key = new SearchServiceKey();
    // The service depends on the entity name alone.
    key.searchServiceId = SearchMappers.serviceOf(entityName);
    return key;
  }
}
