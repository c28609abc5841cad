package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the POTaxonomyIndexLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.POTaxonomyIndexLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.POTaxonomyIndexLink}.
 */
public final class POTaxonomyIndexLinkFactory extends norvora.cpm.sl.entity.base.POTaxonomyIndexLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private POTaxonomyIndexLinkFactory() {
  }

  /**
   * Returns the registered implementation of the POTaxonomyIndexLink entity, registering this
   * default when none is registered yet.
   *
   * @return the POTaxonomyIndexLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.POTaxonomyIndexLink newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.POTaxonomyIndexLink result =
      (norvora.cpm.sl.entity.intf.POTaxonomyIndexLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.POTaxonomyIndexLink.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.POTaxonomyIndexLink) ProcessFactory.useInstance(
        new POTaxonomyIndexLinkFactory());
    }
    return result;
  }
}
