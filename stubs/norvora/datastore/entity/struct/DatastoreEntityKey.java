// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.datastore.entity.struct;

/**
 * The key of an entity of the data store (the store of wizard and form data).
 */
public final class DatastoreEntityKey extends norvora.util.type.struct.Struct<DatastoreEntityKey> {

  private static final long serialVersionUID = 1L;

  /** The entity ID. */
  public long entityID;

  /**
   * Makes the struct with empty values.
   */
  public DatastoreEntityKey() {

    entityID = 0L;
  }
}
