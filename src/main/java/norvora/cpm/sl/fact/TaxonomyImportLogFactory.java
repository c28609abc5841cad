package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyImportLog entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.TaxonomyImportLog}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.TaxonomyImportLog}.
 */
public final class TaxonomyImportLogFactory extends norvora.cpm.sl.base.TaxonomyImportLog {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyImportLogFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyImportLog entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyImportLog entity implementation
   */
  public static norvora.cpm.sl.intf.TaxonomyImportLog newInstance() {

    // A registered TaxonomyImportLog implementation is preferred over this default; a null result
    // is the one case that leads to registering the default.
    norvora.cpm.sl.intf.TaxonomyImportLog result =
      (norvora.cpm.sl.intf.TaxonomyImportLog) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.TaxonomyImportLog.class);

    if (result == null) {
      // The caller gets useInstance's result, not the new factory. The null check and the
      // registration are unsynchronized, so concurrent first calls may both register.
      result = (norvora.cpm.sl.intf.TaxonomyImportLog) ProcessFactory.useInstance(
        new TaxonomyImportLogFactory());
    }
    return result;
  }
}
