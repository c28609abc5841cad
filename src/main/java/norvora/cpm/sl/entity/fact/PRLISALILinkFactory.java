package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLISALILink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLISALILink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLISALILink}.
 */
public final class PRLISALILinkFactory extends norvora.cpm.sl.entity.base.PRLISALILink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLISALILinkFactory() {
  }

  /**
   * Returns the registered implementation of the PRLISALILink entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLISALILink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLISALILink newInstance() {

    // Registered implementations take precedence; the cast throws ClassCastException if the
    // registered object does not implement PRLISALILink.
    norvora.cpm.sl.entity.intf.PRLISALILink result =
      (norvora.cpm.sl.entity.intf.PRLISALILink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLISALILink.class);

    // Null means no implementation is registered yet, so this class registers a fresh instance of
    // itself.
    if (result == null) {
      result = (norvora.cpm.sl.entity.intf.PRLISALILink) ProcessFactory.useInstance(
        new PRLISALILinkFactory());
    }
    return result;
  }
}
