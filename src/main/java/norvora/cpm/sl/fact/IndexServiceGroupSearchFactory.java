package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the IndexServiceGroupSearch process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.IndexServiceGroupSearch}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.IndexServiceGroupSearch}.
 */
public final class IndexServiceGroupSearchFactory extends norvora.cpm.sl.impl.IndexServiceGroupSearch {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private IndexServiceGroupSearchFactory() {
  }

  /**
   * Returns the registered implementation of the IndexServiceGroupSearch process, registering this
   * default when none is registered yet.
   *
   * @return the IndexServiceGroupSearch process implementation
   */
  public static norvora.cpm.sl.intf.IndexServiceGroupSearch newInstance() {

    // A registered implementation always takes precedence over this default. The cast throws
    // ClassCastException if the registered object does not implement the interface.
    norvora.cpm.sl.intf.IndexServiceGroupSearch result =
      (norvora.cpm.sl.intf.IndexServiceGroupSearch) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.IndexServiceGroupSearch.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.IndexServiceGroupSearch) ProcessFactory.useInstance(
        new IndexServiceGroupSearchFactory());
    }
    return result;
  }
}
