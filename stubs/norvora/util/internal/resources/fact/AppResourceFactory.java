// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.fact;

import java.io.IOException;
import java.io.InputStream;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.internal.resources.struct.NSResourceDetails;
import norvora.util.internal.resources.struct.NSResourceKey;
import norvora.util.type.Blob;
import norvora.util.type.NotFoundIndicator;

/**
 * Gives the application resources. They are kept in the store's AppResource table, so they are
 * written and undone with the unit of work; a resource the application ships is the class path
 * resource {@code appresource/<resourceID>} (its name is the ID), added to the table the first
 * time it is asked for.
 */
public final class AppResourceFactory {

  /** Class path folder of the shipped resources. */
  public static final String kShippedFolder = "appresource/";

  private static final String kTable = "AppResource";

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AppResourceDtls.class,
      DataAccess.kNoArg2Class, "insert", kTable, "insert", false, null, false, null, "",
      false));

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AppResourceDtls.class, AppResourceKey.class, DataAccess.kNoArg2Class,
      "read", kTable, "read", false, null, false));

  private static final DataAccess readByName$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(NSResourceDetails.class, NSResourceKey.class, DataAccess.kNoArg2Class,
      "ns", kTable, "readByNameAndLocale", false,
      "SELECT resourceID, name FROM AppResource WHERE name = :name"));

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AppResourceKey.class,
      AppResourceDtls.class, "modify", kTable, "modify", false, null, false, false));

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AppResourceKey.class,
      DataAccess.kNoArg2Class, "remove", kTable, "remove", false, null, false));

  private AppResourceFactory() {
  }

  /**
   * The application resources.
   *
   * @return the resource store
   */
  public static AppResource newInstance() {

    return new Store();
  }

  /** The store over the AppResource table. */
  private static final class Store implements AppResource {

    @Override
    public AppResourceDtls read(final AppResourceKey key)
      throws AppException, InformationalException {

      return find(key.resourceID);
    }

    @Override
    public NSResourceDetails readByNameAndLocale(final NSResourceKey key)
      throws AppException, InformationalException {

      return (NSResourceDetails) readByName$da.execute(null, key, false);
    }

    @Override
    public void insert(final AppResourceDtls details)
      throws AppException, InformationalException {

      insert$da.execute(null, details);
    }

    @Override
    public void modify(final AppResourceKey key, final AppResourceDtls details)
      throws AppException, InformationalException {

      find(key.resourceID);
      final AppResourceDtls stored = details.deepClone();
      stored.resourceID = key.resourceID;
      modify$da.execute(null, key, stored);
    }

    @Override
    public void remove(final AppResourceKey key) throws AppException, InformationalException {

      find(key.resourceID);
      remove$da.execute(null, key);
    }

    /** The stored resource, adding a shipped one on first use. */
    private static AppResourceDtls find(final long resourceID)
      throws AppException, InformationalException {

      final AppResourceKey key = new AppResourceKey();
      key.resourceID = resourceID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      AppResourceDtls resource = (AppResourceDtls) read$da.execute(notFound, key, false);
      if (notFound.isNotFound()) {
        try (InputStream in = AppResourceFactory.class.getClassLoader()
          .getResourceAsStream(kShippedFolder + resourceID)) {
          if (in == null) {
            throw new RecordNotFoundException("application resource " + resourceID);
          }
          resource = new AppResourceDtls();
          resource.resourceID = resourceID;
          resource.name = String.valueOf(resourceID);
          resource.content = new Blob(in.readAllBytes());
          resource.internal = true;
          insert$da.execute(null, resource);
        } catch (final IOException e) {
          throw new IllegalStateException("Cannot read application resource " + resourceID, e);
        }
      }
      return resource;
    }
  }
}
