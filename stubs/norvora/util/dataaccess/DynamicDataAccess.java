// Stand-in for the platform, written for this project: runs SQL that the project builds at run
// time.
package norvora.util.dataaccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import norvora.util.exception.DatabaseException;

/**
 * Runs a SELECT that the project builds, as it stands: {@code INTO :field} names the result
 * fields that each row fills (in column order), {@code :field} elsewhere takes the value of the
 * argument struct's field.
 */
public final class DynamicDataAccess {

  private DynamicDataAccess() {
  }

  /**
   * Runs a SELECT and gives its rows.
   *
   * @param <T> the result struct
   * @param resultClass the result struct
   * @param arguments the struct the {@code :field} values come from, or null
   * @param forUpdate no effect on the store
   * @param sql the statement
   * @return the rows, a new result struct each
   */
  public static <T> NorvoraValueList<T> executeNsMulti(final Class<T> resultClass,
    final Object arguments, final boolean forUpdate, final String sql) {

    final Sql statementSQL = Sql.parse(sql);
    final NorvoraValueList<T> rows = new NorvoraValueList<T>(resultClass);
    try (PreparedStatement statement = statementSQL.prepare(arguments);
      ResultSet rs = statement.executeQuery()) {
      while (rs.next()) {
        final T row = resultClass.getDeclaredConstructor().newInstance();
        statementSQL.fill(rs, row);
        rows.add(row);
      }
    } catch (final SQLException e) {
      throw new DatabaseException(new SQLException("Dynamic SQL failed: " + e.getMessage(),
        e.getSQLState(), e.getErrorCode(), e));
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make a " + resultClass.getName(), e);
    }
    return rows;
  }

  /**
   * Runs a SELECT and gives its rows.
   *
   * @param <T> the result struct
   * @param resultClass the result struct
   * @param arguments the struct the {@code :field} values come from, or null
   * @param forUpdate no effect on the store
   * @param uncommitted no effect on the store (the work runs in one transaction)
   * @param sql the statement
   * @return the rows, a new result struct each
   */
  public static <T> NorvoraValueList<T> executeNsMulti(final Class<T> resultClass,
    final Object arguments, final boolean forUpdate, final boolean uncommitted,
    final String sql) {

    return executeNsMulti(resultClass, arguments, forUpdate, sql);
  }
}
