// Stand-in for the platform, written for this project: an open batch of writes.
package norvora.util.dataaccess;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An open batch: the prepared statement the queued writes are added to, what each write holds,
 * and the statement text for logging. Made by {@link DataAccess#constructBatch}, run by
 * {@link BatchOperation#runBatch}.
 */
public class PreparedStatementStatementLogger {

  private final PreparedStatement statement;

  private final String sql;

  private final List<String> parameters;

  private final List<DatabaseWriteCallbackInfo> callbackInfo =
    new ArrayList<DatabaseWriteCallbackInfo>();

  /**
   * An open batch.
   *
   * @param statement the prepared statement
   * @param sql its text
   * @param parameters the field name of each parameter, in order
   */
  PreparedStatementStatementLogger(final PreparedStatement statement, final String sql,
    final List<String> parameters) {

    this.statement = statement;
    this.sql = sql;
    this.parameters = parameters;
  }

  /**
   * The statement the writes are queued on.
   *
   * @return the prepared statement
   */
  public PreparedStatement getPreparedStatement() {

    return statement;
  }

  /**
   * What each queued write holds, in order.
   *
   * @return the writes queued
   */
  public Collection<DatabaseWriteCallbackInfo> getDatabaseCallbackInfo() {

    return callbackInfo;
  }

  /**
   * The statement text, for logging.
   *
   * @return the SQL
   */
  public String getPreparedStatementLogger() {

    return sql;
  }

  /** The field name of each parameter. */
  List<String> getParameters() {

    return parameters;
  }
}
