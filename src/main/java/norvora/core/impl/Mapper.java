package norvora.core.impl;

import java.util.List;

import norvora.core.struct.SearchServiceFieldDtls;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The mapper of a search service: it turns the records of the application into the objects a
 * search service indexes, keys them, and stages them (writes their rows to the search service
 * staging table, which the search service searches).
 */
public interface Mapper {

  /**
   * The objects that a record stands for in the search service (the record and the records
   * indexed with it).
   *
   * @param searchServiceKey the search service
   * @param objKey the record
   * @return the objects, empty when the record is not indexed by the service
   * @throws AppException when the records cannot be read
   * @throws InformationalException when the records cannot be read, with messages
   */
  List getObjectList(SearchServiceKey searchServiceKey, Object objKey) throws AppException,
    InformationalException;

  /**
   * The key of an indexed object, from its objects.
   *
   * @param searchServiceKey the search service
   * @param objList the objects
   * @return the key
   * @throws AppException when the key cannot be made
   * @throws InformationalException when the key cannot be made, with messages
   */
  String getExtKey(SearchServiceKey searchServiceKey, List objList) throws AppException,
    InformationalException;

  /**
   * The value of a field of an indexed object that its objects do not hold as such.
   *
   * @param searchServiceKey the search service
   * @param objList the objects
   * @param fieldDtls the field
   * @return the value, or null to take the objects' field of that name
   * @throws AppException when the value cannot be made
   * @throws InformationalException when the value cannot be made, with messages
   */
  Object getFieldValue(SearchServiceKey searchServiceKey, List objList,
    SearchServiceFieldDtls fieldDtls) throws AppException, InformationalException;

  /**
   * Stages all the records that the search service indexes.
   *
   * @param searchServiceKey the search service
   * @return the rows staged
   * @throws AppException when the records cannot be read
   * @throws InformationalException when the records cannot be read, with messages
   */
  SearchServiceRowDtlsList mapToStagingDb(SearchServiceKey searchServiceKey)
    throws AppException, InformationalException;

  /**
   * Removes a record from the search service's staging rows.
   *
   * @param searchServiceKey the search service
   * @param objKey the record
   * @throws AppException when the rows cannot be removed
   * @throws InformationalException when the rows cannot be removed, with messages
   */
  void remove(SearchServiceKey searchServiceKey, Object objKey) throws AppException,
    InformationalException;
}
