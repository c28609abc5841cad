// Stand-in for the platform, written for this project: runs the operations of the generated
// entities on the embedded store.
package norvora.util.dataaccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import norvora.util.exception.AppException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.MultipleRecordException;
import norvora.util.type.NotFoundIndicator;

/**
 * One operation of a generated entity, run on the {@link Store} as its {@link DatabaseMetaData}
 * says.
 * <ul>
 * <li>When the resource {@code sql/<Entity>.<operation>.sql} exists, its SQL answers the
 * operation (a SELECT fills the result from each row, anything else is executed); its
 * {@code :field} values come from the arguments.</li>
 * <li>{@code ns} and {@code nsmulti} run their own SQL.</li>
 * <li>The others are made from the table and the argument structs: the key struct's fields
 * that are columns select the rows (a zero date matches NULL), a where clause given replaces
 * them, an order clause orders the rows.</li>
 * </ul>
 * A write to a table with a {@code versionNo} column, of a struct with that field, only changes
 * the row when the numbers agree (else {@code RecordChangedException}) and then counts it up,
 * in the struct too. An insert fills a zero ID field with a unique ID and a zero version number
 * with 1. A read that finds nothing raises {@code RecordNotFoundException}, unless a
 * {@link NotFoundIndicator} is given: then it is set and null returned.
 */
public final class DataAccess {

  /** No result struct. */
  public static final Class<?> kNoResultClass = null;

  /** No first argument. */
  public static final Class<?> kNoArg1Class = null;

  /** No second argument. */
  public static final Class<?> kNoArg2Class = null;

  /** No ORDER BY. */
  public static final String kNoOrderClause = null;

  /** No WHERE condition: the key's fields select the rows. */
  public static final String kNoWhereClause = null;

  private final DatabaseMetaData meta;

  /** The SQL that answers the operation, once known; empty text when there is none. */
  private String customSQL;

  /**
   * The data access of an operation; made by {@link DataAccessFactory#newInstance}.
   *
   * @param meta what the operation does
   */
  DataAccess(final DatabaseMetaData meta) {

    this.meta = meta;
    final String opcode = meta.getOpcode();
    if ("insert".equals(opcode)) {
      Store.register(meta.getTableName(), meta.getArg1Class(), null);
      Store.registerIDField(meta.getTableName(), meta.getIDField());
    } else if ("read".equals(opcode)) {
      Store.register(meta.getTableName(), meta.getResultClass(), meta.getArg1Class());
    } else if ("modify".equals(opcode)) {
      Store.register(meta.getTableName(), meta.getArg2Class(), meta.getArg1Class());
    } else if ("remove".equals(opcode)) {
      Store.register(meta.getTableName(), null, meta.getArg1Class());
    }
  }

  /**
   * What the operation does.
   *
   * @return the metadata
   */
  public DatabaseMetaData getMetaData() {

    return meta;
  }

  /**
   * Runs an operation without arguments (an {@code ns} count, say).
   *
   * @param nf set when nothing is found, or null to raise an exception
   * @return the result struct, or null
   * @throws AppException when the operation fails
   * @throws InformationalException not raised by the stand-in
   */
  public Object execute(final NotFoundIndicator nf) throws AppException, InformationalException {

    return run(nf, null, null, null);
  }

  /**
   * Runs an operation with one argument (insert, remove, a named read or count).
   *
   * @param nf set when nothing is found, or null to raise an exception
   * @param arg1 the argument struct
   * @return the result struct, or null
   * @throws AppException when the operation fails
   * @throws InformationalException not raised by the stand-in
   */
  public Object execute(final NotFoundIndicator nf, final Object arg1) throws AppException,
    InformationalException {

    return run(nf, arg1, null, null);
  }

  /**
   * Runs a read.
   *
   * @param nf set when nothing is found, or null to raise an exception
   * @param arg1 the key struct
   * @param forUpdate whether the row is read to change it (no effect on the store)
   * @return the result struct, or null when not found and nf is given
   * @throws AppException when the operation fails
   * @throws InformationalException not raised by the stand-in
   */
  public Object execute(final NotFoundIndicator nf, final Object arg1, final boolean forUpdate)
    throws AppException, InformationalException {

    return run(nf, arg1, null, null);
  }

