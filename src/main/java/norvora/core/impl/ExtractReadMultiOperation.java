package norvora.core.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.core.fact.SearchServiceRowFactory;
import norvora.core.intf.SearchServiceRow;
import norvora.core.struct.SearchServiceFieldDtls;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtls;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.core.struct.SearchServiceRowKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Stages the records a multiple read gives for a search service: each record becomes an
 * indexed object (through the service's {@link Mapper}), whose fields are written as rows of
 * the search service staging table, replacing the rows the object had.
 *
 * @param <T> the records read
 */
public class ExtractReadMultiOperation<T> extends ReadmultiOperation<T> {

  private final SearchServiceKey searchServiceKey;

  /**
   * The mapper is looked up once, when the operation is made, and is used for every record read.
   */
  private final Mapper mapper;

  /**
   * Rows from all records build up here for the life of the operation, so the list grows with the
   * number of records read.
   */
  private final SearchServiceRowDtlsList result = new SearchServiceRowDtlsList();

  /**
   * An operation staging for a search service.
   *
   * @param searchServiceKey the search service
   */
  public ExtractReadMultiOperation(final SearchServiceKey searchServiceKey) {

    this.searchServiceKey = searchServiceKey;
    this.mapper = SearchMappers.get(searchServiceKey.searchServiceId);
  }

  /**
   * Stages one record.
   *
   * @param dtls the record
   * @return true, to go on with the next record
   * @throws AppException when the record cannot be staged
   * @throws InformationalException when the record cannot be staged, with messages
   */
  @Override
  public boolean operation(final T dtls) throws AppException, InformationalException {

    result.dtls.addAll(stage(searchServiceKey, mapper, dtls).dtls);
    // Always true: a multiple read is never stopped early by this operation.
    return true;
  }

  /**
   * The rows staged so far.
   *
   * @return the rows
   */
  public SearchServiceRowDtlsList getResult() {

    return result;
  }

  /**
   * Stages a record for a search service: its objects' fields become the rows of its indexed
   * object, replacing the rows it had. A record that the service does not index stages nothing.
   *
   * @param key the search service
   * @param mapper the service's mapper
   * @param record the record
   * @return the rows written
   * @throws AppException when the record cannot be staged
   * @throws InformationalException when the record cannot be staged, with messages
   */
  public static SearchServiceRowDtlsList stage(final SearchServiceKey key, final Mapper mapper,
    final Object record) throws AppException, InformationalException {

    final SearchServiceRowDtlsList rows = new SearchServiceRowDtlsList();
    // A record that maps to no objects returns before the delete below. Rows already staged for it
    // are then left as they were.
    final List<?> objects = mapper.getObjectList(key, record);
    if (objects == null || objects.isEmpty()) {
      return rows;
    }
    // Insertion order is kept, so rows are written in the order their fields are first met across
    // the objects.
    final Map<String, String> fields = new LinkedHashMap<String, String>();
    for (final Object object : objects) {
      // Only public fields are taken, including inherited ones.
      for (final Field field : object.getClass().getFields()) {
        // a field several objects have takes the first value that is not empty: an object
        // holding a field only at its default (an empty codeUpper) does not hide the object
        // that fills it
        final String held = fields.get(field.getName());
        if (Modifier.isStatic(field.getModifiers()) || held != null && !held.isEmpty()) {
          continue;
        }
        final SearchServiceFieldDtls fieldDtls = new SearchServiceFieldDtls();
        fieldDtls.name = field.getName();
        // A value from the mapper wins over the field's own value. The mapper is given all the
        // objects, not just the current one.
        Object value = mapper.getFieldValue(key, objects, fieldDtls);
        if (value == null) {
          try {
            value = field.get(object);
          } catch (final IllegalAccessException e) {
            // A field that cannot be read by reflection is skipped and produces no row.
            continue;
          }
        }
        // A null value is staged as an empty text.
        final String text = value == null ? "" : String.valueOf(value);
        // Empty text never replaces a value already held. For example, if the first object gives
        // "" and the second gives "X", the row holds "X".
        if (held == null || !text.isEmpty()) {
          fields.put(field.getName(), text);
        }
      }
    }
    final SearchServiceRowKey rowKey = new SearchServiceRowKey();
    // The row ID combines the service ID with the object's external key, so staging the same
    // record again reaches the same rows.
    rowKey.objRowId = key.searchServiceId + mapper.getExtKey(key, objects);
    final SearchServiceRow rowObj = SearchServiceRowFactory.newInstance();
    // All rows of the object are deleted before inserting, so staging again replaces rows instead
    // of duplicating them. A field that is no longer produced also loses its old row.
    rowObj.delete(rowKey);
    for (final Map.Entry<String, String> field : fields.entrySet()) {
      final SearchServiceRowDtls row = new SearchServiceRowDtls();
      row.objRowId = rowKey.objRowId;
      row.searchServiceId = key.searchServiceId;
      row.fieldName = field.getKey();
      row.fieldValue = field.getValue();
      rowObj.insert(row);
      // The returned list holds the same row objects that were inserted.
      rows.dtls.addRef(row);
    }
    return rows;
  }
}
