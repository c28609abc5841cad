// Stand-in for the platform, written for this project: what one queued batch write holds.
package norvora.util.dataaccess;

/**
 * One write queued in a batch: the table and the struct written.
 */
public class DatabaseWriteCallbackInfo {

  private final String tableName;

  private final Object details;

  /**
   * A queued write.
   *
   * @param tableName the table
   * @param details the struct written
   */
  public DatabaseWriteCallbackInfo(final String tableName, final Object details) {

    this.tableName = tableName;
    this.details = details;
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
   * The struct written.
   *
   * @return the struct
   */
  public Object getDetails() {

    return details;
  }
}