  /**
   * Runs an operation with two arguments (a modify: the key and the details).
   *
   * @param nf set when nothing is found, or null to raise an exception
   * @param arg1 the first argument (the key)
   * @param arg2 the second argument (the details)
   * @return the result struct, or null
   * @throws AppException when the operation fails
   * @throws InformationalException not raised by the stand-in
   */
  public Object execute(final NotFoundIndicator nf, final Object arg1, final Object arg2)
    throws AppException, InformationalException {

    return run(nf, arg1, arg2, null);
  }

  /**
   * Runs a multiple read, giving each row to the consumer.
   *
   * @param nf not used by multiple reads
   * @param arg1 the key struct, or null
   * @param rmop the consumer of the rows
   * @param forUpdate no effect on the store
   * @throws AppException when the operation or the consumer fails
   * @throws InformationalException when the consumer fails
   */
  public void execute(final NotFoundIndicator nf, final Object arg1,
    final ReadmultiOperation<?> rmop, final boolean forUpdate) throws AppException,
    InformationalException {

    run(nf, arg1, null, rmop);
  }

  /**
   * Opens a batch for a {@code batchinsert} (details) or {@code batchmodify} (key, details).
   *
   * @param arg1Class the details (insert) or key (modify) struct
   * @param arg2Class the details struct of a modify, or {@link #kNoArg2Class}
   * @return the open batch
   */
  public PreparedStatementStatementLogger constructBatch(final Class<?> arg1Class,
    final Class<?> arg2Class) {

    final TableOps table = new TableOps(meta.getTableName(), meta.toString());
    final List<String> parameters = new ArrayList<String>();
    final StringBuilder sql = new StringBuilder();
    if (meta.getOpcode().contains("modify")) {
      final Set<String> key = table.columnFields(arg1Class);
      sql.append("UPDATE ").append(meta.getTableName()).append(" SET ");
      String separator = "";
      for (final String field : table.columnFields(arg2Class)) {
        if (!key.contains(field)) {
          sql.append(separator).append('"').append(Fields.upper(field)).append("\" = ?");
          parameters.add("2:" + field);
          separator = ", ";
        }
      }
      sql.append(" WHERE ");
      separator = "";
      for (final String field : key) {
        sql.append(separator).append('"').append(Fields.upper(field))
          .append("\" IS NOT DISTINCT FROM ?");
        parameters.add("1:" + field);
        separator = " AND ";
      }
    } else {
      final StringBuilder values = new StringBuilder();
      sql.append("INSERT INTO ").append(meta.getTableName()).append(" (");
      String separator = "";
      for (final String field : table.columnFields(arg1Class)) {
        sql.append(separator).append('"').append(Fields.upper(field)).append('"');
        values.append(separator).append('?');
        parameters.add("1:" + field);
        separator = ", ";
      }
      sql.append(") VALUES (").append(values).append(')');
    }
    try {
      return new PreparedStatementStatementLogger(Sql.prepare(sql.toString()), sql.toString(),
        parameters);
    } catch (final SQLException e) {
      throw failure(e);
    }
  }

  /**
   * Queues an insert in a batch.
   *
   * @param details the details struct
   * @param batch the open batch
   */
  public void queueBatch(final Object details, final PreparedStatementStatementLogger batch) {

    queueBatch(details, null, batch);
  }

  /**
   * Queues a modify in a batch.
   *
   * @param key the key struct
   * @param details the details struct
   * @param batch the open batch
   */
  public void queueBatch(final Object key, final Object details,
    final PreparedStatementStatementLogger batch) {

    final TableOps table = new TableOps(meta.getTableName(), meta.toString());
    if (details == null) {
      table.prepareInsert(key, meta.getIDField());
    }
    try {
      final List<String> parameters = batch.getParameters();
      for (int p = 0; p < parameters.size(); p++) {
        final String parameter = parameters.get(p);
        final Object source = parameter.startsWith("1:") ? key : details;
        final String field = parameter.substring(2);
        Values.bind(batch.getPreparedStatement(), p + 1,
          table.stored(field, Fields.value(source, field)));
      }
      batch.getPreparedStatement().addBatch();
      batch.getDatabaseCallbackInfo().add(
        new DatabaseWriteCallbackInfo(meta.getTableName(), details == null ? key : details));
    } catch (final SQLException e) {
      throw failure(e);
    }
  }

