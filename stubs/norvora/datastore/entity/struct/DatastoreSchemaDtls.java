// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.datastore.entity.struct;

/**
 * A data store schema: the named structure of data store entities.
 */
public final class DatastoreSchemaDtls
  extends norvora.util.type.struct.Struct<DatastoreSchemaDtls> {

  private static final long serialVersionUID = 1L;

  /** The schema ID. */
  public long schemaID;

  /** The schema name. */
  public String schemaName;

  /** The definition. */
  public String schemaDefinition;

  /** The version, for optimistic locking. */
  public int versionNo;

  /**
   * Makes the struct with empty values.
   */
  public DatastoreSchemaDtls() {

    schemaID = 0L;
    schemaName = "";
    schemaDefinition = "";
    versionNo = 0;
  }
}
