// Stand-in for the platform, written for this project: the reads and writes of one table of the
// embedded store, made from the table's columns and the structs' fields.
package norvora.util.dataaccess;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norvora.util.exception.AppException;
import norvora.util.exception.DuplicateRecordException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.exception.RecordChangedException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.type.NotFoundIndicator;

/**
 * The standard operations on a table. Rows are selected by a match: field names (columns) to
 * values, each compared with {@code IS NOT DISTINCT FROM}, so that a zero date (NULL) matches.
 * A table with a {@code versionNo} column gives optimistic locking to the writes of structs
 * with that field.
 * <p>
 * A zero in a field named {@code ...ID} that is not part of the table's key means "none" and is
 * stored as NULL (as the project's SQL tests {@code parentTermID IS NULL}); it reads back as 0.
 */
final class TableOps {

  /** The column of the optimistic lock. */
  static final String kVersionNo = "versionNo";

  /** The table. */
  private final String table;

  /** Names the operation in messages. */
  private final String context;

  /**
   * The operations on a table.
   *
   * @param table the table name
   * @param context names the operation in messages
   */
  TableOps(final String table, final String context) {

    this.table = table;
    this.context = context;
  }

  /**
   * The match of a key struct: each of its value fields with its value.
   *
   * @param key the key struct, or null for no match (all rows)
   * @return the match
   */
  static Map<String, Object> match(final Object key) {

    final Map<String, Object> match = new LinkedHashMap<String, Object>();
    if (key != null) {
      for (final Field field : Fields.scalarFields(key.getClass())) {
        match.put(field.getName(), Fields.value(key, field.getName()));
      }
    }
    return match;
  }

  /**
   * The columns of the table (made when needed).
   *
   * @return upper case column names to field types
   */
  Map<String, Class<?>> columns() {

    return Store.columns(table);
  }