  /**
   * Logs the SQL of a batch that ran (the stand-in keeps no log).
   *
   * @param logger the text from {@link PreparedStatementStatementLogger#getPreparedStatementLogger}
   */
  public void showSQL(final Object logger) {

    // nothing is logged
  }

  /** Runs the operation. */
  private Object run(final NotFoundIndicator nf, final Object arg1, final Object arg2,
    final ReadmultiOperation<?> rmop) throws AppException, InformationalException {

    if (nf != null) {
      nf.setNotFound(false);
    }
    final String opcode = meta.getOpcode();
    final TableOps table = new TableOps(meta.getTableName(), meta.toString());
    try {
      final String custom = customSQL();
      if (custom != null) {
        return runSQL(table, Sql.parse(custom), nf, arg1, arg2, rmop);
      }
      if ("ns".equals(opcode) || "nsmulti".equals(opcode)) {
        if (meta.getSQL() == null) {
          throw new IllegalStateException(meta + " has no SQL: put it in the resource "
            + "src/main/resources/sql/" + meta.getTableName() + "." + meta.getOperationName()
            + ".sql");
        }
        return runSQL(table, Sql.parse(meta.getSQL()), nf, arg1, arg2, rmop);
      }
      switch (opcode) {
        case "insert":
        case "nsinsert":
        case "batchinsert":
          table.insert(arg1, meta.getIDField());
          return null;
        case "read":
        case "nsread":
          return table.readOne(meta.getResultClass(), TableOps.match(arg1), nf);
        case "modify":
        case "nsmodify":
        case "batchmodify":
          table.modify(TableOps.match(arg1), arg2, nf);
          return null;
        case "remove":
        case "nsremove":
          table.remove(TableOps.match(arg1), null, "remove".equals(opcode), nf);
          return null;
        case "readmulti":
        case "nsreadmulti":
        case "nkreadmulti":
          table.readMulti(meta.getResultClass(),
            "nkreadmulti".equals(opcode) ? TableOps.match(null) : TableOps.match(arg1),
            meta.getWhereClause(), arg1, meta.getOrderClause(), rmop);
          return null;
        default:
          throw new IllegalStateException("Unknown operation kind " + meta);
      }
    } catch (final SQLException e) {
      throw failure(e);
    }
  }

  /** The SQL of the resource for this operation, or null. */
  private String customSQL() {

    if (customSQL == null) {
      final String text = Sql.resource(meta.getTableName(), meta.getOperationName());
      customSQL = text == null ? "" : text;
    }
    return customSQL.isEmpty() ? null : customSQL;
  }

  /** Runs SQL given by the project. */
  private Object runSQL(final TableOps table, final Sql sql, final NotFoundIndicator nf,
    final Object arg1, final Object arg2, final ReadmultiOperation<?> rmop)
    throws SQLException, AppException, InformationalException {

    if (!sql.query) {
      if (meta.getOpcode().contains("insert")) {
        table.prepareInsert(arg1, meta.getIDField());
      }
      try (PreparedStatement statement = sql.prepare(arg1, arg2)) {
        statement.executeUpdate();
      }
      return null;
    }
    try (PreparedStatement statement = sql.prepare(arg1, arg2);
      ResultSet rs = statement.executeQuery()) {
      if (rmop != null) {
        while (rs.next()) {
          final Object row = TableOps.newInstance(meta.getResultClass());
          sql.fill(rs, row);
          if (!TableOps.consume(rmop, row)) {
            break;
          }
        }
        return null;
      }
      if (!rs.next()) {
        return table.notFound(nf, TableOps.match(arg1));
      }
      final Object result = TableOps.newInstance(meta.getResultClass());
      sql.fill(rs, result);
      if (rs.next()) {
        throw new MultipleRecordException(table.describe(TableOps.match(arg1)));
      }
      return result;
    }
  }

  private DatabaseException failure(final SQLException e) {

    return new DatabaseException(new SQLException(meta + " failed: " + e.getMessage(),
      e.getSQLState(), e.getErrorCode(), e));
  }
}
