// Stand-in for the platform, written for this project: makes the data access of the generated
// entities.
package norvora.util.dataaccess;

/**
 * Makes a {@link DataAccess} per entity operation.
 */
public final class DataAccessFactory {

  /**
   * The dialect that the generated entities' SQL arrays are read at: the last variant, which
   * casts untyped parameters as the embedded store needs.
   */
  public static final int kIndexOfSQLString = 2;

  private DataAccessFactory() {
  }

  /**
   * The data access for an operation.
   *
   * @param metaData what the operation does
   * @return its data access
   */
  public static DataAccess newInstance(final DatabaseMetaData metaData) {

    return new DataAccess(metaData);
  }

  /**
   * Which variant of an entity's per-dialect SQL to use.
   *
   * @return {@value #kIndexOfSQLString}
   */
  public static int getIndexOfSQLString() {

    return kIndexOfSQLString;
  }
}
