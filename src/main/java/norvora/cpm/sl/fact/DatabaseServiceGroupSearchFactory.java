package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.DatabaseServiceGroupSearch;
import norvora.util.internal.ProcessFactory;

/**
 * An database implementation of the provider search service interface.
 * Specifically for provider searches.
 */
public final class DatabaseServiceGroupSearchFactory extends DatabaseServiceGroupSearch {

  /**
   * Default constructor
   */
  private DatabaseServiceGroupSearchFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.DatabaseServiceGroupSearch newInstance() {

    // A registered search implementation is returned first, so a different search service can
    // replace this default.
    norvora.cpm.sl.intf.DatabaseServiceGroupSearch result =
        (norvora.cpm.sl.intf.DatabaseServiceGroupSearch) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.DatabaseServiceGroupSearch.class);
    // Only a null lookup builds this default and passes it to useInstance.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.DatabaseServiceGroupSearch) ProcessFactory.useInstance(new DatabaseServiceGroupSearchFactory());

    }
    return result;

  }

}
