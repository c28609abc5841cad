package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyInEditData entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyInEditData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyInEditData}.
 */
public final class TaxonomyInEditDataFactory extends norvora.cpm.sl.entity.base.TaxonomyInEditData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyInEditDataFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyInEditData entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyInEditData entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyInEditData newInstance() {

    // The lookup is keyed by the interface class, so any implementation registered for
    // TaxonomyInEditData is preferred over this default.
    norvora.cpm.sl.entity.intf.TaxonomyInEditData result =
      (norvora.cpm.sl.entity.intf.TaxonomyInEditData) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyInEditData.class);

    if (result == null) {
      // This is reached only when nothing is registered; the value useInstance returns becomes the
      // result, not the freshly built object.
      result = (norvora.cpm.sl.entity.intf.TaxonomyInEditData) ProcessFactory.useInstance(
        new TaxonomyInEditDataFactory());
    }
    return result;
  }
}
