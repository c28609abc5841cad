// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.internal.resources.struct.NSResourceDetails;
import norvora.util.internal.resources.struct.NSResourceKey;

/**
 * The application resources: named files (icons, schemas, mappings) kept by the application.
 */
public interface AppResource {

  /**
   * Reads a resource.
   *
   * @param key the resource ID
   * @return the resource
   * @throws AppException RecordNotFoundException when there is none
   * @throws InformationalException not thrown here
   */
  AppResourceDtls read(AppResourceKey key) throws AppException, InformationalException;

  /**
   * Reads a resource by name.
   *
   * @param key the name
   * @return the resource's ID and name
   * @throws AppException RecordNotFoundException when there is none
   * @throws InformationalException not thrown here
   */
  NSResourceDetails readByNameAndLocale(NSResourceKey key)
    throws AppException, InformationalException;

  /**
   * Adds a resource.
   *
   * @param details the resource, with its ID set
   * @throws AppException DuplicateRecordException when the ID is taken
   * @throws InformationalException not thrown here
   */
  void insert(AppResourceDtls details) throws AppException, InformationalException;

  /**
   * Replaces a resource.
   *
   * @param key the resource ID
   * @param details the new resource
   * @throws AppException RecordNotFoundException when there is none
   * @throws InformationalException not thrown here
   */
  void modify(AppResourceKey key, AppResourceDtls details)
    throws AppException, InformationalException;

  /**
   * Removes a resource.
   *
   * @param key the resource ID
   * @throws AppException RecordNotFoundException when there is none
   * @throws InformationalException not thrown here
   */
  void remove(AppResourceKey key) throws AppException, InformationalException;
}
