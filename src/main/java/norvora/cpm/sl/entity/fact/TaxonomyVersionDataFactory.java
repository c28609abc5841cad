package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyVersionData entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyVersionData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyVersionData}.
 */
public final class TaxonomyVersionDataFactory extends norvora.cpm.sl.entity.base.TaxonomyVersionData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyVersionDataFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyVersionData entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyVersionData entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyVersionData newInstance() {

    // Keyed by the interface class, so an implementation registered under it is used instead of
    // this default.
    norvora.cpm.sl.entity.intf.TaxonomyVersionData result =
      (norvora.cpm.sl.entity.intf.TaxonomyVersionData) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyVersionData.class);

    if (result == null) {
      // Only when nothing is registered: callers receive the object useInstance returns, not
      // necessarily the new default itself.
      result = (norvora.cpm.sl.entity.intf.TaxonomyVersionData) ProcessFactory.useInstance(
        new TaxonomyVersionDataFactory());
    }
    return result;
  }
}
