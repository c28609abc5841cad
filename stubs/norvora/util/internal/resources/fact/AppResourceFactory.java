// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal.resources.fact;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import norvora.util.exception.DuplicateRecordException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.internal.resources.struct.NSResourceDetails;
import norvora.util.internal.resources.struct.NSResourceKey;
import norvora.util.type.Blob;

/**
 * Gives the application resources. They are kept in memory; a resource the application ships
 * is the class path resource {@code appresource/<resourceID>} (its name is the ID), read the
 * first time it is asked for.
 */
public final class AppResourceFactory {

  /** Class path folder of the shipped resources. */
  public static final String kShippedFolder = "appresource/";

  /** Resource ID to resource. */
  private static final Map<Long, AppResourceDtls> resources =
    new LinkedHashMap<Long, AppResourceDtls>();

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

  /** The store over {@link #resources}. */
  private static final class Store implements AppResource {

    @Override
    public AppResourceDtls read(final AppResourceKey key) throws RecordNotFoundException {

      synchronized (resources) {
        return find(key.resourceID).deepClone();
      }
    }

    @Override
    public NSResourceDetails readByNameAndLocale(final NSResourceKey key)
      throws RecordNotFoundException {

      synchronized (resources) {
        for (final AppResourceDtls resource : resources.values()) {
          if (resource.name.equals(key.name)) {
            final NSResourceDetails details = new NSResourceDetails();
            details.resourceID = resource.resourceID;
            details.name = resource.name;
            return details;
          }
        }
      }
      throw new RecordNotFoundException("application resource " + key.name);
    }

    @Override
    public void insert(final AppResourceDtls details) {

      synchronized (resources) {
        if (resources.containsKey(details.resourceID)) {
          throw new DuplicateRecordException("application resource " + details.resourceID);
        }
        resources.put(details.resourceID, details.deepClone());
      }
    }

    @Override
    public void modify(final AppResourceKey key, final AppResourceDtls details)
      throws RecordNotFoundException {

      synchronized (resources) {
        find(key.resourceID);
        final AppResourceDtls stored = details.deepClone();
        stored.resourceID = key.resourceID;
        resources.put(key.resourceID, stored);
      }
    }

    @Override
    public void remove(final AppResourceKey key) throws RecordNotFoundException {

      synchronized (resources) {
        find(key.resourceID);
        resources.remove(key.resourceID);
      }
    }

    /** The stored resource, reading a shipped one on first use. */
    private static AppResourceDtls find(final long resourceID) throws RecordNotFoundException {

      AppResourceDtls resource = resources.get(resourceID);
      if (resource == null) {
        try (InputStream in = AppResourceFactory.class.getClassLoader()
          .getResourceAsStream(kShippedFolder + resourceID)) {
          if (in != null) {
            resource = new AppResourceDtls();
            resource.resourceID = resourceID;
            resource.name = String.valueOf(resourceID);
            resource.content = new Blob(in.readAllBytes());
            resource.internal = true;
            resources.put(resourceID, resource);
          }
        } catch (final IOException e) {
          throw new IllegalStateException("Cannot read application resource " + resourceID, e);
        }
      }
      if (resource == null) {
        throw new RecordNotFoundException("application resource " + resourceID);
      }
      return resource;
    }
  }
}