  /**
   * Inserts a row from a struct's fields that are columns.
   *
   * @param details the struct
   * @param idField the field to fill with a unique ID when zero, or null
   * @throws SQLException when the store refuses the row
   */
  void insert(final Object details, final String idField) throws SQLException {

    prepareInsert(details, idField);
    final List<String> fields = new ArrayList<String>(columnFields(details.getClass()));
    final StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" (");
    final StringBuilder values = new StringBuilder();
    String separator = "";
    for (final String field : fields) {
      sql.append(separator).append(quote(field));
      values.append(separator).append('?');
      separator = ", ";
    }
    sql.append(") VALUES (").append(values).append(')');
    try (PreparedStatement statement = Sql.prepare(sql.toString())) {
      for (int p = 0; p < fields.size(); p++) {
        Values.bind(statement, p + 1, stored(fields.get(p), Fields.value(details, fields.get(p))));
      }
      statement.executeUpdate();
    } catch (final SQLException e) {
      if ("23505".equals(e.getSQLState())) {
        throw new DuplicateRecordException(describe(match(details)));
      }
      throw e;
    }
  }

  /**
   * Gives a zero ID field a unique ID and a zero version number 1 (when the table has one).
   *
   * @param details the struct to insert
   * @param idField the ID field, or null
   */
  void prepareInsert(final Object details, final String idField) {

    if (details == null) {
      return;
    }
    if (idField != null && !idField.isEmpty()) {
      final List<Field> path = Fields.path(details.getClass(), idField);
      if (path != null) {
        final Object id = Fields.get(details, path);
        if (id instanceof Number && ((Number) id).longValue() == 0L) {
          final Class<?> type = path.get(path.size() - 1).getType();
          final long next = Store.nextUniqueID();
          Fields.set(details, path, type == int.class || type == Integer.class
            ? (Object) (int) next : (Object) next);
        }
      }
    }
    if (columns().containsKey(Fields.upper(kVersionNo))) {
      final List<Field> path = Fields.path(details.getClass(), kVersionNo);
      if (path != null) {
        final Object version = Fields.get(details, path);
        if (version instanceof Number && ((Number) version).intValue() == 0) {
          Fields.set(details, path, 1);
        }
      }
    }
  }

  /**
   * Reads the one row that a match selects.
   *
   * @param resultClass the result struct
   * @param match the match
   * @param nf set when nothing is found, or null to raise RecordNotFoundException
   * @return the row, or null when not found and nf is given
   * @throws SQLException when the store fails
   * @throws AppException when not found (no nf) or found more than once
   */
  Object readOne(final Class<?> resultClass, final Map<String, Object> match,
    final NotFoundIndicator nf) throws SQLException, AppException {

    final List<Object> values = new ArrayList<Object>();
    final String sql = "SELECT " + selectList(resultClass) + " FROM " + table
      + where(match, null, values);
    try (PreparedStatement statement = Sql.prepare(sql)) {
      bindAll(statement, values);
      try (ResultSet rs = statement.executeQuery()) {
        if (!rs.next()) {
          return notFound(nf, match);
        }
        final Object result = newInstance(resultClass);
        Sql.fill(rs, result, null);
        if (rs.next()) {
          throw new MultipleRecordException(describe(match));
        }
        return result;
      }
    }
  }

  /**
   * Reads the rows that a match, or a where condition, selects, giving each to a consumer.
   *
   * @param resultClass the result struct
   * @param match the match (used when there is no where condition)
   * @param where a condition with {@code :field} values, or null
   * @param whereArguments the struct the condition's values come from
   * @param order the ORDER BY columns, or null
   * @param rmop the consumer
   * @throws SQLException when the store fails
   * @throws AppException when the consumer fails
   * @throws InformationalException when the consumer fails
   */
  void readMulti(final Class<?> resultClass, final Map<String, Object> match,
    final String where, final Object whereArguments, final String order,
    final ReadmultiOperation<?> rmop) throws SQLException, AppException,
    InformationalException {

    final List<Object> values = new ArrayList<Object>();
    final StringBuilder sql = new StringBuilder("SELECT ").append(selectList(resultClass))
      .append(" FROM ").append(table);
    if (where != null && !where.trim().isEmpty()) {
      final Sql condition = Sql.parse(where);
      sql.append(" WHERE ").append(condition.text);
      for (final String parameter : condition.parameters) {
        if (whereArguments == null || !Fields.has(whereArguments.getClass(), parameter)) {
          throw new IllegalStateException("The where clause parameter :" + parameter + " of "
            + context + " is not a field of the argument");
        }
        values.add(Fields.value(whereArguments, parameter));
      }
    } else {
      sql.append(where(match, null, values));
    }
    if (order != null && !order.trim().isEmpty()) {
      sql.append(" ORDER BY ").append(order);
    }
    try (PreparedStatement statement = Sql.prepare(sql.toString())) {
      bindAll(statement, values);
      try (ResultSet rs = statement.executeQuery()) {
        while (rs.next()) {
          final Object row = newInstance(resultClass);
          Sql.fill(rs, row, null);
          if (rmop != null && !consume(rmop, row)) {
            break;
          }
        }
      }
    }
  }

  /**
   * Sets the columns of the rows that a match selects to a struct's values (its fields that are
   * columns, less those of the match). With the version number lock, only a row with the
   * struct's version number changes; it is then counted up in the row and the struct.
   *
   * @param match the match
   * @param details the struct
   * @param nf set when no row is found, or null to raise RecordNotFoundException
   * @throws SQLException when the store fails
   * @throws AppException when no row is found (no nf) or the version number differs
   */
  void modify(final Map<String, Object> match, final Object details, final NotFoundIndicator nf)
    throws SQLException, AppException {

    final Map<String, Class<?>> columns = columns();
    final Set<String> matched = new LinkedHashSet<String>();
    for (final String field : match.keySet()) {
      matched.add(Fields.upper(field));
    }
    final boolean locked = columns.containsKey(Fields.upper(kVersionNo))
      && Fields.has(details.getClass(), kVersionNo)
      && !matched.contains(Fields.upper(kVersionNo));
    final List<Object> values = new ArrayList<Object>();
    final StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
    String separator = "";
    for (final String field : columnFields(details.getClass())) {
      if (matched.contains(Fields.upper(field)) || field.equalsIgnoreCase(kVersionNo)) {
        continue;
      }
      sql.append(separator).append(quote(field)).append(" = ?");
      values.add(stored(field, Fields.value(details, field)));
      separator = ", ";
    }
    int version = 0;
    if (locked) {
      version = ((Number) Fields.value(details, kVersionNo)).intValue();
      sql.append(separator).append(quote(kVersionNo)).append(" = ?");
      values.add(version + 1);
      separator = ", ";
    }
    if (separator.isEmpty()) {
      return;
    }
    sql.append(where(match, locked ? kVersionNo : null, values));
    if (locked) {
      values.add(version);
    }
    final int count;
    try (PreparedStatement statement = Sql.prepare(sql.toString())) {
      bindAll(statement, values);
      count = statement.executeUpdate();
    }
    if (count == 0) {
      writeFailed(nf, match);
    } else if (locked) {
      Fields.set(details, Fields.path(details.getClass(), kVersionNo), version + 1);
    }
  }

  /**
   * Removes the rows that a match selects.
   *
   * @param match the match
   * @param version the version number the row must have, or null for no lock
   * @param mustExist whether no row is a failure
   * @param nf set when no row is found, or null to raise RecordNotFoundException
   * @throws SQLException when the store fails
   * @throws AppException when no row is found (must exist, no nf) or the version differs
   */
  void remove(final Map<String, Object> match, final Integer version, final boolean mustExist,
    final NotFoundIndicator nf) throws SQLException, AppException {

    final boolean locked = version != null && columns().containsKey(Fields.upper(kVersionNo));
    final List<Object> values = new ArrayList<Object>();
    final String sql = "DELETE FROM " + table + where(match, locked ? kVersionNo : null, values);
    if (locked) {
      values.add(version);
    }
    final int count;
    try (PreparedStatement statement = Sql.prepare(sql)) {
      bindAll(statement, values);
      count = statement.executeUpdate();
    }
    if (count == 0 && (mustExist || locked)) {
      writeFailed(nf, match);
    }
  }

  /**
   * After a write that changed no row: a row that matches but for the version number means the
   * record changed, no row means it was not found.
   */
  private void writeFailed(final NotFoundIndicator nf, final Map<String, Object> match)
    throws SQLException, AppException {

    final Map<String, Object> withoutVersion = new LinkedHashMap<String, Object>();
    for (final Map.Entry<String, Object> entry : match.entrySet()) {
      if (!entry.getKey().equalsIgnoreCase(kVersionNo)) {
        withoutVersion.put(entry.getKey(), entry.getValue());
      }
    }
    final List<Object> values = new ArrayList<Object>();
    final String sql = "SELECT COUNT(*) FROM " + table + where(withoutVersion, null, values);
    try (PreparedStatement statement = Sql.prepare(sql)) {
      bindAll(statement, values);
      try (ResultSet rs = statement.executeQuery()) {
        rs.next();
        if (rs.getLong(1) > 0) {
          throw new RecordChangedException(describe(withoutVersion));
        }
      }
    }
    notFound(nf, match);
  }

  /**
   * The WHERE clause of a match.
   *
   * @param match the match
   * @param extra a further column compared with = ? (its value added by the caller), or null
   * @param values receives the match's values, in order
   * @return the clause, empty for no condition
   */
  String where(final Map<String, Object> match, final String extra, final List<Object> values) {

    final Map<String, Class<?>> columns = columns();
    final StringBuilder where = new StringBuilder();
    String separator = " WHERE ";
    for (final Map.Entry<String, Object> entry : match.entrySet()) {
      if (!columns.containsKey(Fields.upper(entry.getKey()))) {
        throw new IllegalStateException(context + ": " + entry.getKey() + " is not a column of "
          + table + "; put the operation's SQL in the resource " + resourceHint());
      }
      where.append(separator).append(quote(entry.getKey())).append(" IS NOT DISTINCT FROM ?");
      values.add(stored(entry.getKey(), entry.getValue()));
      separator = " AND ";
    }
    if (extra != null) {
      where.append(separator).append(quote(extra)).append(" = ?");
    }
    return where.toString();
  }

  /**
   * The value a field is stored as: NULL for a zero ID that is not part of the key.
   *
   * @param field the field (column) name
   * @param value the field's value
   * @return the value to store
   */
  Object stored(final String field, final Object value) {

    if (value instanceof Number && ((Number) value).longValue() == 0L
      && !(value instanceof Double || value instanceof Float) && field.endsWith("ID")
      && !Store.isKeyColumn(table, field)) {
      return null;
    }
    return value;
  }

  /** The columns that a result struct has fields for, or * when none. */
  String selectList(final Class<?> resultClass) {

    final StringBuilder list = new StringBuilder();
    String separator = "";
    for (final String field : resultClass == null ? Collections.<String>emptySet()
      : columnFields(resultClass)) {
      list.append(separator).append(quote(field));
      separator = ", ";
    }
    return list.length() == 0 ? "*" : list.toString();
  }

  /** The value fields of a struct that are columns of the table, in order. */
  Set<String> columnFields(final Class<?> struct) {

    final Map<String, Class<?>> columns = columns();
    final Set<String> fields = new LinkedHashSet<String>();
    if (struct != null) {
      for (final Field field : Fields.scalarFields(struct)) {
        if (columns.containsKey(Fields.upper(field.getName()))) {
          fields.add(field.getName());
        }
      }
    }
    return fields;
  }

  /** Sets the indicator and returns null, or raises RecordNotFoundException. */
  Object notFound(final NotFoundIndicator nf, final Map<String, Object> match)
    throws RecordNotFoundException {

    if (nf != null) {
      nf.setNotFound(true);
      return null;
    }
    throw new RecordNotFoundException(describe(match));
  }

  /** Names a record for messages, e.g. "AccreditationPeriod accreditationPeriodID=12". */
  String describe(final Map<String, Object> match) {

    final StringBuilder text = new StringBuilder(table);
    String separator = " ";
    for (final Map.Entry<String, Object> entry : match.entrySet()) {
      text.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
      separator = ", ";
      if (text.length() > 200) {
        break;
      }
    }
    return text.toString();
  }

  /** Where the SQL of the operation would go. */
  private String resourceHint() {

    final int dot = context.indexOf(' ');
    return "src/main/resources/sql/" + (dot < 0 ? context : context.substring(0, dot)) + ".sql";
  }

  /** A column name for the store. */
  static String quote(final String field) {

    return '"' + Fields.upper(field) + '"';
  }

  static void bindAll(final PreparedStatement statement, final List<Object> values)
    throws SQLException {

    for (int p = 0; p < values.size(); p++) {
      Values.bind(statement, p + 1, values.get(p));
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static boolean consume(final ReadmultiOperation rmop, final Object row) throws AppException,
    InformationalException {

    return rmop.operation(row);
  }

  static Object newInstance(final Class<?> struct) {

    if (struct == null) {
      throw new IllegalStateException("The operation has no result struct");
    }
    try {
      return struct.getDeclaredConstructor().newInstance();
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a " + struct.getName(), e);
    }
  }
}
