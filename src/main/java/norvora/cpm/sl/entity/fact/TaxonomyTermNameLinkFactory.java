package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the TaxonomyTermNameLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.TaxonomyTermNameLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.TaxonomyTermNameLink}.
 */
public final class TaxonomyTermNameLinkFactory extends norvora.cpm.sl.entity.base.TaxonomyTermNameLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private TaxonomyTermNameLinkFactory() {
  }

  /**
   * Returns the registered implementation of the TaxonomyTermNameLink entity, registering this
   * default when none is registered yet.
   *
   * @return the TaxonomyTermNameLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.TaxonomyTermNameLink newInstance() {

    // The lookup is keyed by the interface class, so an implementation registered for
    // TaxonomyTermNameLink wins over the default below.
    norvora.cpm.sl.entity.intf.TaxonomyTermNameLink result =
      (norvora.cpm.sl.entity.intf.TaxonomyTermNameLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.TaxonomyTermNameLink.class);

    if (result == null) {
      // This runs only after a null lookup, and the caller gets the value useInstance returns
      // rather than the new object itself.
      result = (norvora.cpm.sl.entity.intf.TaxonomyTermNameLink) ProcessFactory.useInstance(
        new TaxonomyTermNameLinkFactory());
    }
    return result;
  }
}
