// Stand-in for the platform, written for this project: runs the batches of writes that the
// generated entities queue.
package norvora.util.dataaccess;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;

import norvora.util.exception.DatabaseException;
import norvora.util.resources.Configuration;

/**
 * Limits and runs batches of writes.
 */
public final class BatchOperation {

  /** The setting that gives the default batch size. */
  public static final String kBatchSizeProperty = "norvora.batch.size";

  /** The batch size when the setting is absent. */
  public static final int kDefaultBatchSize = 1000;

  private BatchOperation() {
  }

  /**
   * The number of writes a batch may hold unless the entity sets another.
   *
   * @return the setting {@value #kBatchSizeProperty}, else {@value #kDefaultBatchSize}
   */
  public static int getDefaultBatchSize() {

    final String size = Configuration.getProperty(kBatchSizeProperty);
    try {
      return size == null || size.trim().isEmpty() ? kDefaultBatchSize
        : Integer.parseInt(size.trim());
    } catch (final NumberFormatException e) {
      return kDefaultBatchSize;
    }
  }

  /**
   * Fails when a batch already holds as many writes as it may.
   *
   * @param count the writes queued so far
   * @param limit the most writes the batch may hold
   * @param operation the entity operation, for the message
   */
  public static void checkBatchLimit(final int count, final int limit, final String operation) {

    if (limit > 0 && count >= limit) {
      throw new IllegalStateException("The batch of " + operation + " is full (" + limit
        + " writes); run it before queuing more");
    }
  }

  /**
   * Runs the writes queued on a statement, in the open unit of work.
   *
   * @param statement the batch statement, or null when nothing was queued
   * @param tableName the table, for messages
   * @param callbackInfo what the writes hold (not used by the stand-in)
   * @return the number of rows each write changed
   */
  public static int[] runBatch(final PreparedStatement statement, final String tableName,
    final Collection<DatabaseWriteCallbackInfo> callbackInfo) {

    if (statement == null) {
      return new int[0];
    }
    try {
      return statement.executeBatch();
    } catch (final SQLException e) {
      throw new DatabaseException(new SQLException("Batch write to " + tableName + " failed: "
        + e.getMessage(), e.getSQLState(), e.getErrorCode(), e));
    } finally {
      try {
        statement.close();
      } catch (final SQLException e) {
        // already run
      }
    }
  }
}
