package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RelatedTermLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.RelatedTermLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.RelatedTermLink}.
 */
public final class RelatedTermLinkFactory extends norvora.cpm.sl.entity.base.RelatedTermLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RelatedTermLinkFactory() {
  }

  /**
   * Returns the registered implementation of the RelatedTermLink entity, registering this
   * default when none is registered yet.
   *
   * @return the RelatedTermLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.RelatedTermLink newInstance() {

    // The lookup is keyed on the interface class. An object that does not implement it makes this
    // cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.RelatedTermLink result =
      (norvora.cpm.sl.entity.intf.RelatedTermLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.RelatedTermLink.class);

    // A registered implementation always takes precedence. The default is made only when none is
    // found.
    if (result == null) {
      // Callers get the value returned by useInstance, not necessarily this new instance.
      result = (norvora.cpm.sl.entity.intf.RelatedTermLink) ProcessFactory.useInstance(
        new RelatedTermLinkFactory());
    }
    return result;
  }
}
