package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyVersion entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyVersion}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyVersion}.
 */
public final class TaxonomyVersionFactory extends norvora.cpm.sl.entity.base.TaxonomyVersion {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyVersionFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyVersion entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyVersion entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyVersion newInstance() {

    // Looked up by the interface class; whatever is registered under it is returned instead of
    // this default.
    norvora.cpm.sl.entity.intf.TaxonomyVersion result =
      (norvora.cpm.sl.entity.intf.TaxonomyVersion) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyVersion.class);

    if (result == null) {
      // Null means nothing is registered yet. The cast applies to what useInstance returns, and
      // throws ClassCastException if that is not a TaxonomyVersion.
      result = (norvora.cpm.sl.entity.intf.TaxonomyVersion) ProcessFactory.useInstance(
        new TaxonomyVersionFactory());
    }
    return result;
  }
}
