package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SearchServiceRow entity. It hands out the implementation of {@link norvora.core.intf.SearchServiceRow}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.SearchServiceRow}.
 */
public final class SearchServiceRowFactory extends norvora.core.impl.SearchServiceRow {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SearchServiceRowFactory() {
  }

  /**
   * Returns the registered implementation of the SearchServiceRow entity,
     registering this default when
   * none is registered yet.
   *
   * @return the SearchServiceRow entity implementation
   */
  public static norvora.core.intf.SearchServiceRow newInstance() {

    // Keyed by the interface class, so any registered SearchServiceRow implementation is handed
    // out instead of this default.
    norvora.core.intf.SearchServiceRow result = (norvora.core.intf.SearchServiceRow) ProcessFactory
      .getInstance(norvora.core.intf.SearchServiceRow.class);
    if (result == null) {
      // Built only on a null lookup. The value kept is the one useInstance returns, not the new
      // object directly.
      result = (norvora.core.intf.SearchServiceRow) ProcessFactory.useInstance(new SearchServiceRowFactory());
    }
    return result;
  }
}
