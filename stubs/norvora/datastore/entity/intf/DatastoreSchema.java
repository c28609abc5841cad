// Stand-in for the platform, written for this project: the data store schema entity.
package norvora.datastore.entity.intf;

import norvora.datastore.entity.struct.DatastoreSchemaDtls;
import norvora.datastore.entity.struct.DatastoreSchemaDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The data store schemas: the named structures of data store entities.
 */
public interface DatastoreSchema {

  /**
   * Adds a schema; an ID of 0 gets a new one.
   *
   * @param details the schema
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  void insert(DatastoreSchemaDtls details) throws AppException, InformationalException;

  /**
   * Reads all the schemas.
   *
   * @return the schemas
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  DatastoreSchemaDtlsList readAll() throws AppException, InformationalException;
}
