package norvora.core.intf;

import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtls;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * A row of the search service staging table, which the search service searches: one field (name
 * and value) of an indexed object, whose rows share its row ID (the search service ID and the
 * object's key).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SearchServiceRow {

  /**
   * Stores a new SearchServiceRow record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(SearchServiceRowDtls details) throws AppException, InformationalException;

  /**
   * Lists the rows of a search service, object by object.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  SearchServiceRowDtlsList searchBySearchServiceID(SearchServiceKey key) throws AppException,
    InformationalException;

  /**
   * Lists the rows of a search service, object by object, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchBySearchServiceID(SearchServiceKey key,
    ReadmultiOperation<SearchServiceRowDtls> readOp)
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
