// Stand-in for the platform, written for this project: the table of an entity as the
// persistence layer (entity adapters) uses it.
package norvora.util.dataaccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.DuplicateRecordException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.ValueList;

/**
 * An entity's table, keyed by its ID field: insert, read, modify and remove by ID, all rows,
 * and named reads. A named read ({@code searchByX}, {@code readByX} ...) is answered by the
 * resource {@code sql/<Table>.<operation>.sql} when it exists (its {@code :name} values are the
 * named arguments; without INTO, the columns fill the fields of the same name), else by
 * matching the named arguments to the columns of the same name.
 *
 * @param <D> the entity's details struct
 */
public final class EntityTable<D> {

  private final String tableName;

  private final Class<D> dtlsClass;

  private final String idField;

  /**
   * An entity's table.
   *
   * @param tableName the table
   * @param dtlsClass the details struct (a field per column)
   * @param idField the ID field; an insert fills it with a unique ID when zero
   */
  public EntityTable(final String tableName, final Class<D> dtlsClass, final String idField) {

    this.tableName = tableName;
    this.dtlsClass = dtlsClass;
    this.idField = idField;
    Store.register(tableName, dtlsClass, null);
    Store.registerIDField(tableName, idField);
  }

  /**
   * The table.
   *
   * @return the table name
   */
  public String getTableName() {

    return tableName;
  }

  /**
   * The details struct.
   *
   * @return its class
   */
  public Class<D> getDtlsClass() {

    return dtlsClass;
  }

  /**
   * The ID field.
   *
   * @return its name
   */
  public String getIDField() {

    return idField;
  }

  /**
   * The ID of a row.
   *
   * @param dtls the row
   * @return the value of its ID field
   */
  public Object getID(final D dtls) {

    return Fields.value(dtls, idField);
  }

  /**
   * The version number of a row.
   *
   * @param dtls the row
   * @return its versionNo, 0 when it has none
   */
  public int getVersionNo(final D dtls) {

    final Object version = Fields.value(dtls, TableOps.kVersionNo);
    return version instanceof Number ? ((Number) version).intValue() : 0;
  }

  /**
   * Inserts a row, giving a zero ID a unique ID and a zero version number 1.
   *
   * @param dtls the row
   */
  public void insert(final D dtls) {

    try {
      ops("insert").insert(dtls, idField);
    } catch (final SQLException e) {
      throw failure("insert", e);
    }
  }

  /**
   * Reads the row with an ID.
   *
   * @param nf set when there is none, or null to raise RecordNotFoundException
   * @param id the ID
   * @return the row, or null when there is none and nf is given
   * @throws AppException when there is none (no nf)
   */
  public D read(final NotFoundIndicator nf, final Object id) throws AppException {

    if (nf != null) {
      nf.setNotFound(false);
    }
    try {
      return dtlsClass.cast(ops("read").readOne(dtlsClass, idMatch(id), nf));
    } catch (final SQLException e) {
      throw failure("read", e);
    }
  }

  /**
   * Sets the row with an ID to a struct's values; with a version number column, only when the
   * struct's version number is the row's (then both count up).
   *
   * @param id the ID
   * @param dtls the new values
   * @throws AppException when the row is not there or has changed
   */
  public void modify(final Object id, final D dtls) throws AppException {

    try {
      ops("modify").modify(idMatch(id), dtls, null);
    } catch (final SQLException e) {
      throw failure("modify", e);
    }
  }

  /**
   * Removes the row with an ID.
   *
   * @param id the ID
   * @param versionNo the version number the row must have, or null for no check
   * @throws AppException when the row is not there or has changed
   */
  public void remove(final Object id, final Integer versionNo) throws AppException {

    try {
      ops("remove").remove(idMatch(id), versionNo, true, null);
    } catch (final SQLException e) {
      throw failure("remove", e);
    }
  }

  /**
   * Removes the rows whose columns have the values given (none need exist), for tables of
   * several rows per key, such as the elements of an address.
   *
   * @param match column (field) names to values
   */
  public void removeAll(final Map<String, Object> match) {

    try {
      ops("remove").remove(match, null, false, null);
    } catch (final SQLException e) {
      throw failure("remove", e);
    } catch (final AppException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * All rows.
   *
   * @return the rows
   */
  public List<D> readAll() {

    return search("readAll", null);
  }

  /**
   * The rows of a named read.
   *
   * @param operation the operation name, e.g. "searchByProvider"
   * @param arguments argument names to values (the columns to match), or null for all rows
   * @return the rows, in the order of the resource SQL, else in no set order
   */
  public List<D> search(final String operation, final Map<String, Object> arguments) {

    return search(operation, arguments, null);
  }

  /**
   * The rows of a named read, ordered.
   *
   * @param operation the operation name
   * @param arguments argument names to values, or null for all rows
   * @param orderBy the ORDER BY columns when matching (not with resource SQL), or null
   * @return the rows
   */
  public List<D> search(final String operation, final Map<String, Object> arguments,
    final String orderBy) {

    final Map<String, Object> match = arguments == null ? new LinkedHashMap<String, Object>()
      : arguments;
    final ValueList<D> rows = new ValueList<D>(dtlsClass);
    final ReadmultiOperation<D> collect = new StandardReadmultiOperation<D>(0, rows, false);
    final String custom = Sql.resource(tableName, operation);
    try {
      if (custom != null) {
        final Sql sql = Sql.parse(custom);
        try (PreparedStatement statement = sql.prepare(match);
          ResultSet rs = statement.executeQuery()) {
          while (rs.next()) {
            final D row = dtlsClass.cast(TableOps.newInstance(dtlsClass));
            sql.fill(rs, row);
            rows.add(row);
          }
        }
      } else {
        ops(operation).readMulti(dtlsClass, match, null, null, orderBy, collect);
      }
    } catch (final SQLException e) {
      throw failure(operation, e);
    } catch (final AppException | InformationalException e) {
      throw new IllegalStateException(e);
    }
    return new ArrayList<D>(rows);
  }

  /**
   * The one row of a named read.
   *
   * @param operation the operation name, e.g. "readByCode"
   * @param arguments argument names to values
   * @return the row, or null when there is none
   * @throws DuplicateRecordException when there are several
   */
  public D readBy(final String operation, final Map<String, Object> arguments) {

    final List<D> rows = search(operation, arguments);
    if (rows.size() > 1) {
      throw new DuplicateRecordException(tableName + " " + arguments);
    }
    return rows.isEmpty() ? null : rows.get(0);
  }

  private Map<String, Object> idMatch(final Object id) {

    final Map<String, Object> match = new LinkedHashMap<String, Object>();
    match.put(idField, id);
    return match;
  }

  private TableOps ops(final String operation) {

    return new TableOps(tableName, tableName + "." + operation);
  }

  private DatabaseException failure(final String operation, final SQLException e) {

    return new DatabaseException(new SQLException(tableName + "." + operation + " failed: "
      + e.getMessage(), e.getSQLState(), e.getErrorCode(), e));
  }
}
