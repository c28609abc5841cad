// Stand-in for the platform, written for this project: describes one data access operation of
// a generated entity.
package norvora.util.dataaccess;

/**
 * What one entity operation does: its result and argument structs, its kind (opcode), the
 * table, the operation name, and per kind the SQL, the order and where clauses, or the ID field
 * that an insert fills.
 * <p>
 * Kinds: {@code insert}, {@code read}, {@code modify}, {@code remove}, {@code readmulti} (the
 * standard ones), {@code nsinsert}, {@code nsread}, {@code nsmodify}, {@code nsremove},
 * {@code nsreadmulti}, {@code nkreadmulti} (named ones, answered by matching the argument's
 * fields to the columns), {@code ns}, {@code nsmulti} (named ones with their own SQL), and
 * {@code batchinsert}, {@code batchmodify}.
 */
public final class DatabaseMetaData {

  private final Class<?> resultClass;

  private final Class<?> arg1Class;

  private final Class<?> arg2Class;

  private final String opcode;

  private final String tableName;

  private final String operationName;

  private final String sql;

  private final String orderClause;

  private final String whereClause;

  private final String idField;

  /**
   * An operation with its own SQL ({@code ns}, {@code nsmulti}).
   *
   * @param resultClass the result struct, or {@link DataAccess#kNoResultClass}
   * @param arg1Class the argument struct, or {@link DataAccess#kNoArg1Class}
   * @param arg2Class the second argument struct, or {@link DataAccess#kNoArg2Class}
   * @param opcode the kind
   * @param tableName the table
   * @param operationName the operation name
   * @param auditTrail whether the operation is audited (not used by the stand-in)
   * @param sql the SQL, {@code INTO :field} naming the result fields
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final boolean auditTrail, final String sql) {

    this(resultClass, arg1Class, arg2Class, opcode, tableName, operationName, sql, null,
      null, null);
  }

  /**
   * A read or remove ({@code read}, {@code nsread}, {@code remove}, {@code nsremove}).
   *
   * @param resultClass the result struct, or {@link DataAccess#kNoResultClass}
   * @param arg1Class the key struct
   * @param arg2Class {@link DataAccess#kNoArg2Class}
   * @param opcode the kind
   * @param tableName the table
   * @param operationName the operation name
   * @param auditTrail whether the operation is audited (not used by the stand-in)
   * @param sql extra SQL, normally null
   * @param prepared not used by the stand-in
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final boolean auditTrail, final String sql,
    final boolean prepared) {

    this(resultClass, arg1Class, arg2Class, opcode, tableName, operationName, sql, null,
      null, null);
  }

  /**
   * A multiple read ({@code readmulti}, {@code nsreadmulti}, {@code nkreadmulti}).
   *
   * @param resultClass the result struct
   * @param arg1Class the key struct, or {@link DataAccess#kNoArg1Class}
   * @param arg2Class {@link DataAccess#kNoArg2Class}
   * @param opcode the kind
   * @param tableName the table
   * @param operationName the operation name
   * @param auditTrail whether the operation is audited (not used by the stand-in)
   * @param orderClause the ORDER BY columns, or {@link DataAccess#kNoOrderClause}
   * @param whereClause the WHERE condition with {@code :field} values, or
   * {@link DataAccess#kNoWhereClause} to match the key's fields to the columns
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final boolean auditTrail, final String orderClause,
    final String whereClause) {

    this(resultClass, arg1Class, arg2Class, opcode, tableName, operationName, null, orderClause,
      whereClause, null);
  }

  /**
   * A write without an ID to fill ({@code modify}, {@code nsmodify}, {@code nsinsert},
   * {@code insert}, {@code batchinsert}, {@code batchmodify}).
   *
   * @param resultClass the result struct, or {@link DataAccess#kNoResultClass}
   * @param arg1Class the details struct (insert) or key struct (modify)
   * @param arg2Class the details struct (modify), or {@link DataAccess#kNoArg2Class}
   * @param opcode the kind
   * @param tableName the table
   * @param operationName the operation name
   * @param auditTrail whether the operation is audited (not used by the stand-in)
   * @param sql extra SQL, normally null
   * @param resultContainer not used by the stand-in
   * @param prepared not used by the stand-in
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final boolean auditTrail, final String sql,
    final boolean resultContainer, final boolean prepared) {

    this(resultClass, arg1Class, arg2Class, opcode, tableName, operationName, sql, null,
      null, null);
  }

  /**
   * An insert that fills the ID field with a unique ID when it is zero.
   *
   * @param resultClass {@link DataAccess#kNoResultClass}
   * @param arg1Class the details struct
   * @param arg2Class {@link DataAccess#kNoArg2Class}
   * @param opcode the kind
   * @param tableName the table
   * @param operationName the operation name
   * @param auditTrail whether the operation is audited (not used by the stand-in)
   * @param sql extra SQL, normally null
   * @param resultContainer not used by the stand-in
   * @param idField the field that holds the record's unique ID
   * @param idKeyset the key set the ID comes from (not used by the stand-in: one sequence
   * serves all)
   * @param prepared not used by the stand-in
   */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final boolean auditTrail, final String sql,
    final boolean resultContainer, final String idField, final String idKeyset,
    final boolean prepared) {

    this(resultClass, arg1Class, arg2Class, opcode, tableName, operationName, sql, null,
      null, idField);
  }

  private DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String opcode, final String tableName,
    final String operationName, final String sql, final String orderClause,
    final String whereClause, final String idField) {

    this.resultClass = resultClass;
    this.arg1Class = arg1Class;
    this.arg2Class = arg2Class;
    this.opcode = opcode;
    this.tableName = tableName;
    this.operationName = operationName;
    this.sql = sql;
    this.orderClause = orderClause;
    this.whereClause = whereClause;
    this.idField = idField;
  }

  /**
   * The result struct.
   *
   * @return the class, or null when there is no result
   */
  public Class<?> getResultClass() {

    return resultClass;
  }

  /**
   * The first argument struct.
   *
   * @return the class, or null
   */
  public Class<?> getArg1Class() {

    return arg1Class;
  }

  /**
   * The second argument struct.
   *
   * @return the class, or null
   */
  public Class<?> getArg2Class() {

    return arg2Class;
  }

  /**
   * The kind of operation.
   *
   * @return the opcode, e.g. "read"
   */
  public String getOpcode() {

    return opcode;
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
   * The operation name.
   *
   * @return the name, e.g. "searchByProvider"
   */
  public String getOperationName() {

    return operationName;
  }

  /**
   * The operation's own SQL.
   *
   * @return the SQL, or null
   */
  public String getSQL() {

    return sql;
  }

  /**
   * The ORDER BY columns of a multiple read.
   *
   * @return the clause, or null
   */
  public String getOrderClause() {

    return orderClause;
  }

  /**
   * The WHERE condition of a multiple read.
   *
   * @return the condition, or null
   */
  public String getWhereClause() {

    return whereClause;
  }

  /**
   * The field that an insert fills with a unique ID.
   *
   * @return the field name, or null
   */
  public String getIDField() {

    return idField;
  }

  @Override
  public String toString() {

    return tableName + "." + operationName + " (" + opcode + ")";
  }
}
