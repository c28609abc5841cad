// Stand-in for the platform, written for this project: makes the data store schema entity.
package norvora.datastore.entity.fact;

import norvora.datastore.entity.impl.DatastoreSchemaImpl;
import norvora.datastore.entity.intf.DatastoreSchema;

/**
 * Makes {@link DatastoreSchema} objects.
 */
public final class DatastoreSchemaFactory {

  private DatastoreSchemaFactory() {
  }

  /**
   * A data store schema entity object.
   *
   * @return the object
   */
  public static DatastoreSchema newInstance() {

    return new DatastoreSchemaImpl();
  }
}
