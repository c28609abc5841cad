package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the POTaxonomyInEditIndex entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.POTaxonomyInEditIndex}.
 */
public final class POTaxonomyInEditIndexFactory extends norvora.cpm.sl.entity.base.POTaxonomyInEditIndex {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private POTaxonomyInEditIndexFactory() {
  }

  /**
   * Returns the registered implementation of the POTaxonomyInEditIndex entity, registering this
   * default when none is registered yet.
   *
   * @return the POTaxonomyInEditIndex entity implementation
   */
  public static norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex result =
      (norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.POTaxonomyInEditIndex) ProcessFactory.useInstance(
        new POTaxonomyInEditIndexFactory());
    }
    return result;
  }
}
