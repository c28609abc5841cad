package norvora.core.intf;

import norvora.core.struct.SearchServiceRowDtls;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A row of the search service staging table: the indexed fields of an object, keyed by its row
 * ID.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SearchServiceRow {

  /**
   * Stores a new SearchServiceRow record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(SearchServiceRowDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the SearchServiceRow record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(SearchServiceRowKey key, SearchServiceRowDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the SearchServiceRow record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(SearchServiceRowKey key) throws AppException, InformationalException;

  /**
   * Reads the SearchServiceRow record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  SearchServiceRowDtls read(SearchServiceRowKey key) throws AppException, InformationalException;

  /**
   * Reads the SearchServiceRow record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  SearchServiceRowDtls read(SearchServiceRowKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the SearchServiceRow record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  SearchServiceRowDtls read(NotFoundIndicator nfIndicator, SearchServiceRowKey key) throws AppException,
    InformationalException;

  /**
   * Reads the SearchServiceRow record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  SearchServiceRowDtls read(NotFoundIndicator nfIndicator, SearchServiceRowKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Deletes the staging rows of an object, if there are any.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void delete(SearchServiceRowKey key)
    throws AppException, InformationalException;
}
