// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.util.dataaccess.EntityTable;
import norvora.util.exception.AppException;
import norvora.util.type.NotFoundIndicator;

/**
 * The table of an entity, as its DAO and entities use it: insert, read, modify and remove by
 * ID, all rows, and the named reads that the entity's adapter adds. Failures come as
 * {@link AppException} (record not found, record changed ...).
 * <p>
 * An adapter of the project names its table, details struct and ID field, and adds its named
 * reads with {@link #search} and {@link #readBy}, which match the arguments to the columns of
 * the same name, or run the resource {@code sql/<Table>.<operation>.sql} when it exists:
 *
 * <pre>
 * public class PRLITransactionAdapter extends EntityAdapter&lt;PRLITransactionDtls&gt; {
 *   public PRLITransactionAdapter() {
 *     super("PRLITransaction", PRLITransactionDtls.class, "prliTransactionID");
 *   }
 *   public PRLITransactionDtls[] searchByPRLIID(final long prliID) {
 *     return search("searchByPRLIID", "providerRosterLineItemID", prliID);
 *   }
 * }
 * </pre>
 *
 * @param <D> the details struct
 */
public abstract class EntityAdapter<D> {

  private final EntityTable<D> table;

  /**
   * The adapter of a table.
   *
   * @param tableName the table (entity) name
   * @param dtlsClass the details struct, a field per column
   * @param idField the ID field
   */
  protected EntityAdapter(final String tableName, final Class<D> dtlsClass,
    final String idField) {

    table = new EntityTable<D>(tableName, dtlsClass, idField);
  }

  /**
   * The details struct.
   *
   * @return its class
   */
  public Class<D> getDtlsClass() {

    return table.getDtlsClass();
  }

  /**
   * A new, empty details struct.
   *
   * @return the struct
   */
  public D newDtls() {

    try {
      return getDtlsClass().getDeclaredConstructor().newInstance();
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a " + getDtlsClass().getName(), e);
    }
  }

  /**
   * The ID of a row.
   *
   * @param dtls the row
   * @return its ID field's value
   */
  public Object getID(final D dtls) {

    return table.getID(dtls);
  }

  /**
   * The key of a row: the value of its ID field, as {@link #getID} gives it.
   *
   * @param dtls the row
   * @return its ID field's value
   */
  public Object getKey(final D dtls) {

    return getID(dtls);
  }

  /**
   * The version number of a row.
   *
   * @param dtls the row
   * @return its versionNo, 0 when it has none
   */
  public int getVersionNo(final D dtls) {

    return table.getVersionNo(dtls);
  }

  /**
   * Inserts a row; a zero ID gets a unique ID, a zero version number 1.
   *
   * @param dtls the row
   */
  public void insert(final D dtls) {

    table.insert(dtls);
  }

  /**
   * The row with an ID.
   *
   * @param id the ID
   * @return the row; none raises RecordNotFoundException
   */
  public D read(final Object id) {

    return table.read(null, id);
  }

  /**
   * The row with an ID, or null.
   *
   * @param nf set when there is none
   * @param id the ID
   * @return the row, or null
   */
  public D read(final NotFoundIndicator nf, final Object id) {

    return table.read(nf, id);
  }

  /**
   * Writes a row's values, when the stored row has the row's version number (both then count
   * up).
   *
   * @param id the ID
   * @param dtls the values
   */
  public void modify(final Object id, final D dtls) {

    table.modify(id, dtls);
  }

  /**
   * Deletes a row.
   *
   * @param id the ID
   * @param versionNo the version number the row must have, or null for no check
   */
  public void remove(final Object id, final Integer versionNo) {

    table.remove(id, versionNo);
  }

  /**
   * All rows.
   *
   * @return the rows
   */
  public D[] readAll() {

    return toArray(table.readAll());
  }

  /**
   * The rows of a named read: the resource SQL of the operation, else the rows whose columns
   * equal the arguments.
   *
   * @param operation the operation name, e.g. "searchByProvider"
   * @param namesAndValues column (argument) names and their values, in pairs
   * @return the rows
   */
  protected D[] search(final String operation, final Object... namesAndValues) {

    return toArray(table.search(operation, arguments(namesAndValues)));
  }

  /**
   * The rows of a named read, ordered (when matching columns).
   *
   * @param operation the operation name
   * @param orderBy the ORDER BY columns, e.g. "startDate DESC"
   * @param namesAndValues column (argument) names and their values, in pairs
   * @return the rows
   */
  protected D[] searchOrdered(final String operation, final String orderBy,
    final Object... namesAndValues) {

    return toArray(table.search(operation, arguments(namesAndValues), orderBy));
  }

  /**
   * The one row of a named read.
   *
   * @param operation the operation name, e.g. "readByCode"
   * @param namesAndValues column (argument) names and their values, in pairs
   * @return the row, or null when there is none; several raise DuplicateRecordException
   */
  protected D readBy(final String operation, final Object... namesAndValues) {

    return table.readBy(operation, arguments(namesAndValues));
  }

  /** Pairs of names and values as a map. */
  private static Map<String, Object> arguments(final Object... namesAndValues) {

    if (namesAndValues.length % 2 != 0) {
      throw new IllegalArgumentException("Names and values must come in pairs");
    }
    final Map<String, Object> arguments = new LinkedHashMap<String, Object>();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      arguments.put(String.valueOf(namesAndValues[i]), namesAndValues[i + 1]);
    }
    return arguments;
  }

  @SuppressWarnings("unchecked")
  private D[] toArray(final List<D> rows) {

    return rows.toArray((D[]) Array.newInstance(getDtlsClass(), rows.size()));
  }
}
