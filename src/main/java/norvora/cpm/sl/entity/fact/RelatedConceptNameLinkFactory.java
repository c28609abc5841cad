package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RelatedConceptNameLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.RelatedConceptNameLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.RelatedConceptNameLink}.
 */
public final class RelatedConceptNameLinkFactory extends norvora.cpm.sl.entity.base.RelatedConceptNameLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RelatedConceptNameLinkFactory() {
  }

  /**
   * Returns the registered implementation of the RelatedConceptNameLink entity, registering this
   * default when none is registered yet.
   *
   * @return the RelatedConceptNameLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.RelatedConceptNameLink newInstance() {

    // The lookup is by interface class, not by this factory class. A registered object that does
    // not implement the interface fails the cast with ClassCastException.
    norvora.cpm.sl.entity.intf.RelatedConceptNameLink result =
      (norvora.cpm.sl.entity.intf.RelatedConceptNameLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.RelatedConceptNameLink.class);

    // The default is created only when the lookup gives null. A registration that is not null
    // always wins.
    if (result == null) {
      // The result is the object useInstance returns, which need not be the one created here.
      result = (norvora.cpm.sl.entity.intf.RelatedConceptNameLink) ProcessFactory.useInstance(
        new RelatedConceptNameLinkFactory());
    }
    return result;
  }
}
